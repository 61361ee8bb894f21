package com.obvevik.longdistancetouch.mixin;

import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    /**
     * Intercepts the attack distance check.
     * The constant 36.0 is the squared distance (6 blocks).
     * We replace it with a very large value to bypass the distance restriction.
     */
    @ModifyConstant(method = "method_2918", constant = @Constant(doubleValue = 36.0))
    private double modifyAttackRange(double original) {
        // Return a very large value to effectively disable the distance check
        return 1_000_000.0;
    }

    /**
     * Intercepts the block breaking distance check.
     * The constant 36.0 is the squared distance (6 blocks).
     * We replace it with a very large value to bypass the distance restriction.
     */
    @ModifyConstant(method = "method_2910", constant = @Constant(doubleValue = 36.0))
    private double modifyBreakBlockRange(double original) {
        // Return a very large value to effectively disable the distance check
        return 1_000_000.0;
    }

    /**
     * Intercepts the block interact distance check.
     * The constant 36.0 is the squared distance (6 blocks).
     * We replace it with a very large value to bypass the distance restriction.
     */
    @ModifyConstant(method = "method_2896", constant = @Constant(doubleValue = 36.0))
    private double modifyInteractBlockRange(double original) {
        // Return a very large value to effectively disable the distance check
        return 1_000_000.0;
    }
}
