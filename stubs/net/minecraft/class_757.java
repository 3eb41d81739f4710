// Stand-in for the game's renderer, GameRendererMixin's target; Main runs the mixin's handlers.
package net.minecraft;

public class class_757 {
}
