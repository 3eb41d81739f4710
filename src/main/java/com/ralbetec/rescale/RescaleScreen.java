/*
 * Shows a centered 280 by 160 settings panel with an enable toggle box, an aspect ratio slider and
 * a Discord link, and writes changes straight into the shared RescaleConfig. method_25426 adds the
 * slider. method_25402 hit-tests clicks against the toggle box and the link before passing other
 * clicks on, and method_25394 paints the panel. The panel origin is recomputed in each method from
 * field_22789 and field_22790, so clicks match the drawing only while the offsets in these methods
 * agree.
 */
package com.ralbetec.rescale;

import java.net.URI;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_437;

public class RescaleScreen extends class_437 {
    public RescaleScreen() {
        super(class_2561.method_43470("Rescale Mod")); 
    }

    @Override
    protected void method_25426() {
        int panelWidth = 280; int panelHeight = 160;
        // Integer division centers the panel; with field_22789 of 854, startX is (854 - 280) / 2 =
        // 287.
        int startX = (this.field_22789 - panelWidth) / 2;
        int startY = (this.field_22790 - panelHeight) / 2;

        float min = 0.5f; 
        float max = 3.5f;  
        // Normalizes the stored ratio into the slider's 0..1 range; the default 16/9 ≈ 1.778 gives
        // (1.778 - 0.5) / 3.0 ≈ 0.426.
        double initialValue = (RescaleConfig.get().aspectRatio - min) / (max - min);

        // The slider's 0..1 value maps linearly onto the min..max aspect ratio range
        this.method_37063(new class_357(
                startX + 10, startY + 80, 260, 20, class_2561.method_43470("Aspect Ratio: " + String.format("%.2f", RescaleConfig.get().aspectRatio)), initialValue) {
            
            @Override
            protected void method_25346() { method_25355(class_2561.method_43470("Aspect Ratio: " + String.format("%.2f", RescaleConfig.get().aspectRatio))); }
            @Override
            protected void method_25344() { 
                // Inverse of the mapping above: field_22753 of 0.426 gives 0.5 + 0.426 * 3.0 ≈
                // 1.778, written directly to the shared config with no separate save step.
                RescaleConfig.get().aspectRatio = min + (float)this.field_22753 * (max - min); 
            }
        });
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int panelWidth = 280; int panelHeight = 160;
        int startX = (this.field_22789 - panelWidth) / 2;
        int startY = (this.field_22790 - panelHeight) / 2;

        // Same box as drawn in method_25394, with bounds inclusive on both sides.
        int checkX = startX + 250; int checkY = startY + 50;
        if (mouseX >= checkX && mouseX <= checkX + 12 && mouseY >= checkY && mouseY <= checkY + 12) {
            RescaleConfig.get().enabled = !RescaleConfig.get().enabled;
            // Returning here means super.method_25402 never sees a click on the box.
            return true;
        }

        
        int discordX = startX + 10; int discordY = startY + panelHeight - 20;
        // The width comes from method_1727 on the same string that method_25394 draws, so the hit
        // area follows the text; the height is fixed at 10.
        int discordWidth = this.field_22793.method_1727("Discord");
        if (mouseX >= discordX && mouseX <= discordX + discordWidth && mouseY >= discordY && mouseY <= discordY + 10) {
            // Any exception from building the URI or from method_673 is swallowed, and the click
            // still counts as handled.
            try { 
                class_156.method_668().method_673(new URI("https://discord.example/invite")); 
            } catch (Exception ignored) {}
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Drawn first, so the panel fills below paint over this full-screen tint.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x88000000);

        int panelWidth = 280; int panelHeight = 160;
        int startX = (this.field_22789 - panelWidth) / 2;
        int startY = (this.field_22790 - panelHeight) / 2;
        context.method_25294(startX, startY, startX + panelWidth, startY + panelHeight, 0xDD111111);

        context.method_25300(this.field_22793, "Rescale Aspect Ratio v1.0.0", startX + panelWidth / 2, startY + 10, 0xFFFF55);

        context.method_25303(this.field_22793, "Settings", startX + 10, startY + 30, 0xAAAAAA);
        context.method_25303(this.field_22793, "Enable Rescale", startX + 140, startY + 52, 0xFFFF55);

        int checkX = startX + 250; int checkY = startY + 50;
        context.method_25294(checkX, checkY, checkX + 12, checkY + 12, 0xFFFFFF55);
        // The inner fill is inset by one pixel on each side, leaving a one-pixel 0xFFFFFF55 border
        // around the box.
        context.method_25294(checkX + 1, checkY + 1, checkX + 11, checkY + 11, 0xFF111111);
        if (RescaleConfig.get().enabled) {
            int color = 0xFFFFFFFF; 
            // Five 2 by 2 fills with top edges at y offsets 6, 8, 6, 4 and 2 step down and then up
            // across the box to form a check mark.
            context.method_25294(checkX + 2, checkY + 6, checkX + 4, checkY + 8, color); 
            context.method_25294(checkX + 4, checkY + 8, checkX + 6, checkY + 10, color); 
            context.method_25294(checkX + 6, checkY + 6, checkX + 8, checkY + 8, color);  
            context.method_25294(checkX + 8, checkY + 4, checkX + 10, checkY + 6, color); 
            context.method_25294(checkX + 10, checkY + 2, checkX + 12, checkY + 4, color); 
        }

        
        int discordX = startX + 10; int discordY = startY + panelHeight - 20;
        String discordText = "Discord";
        int discordWidth = this.field_22793.method_1727(discordText);
        // Repeats the hit rectangle from method_25402 using the mouse position passed in,
        // switching the text color to 0xFFFFFF while hovered.
        boolean hoverDiscord = mouseX >= discordX && mouseX <= discordX + discordWidth && mouseY >= discordY && mouseY <= discordY + 10;
        int discordColor = hoverDiscord ? 0xFFFFFF : 0x55FFFF;
        context.method_25303(this.field_22793, discordText, discordX, discordY, discordColor);

        context.method_25303(this.field_22793, "Made By Modder", startX + panelWidth - 90, startY + panelHeight - 20, 0x55FFFF);

        // Calling super last lets anything it draws appear above the panel fills.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
