/*
 * Mixin into class_757 that reads RescaleConfig on every call. It scales the double returned by
 * method_3196 by the gap between the configured ratio and 16/9. It also replaces the value
 * method_22973 gets from method_4489 with method_4506 times the configured ratio.
 */
package com.ralbetec.rescale.mixin;

import com.ralbetec.rescale.RescaleConfig;

import net.minecraft.class_1041;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public abstract class GameRendererMixin {

    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true, remap = false)
    private void modifyFovForRescale(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> cir) {
        RescaleConfig config = RescaleConfig.get();
        // With the default fovCompensation of 0, this returns before changing anything.
        if (!config.enabled || config.fovCompensation <= 0.0f || config.aspectRatio <= 0.0f) return;

        double fov = cir.getReturnValue();
        float customAspect = config.aspectRatio;
        float defaultAspect = 16.0f / 9.0f;
        float comp = config.fovCompensation;

        // Both branches reduce to fov * (1 + (ratioDiff - 1) * comp); a ratio of exactly 16/9
        // leaves the value unchanged.
        if (customAspect < defaultAspect) { 
            double ratioDiff = defaultAspect / customAspect;
            // A narrower ratio makes ratioDiff exceed 1, so the value grows; fov 70, ratio 1.0 and
            // comp 1 give ratioDiff ≈ 1.778 and a result of ≈ 124.4.
            cir.setReturnValue(fov + (fov * ratioDiff - fov) * comp);
        } else if (customAspect > defaultAspect) { 
            double ratioDiff = defaultAspect / customAspect;
            // A wider ratio makes ratioDiff fall below 1, so the value shrinks; fov 70, ratio 3.5
            // and comp 0.5 give ratioDiff ≈ 0.508 and a result of ≈ 52.8.
            cir.setReturnValue(fov - (fov - fov * ratioDiff) * comp);
        }
    }

    // Replaces the framebuffer width used for the projection with height * configured aspect ratio
    @Redirect(method = "method_22973", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1041;method_4489()I"), remap = false)
    private int redirectWindowWidth(class_1041 window) {
        RescaleConfig config = RescaleConfig.get();
        if (config.enabled && config.aspectRatio > 0.0f) {
            // The cast truncates toward zero; method_4506 of 1080 with ratio 0.5 gives 540.
            return (int) (window.method_4506() * config.aspectRatio);
        }
        // When disabled or when the ratio is not positive, the original call result passes
        // through.
        return window.method_4489();
    }
}
