// Stand-in for the game's slider widget: a box, a handle at its value and its message.
package net.minecraft;

public abstract class class_357 {
    private final int x, y, width, height;
    private class_2561 message;
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    public void method_25355(class_2561 message) { this.message = message; }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (mouseX < x || mouseX > x + width || mouseY < y || mouseY > y + height) return false;
        // The game uses (mouseX - x - 4) / (width - 8) and applies only changed values; this stub
        // does neither.
        field_22753 = Math.min(1, Math.max(0, (mouseX - x) / width));
        method_25344();
        method_25346();
        return true;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int handleX = x + (int) (field_22753 * (width - 8));
        context.method_25294(x, y, x + width, y + height, 0xFF555555);
        context.method_25294(handleX, y, handleX + 8, y + height, 0xFFCCCCCC);
        context.method_25300(new class_327(), message.string(), x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}
