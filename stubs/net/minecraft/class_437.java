// Stand-in for the game's screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected int field_22789, field_22790;
    protected class_327 field_22793;
    private final List<class_357> children = new ArrayList<>();

    /**
     * The title is dropped here, while the game's screen stores it.
     */
    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected <T extends class_357> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_357 child : children) if (child.method_25402(mouseX, mouseY, button)) return true;
        return false;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_357 child : children) child.method_25394(context, mouseX, mouseY, delta);
    }
}
