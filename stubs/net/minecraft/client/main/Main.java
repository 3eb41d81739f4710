// Stand-in launcher for the game and the Fabric loader: starts the mod, then runs the commands read
// from standard input (see README).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import com.google.gson.JsonParser;
import com.ralbetec.rescale.RescaleConfig;
import com.ralbetec.rescale.mixin.GameRendererMixin;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1041;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
    /**
     * Unlike the game's launcher, which parses launch options, this ignores args, starts each
     * client entrypoint in fabric.mod.json and replays commands from standard input.
     */
    public static void main(String[] args) throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
            System.out.println("started " + entrypoint.getAsString());
        }
        class_304.registered.forEach(binding -> System.out.println("key binding: " + binding));

        // Mixin would weave the handlers into class_757; here they are found by annotation and
        // invoked by reflection on an anonymous subclass.
        Object renderer = new GameRendererMixin() {}; // the game renderer, as Mixin weaves it
        Method inject = null, redirect = null;
        for (Method handler : GameRendererMixin.class.getDeclaredMethods()) {
            handler.setAccessible(true);
            if (handler.isAnnotationPresent(Inject.class)) inject = handler;
            if (handler.isAnnotationPresent(Redirect.class)) redirect = handler;
        }

        class_310 client = new class_310();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split("\\s+");
            try {
                System.out.println(a[0].matches("render|click") && client.screen == null ? "no screen open" : switch (a[0]) {
                    case "key" -> {
                        class_304.press(a[1].toUpperCase().charAt(0)); // GLFW's code for a letter
                        yield "pressed " + a[1];
                    }
                    case "tick" -> {
                        client.tick();
                        yield "tick ended";
                    }
                    case "render" -> {
                        client.screen.method_25394(new class_332(), Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0);
                        yield "rendered";
                    }
                    case "click" -> "handled: " + client.screen.method_25402(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0);
                    case "fov" -> {
                        CallbackInfoReturnable<Double> fov = new CallbackInfoReturnable<>("method_3196", true, Double.valueOf(a[1]));
                        inject.invoke(renderer, new class_4184(), 1.0f, false, fov);
                        yield "fov: " + fov.getReturnValue();
                    }
                    case "projection" -> "projection width: " + redirect.invoke(renderer, new class_1041(Integer.parseInt(a[1]), Integer.parseInt(a[2])));
                    case "comp" -> "fov compensation: " + (RescaleConfig.get().fovCompensation = Float.parseFloat(a[1]));
                    default -> "unknown command: " + line;
                });
            } catch (Exception e) {
                System.out.println("bad command: " + e);
            }
        }
    }
}
