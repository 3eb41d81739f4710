// Stand-in for the game's window: its framebuffer's width (method_4489) and height (method_4506).
package net.minecraft;

public record class_1041(int method_4489, int method_4506) {
}
