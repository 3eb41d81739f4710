/*
 * Registers a key binding on the O key at client startup. At the end of every client tick, it
 * opens a new RescaleScreen for each true result of method_1436.
 */
package com.ralbetec.rescale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class RescaleMod implements ClientModInitializer {
    public static class_304 openGuiKeyBinding;

    @Override
    public void onInitializeClient() {
        openGuiKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "Open Rescale GUI", class_3675.class_307.field_1668, GLFW.GLFW_KEY_O, "Rescale Mod"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The while loop, not a single check, keeps calling method_1507 with a fresh
            // RescaleScreen until method_1436 returns false.
            while (openGuiKeyBinding.method_1436()) {
                client.method_1507(new RescaleScreen());
            }
        });
    }
}
