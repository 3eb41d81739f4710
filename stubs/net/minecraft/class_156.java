// Stand-in for the game's util: the operating system only prints the links it is asked to open.
package net.minecraft;

import java.net.URI;

public class class_156 {
    public static class_158 method_668() { return new class_158(); }

    public static class class_158 {
        public void method_673(URI uri) { System.out.println("open link " + uri); }
    }
}
