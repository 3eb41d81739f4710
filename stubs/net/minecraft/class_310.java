// Stand-in for the game's client, with a window of 854x480.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private final class_327 textRenderer = new class_327();
    public class_437 screen;
    private int screensShown;

    /**
     * Unlike the game's, a null screen throws here rather than closing.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        screen.field_22789 = 854;
        screen.field_22790 = 480;
        screen.field_22793 = textRenderer;
        screen.method_25426();
        System.out.println("shows screen " + ++screensShown + ": " + screen.getClass().getSimpleName());
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
    }
}
