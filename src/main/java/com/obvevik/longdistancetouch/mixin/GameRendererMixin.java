package com.obvevik.longdistancetouch.mixin;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_757.class)
public class GameRendererMixin {

    /**
     * Intercepts the hardcoded 6.0 max reach constant and replaces it with 1024.0.
     */
    @ModifyConstant(method = "method_56153", constant = @Constant(doubleValue = 6.0))
    private double modifyMaxReach(double original) {
        // Return a very large value for infinite-like reach within render distance
        return 1024.0;
    }
}
