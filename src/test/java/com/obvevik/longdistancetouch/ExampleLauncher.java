/*
 * Runs the mod's mixins against the net.minecraft classes outside a game and prints what their
 * reach checks return for each distance given as an argument. The launcher is itself the Mixin
 * service: main bootstraps Mixin, takes a transformer from it, and installs a Java agent that
 * passes each class under net/minecraft/ loaded afterwards through that transformer. The service
 * methods supply raw class bytes and a map of global properties that Mixin uses during setup.
 */
package com.obvevik.longdistancetouch;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.*;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

// Does Fabric Loader's part with the real Mixin, as its service.
public class ExampleLauncher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    /**
     * Records compare by name, so two keys resolved from the same name find the same map entry.
     */
    private record Key(String name) implements IPropertyKey {}

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String... blocks) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration("longdistancetouch.mixins.json");
        // The cast holds only if Mixin chose this class as its service; getInternal then yields
        // the factory that builds the transformer.
        IMixinTransformer transformer = ((ExampleLauncher) MixinService.getService())
                .getInternal(IMixinTransformerFactory.class).createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                // Returning null leaves the class unchanged; the name comes in slash form and is
                // also passed in dotted form.
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
            }
        });
        new LongDistanceTouchMod().onInitialize();
        // These classes are created only after the agent is in place, so the transformer sees
        // their bytes when they load.
        class_636 client = new class_636();
        class_757 renderer = new class_757();
        class_3244 server = new class_3244();
        for (String block : blocks) {
            // For "999", distance is 999.0 and squared is 998001.0; the client and server checks
            // take the squared value, the renderer the plain distance.
            double distance = Double.parseDouble(block), squared = distance * distance;
            System.out.println(block + " blocks: attack " + client.method_2918(squared) + ", break " + client.method_2910(squared)
                    + ", use " + client.method_2896(squared) + ", crosshair " + renderer.method_56153(distance)
                    + ", server entity " + server.method_12062(squared) + ", server block " + server.method_12046(squared));
        }
    }

    public String getName() { return "ExampleLauncher"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    /**
     * Of the providers, only the bytecode provider is supplied; the others are null.
     */
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transformers) throws IOException { return getClassNode(name, transformers, 0); }
    /**
     * The transformers flag is ignored: bytes come straight from the class path, untransformed,
     * and flags go to ClassReader.accept.
     */
    public ClassNode getClassNode(String name, boolean transformers, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    /**
     * The fallback is used only when the key is absent; a key stored with null returns null, and a
     * value of the wrong type fails where the caller uses it.
     */
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
    /**
     * A stored value that is not a String fails with a ClassCastException here.
     */
    public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
}
