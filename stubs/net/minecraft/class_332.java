// Stand-in for the game's draw context (a renderer): prints each call as one line.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        System.out.printf("fill %d %d %d %d %08x%n", x1, y1, x2, y2, argb);
    }

    public void method_25300(class_327 renderer, String text, int centreX, int y, int rgb) {
        System.out.printf("centred text \"%s\" %d %d %06x%n", text, centreX, y, rgb);
    }

    public void method_25303(class_327 renderer, String text, int x, int y, int rgb) {
        System.out.printf("text \"%s\" %d %d %06x%n", text, x, y, rgb);
    }
}
