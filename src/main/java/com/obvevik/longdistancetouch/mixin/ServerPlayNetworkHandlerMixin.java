package com.obvevik.longdistancetouch.mixin;

import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {

    /**
     * Intercepts a server-side entity distance check.
     * The constant 36.0 is the squared distance (6 blocks).
     * We replace it with a very large value to bypass the distance restriction on the server.
     */
    @ModifyConstant(method = "method_12062", constant = @Constant(doubleValue = 36.0))
    private double modifyInteractionDistance(double original) {
        // Return a very large value to effectively disable the distance check
        return 1_000_000.0;
    }

    /**
     * Intercepts a server-side block interaction distance check.
     * The constant 36.0 is the squared distance (6 blocks).
     * We replace it with a very large value to bypass the distance restriction on the server.
     */
    @ModifyConstant(method = "method_12046", constant = @Constant(doubleValue = 36.0))
    private double modifyBlockInteractionDistance(double original) {
        // Return a very large value to effectively disable the distance check
        return 1_000_000.0;
    }
}
