// Stand-in for the game's key binding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> registered = new ArrayList<>();
    private final String name, category;
    private final int keyCode;
    private int timesPressed;

    /**
     * The type is ignored; the game builds the bound key from it.
     */
    public class_304(String name, class_3675.class_307 type, int keyCode, String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public static void press(int keyCode) {
        for (class_304 binding : registered) if (binding.keyCode == keyCode) binding.timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    @Override
    public String toString() { return name + " (" + category + ") on key " + keyCode; }
}
