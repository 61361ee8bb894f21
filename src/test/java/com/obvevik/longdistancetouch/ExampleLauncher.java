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
    private record Key(String name) implements IPropertyKey {}

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String... blocks) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration("longdistancetouch.mixins.json");
        IMixinTransformer transformer = ((ExampleLauncher) MixinService.getService())
                .getInternal(IMixinTransformerFactory.class).createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
            }
        });
        new LongDistanceTouchMod().onInitialize();
        for (String block : blocks) {
            System.out.println(block + " blocks: " + reach(Double.parseDouble(block)));
        }
    }

    static String reach(double blocks) {
        class_636 client = new class_636();
        class_3244 server = new class_3244();
        double squared = blocks * blocks;
        return "attack " + client.method_2918(squared) + ", break " + client.method_2910(squared) + ", use "
                + client.method_2896(squared) + ", crosshair " + new class_757().method_56153(blocks) + ", server entity "
                + server.method_12062(squared) + ", server block " + server.method_12046(squared);
    }

    @Override public String getName() { return "ExampleLauncher"; }
    @Override public boolean isValid() { return true; }
    @Override public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

    @Override public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean transformers) throws IOException { return getClassNode(name, transformers, 0); }
    @Override
    public ClassNode getClassNode(String name, boolean transformers, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
    @Override public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
}
