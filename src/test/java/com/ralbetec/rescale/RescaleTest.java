/*
 * Drives the mod end to end through the stub launcher: run feeds its commands to Main as standard
 * input and returns all it printed, which each test checks. The config object outlives each run,
 * so defaults resets it before every test. Tests that click or render start with OPEN, since a
 * screen opens only at a tick after an O press.
 */
package com.ralbetec.rescale;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import net.minecraft.client.main.Main;

import org.junit.Before;
import org.junit.Test;

// Each job through the launcher. Its 854x480 window puts the checkbox at 537..549 x 210..222,
// "Discord" at 297..339 x 300..310 and the slider at 297..557 x 240..260.
public class RescaleTest {
    /**
     * O only queues a press, and the screen opens when the tick runs the end-tick listener;
     * TICK_MARK is the fill inside the checkbox, drawn only while enabled.
     */
    static final String OPEN = "key O\ntick", TICK_MARK = "fill 539 216 541 218";
    final RescaleConfig config = RescaleConfig.get();

    @Before
    public void defaults() {
        config.enabled = true;
        config.aspectRatio = 16.0f / 9.0f;
        config.fovCompensation = 0.0f;
    }

    static String run(String... commands) throws Exception {
        // Each launch runs the mod's entrypoint again, so without clearing, one O press would
        // count on several bindings and open several screens.
        class_304.registered.clear();
        ClientTickEvents.END_CLIENT_TICK.clear();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes()));
        System.setOut(new PrintStream(printed, true));
        Main.main(new String[0]);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void startBindsOpenRescaleGuiToO() throws Exception {
        assertTrue(run().contains("started com.ralbetec.rescale.RescaleMod\nkey binding: Open Rescale GUI (Rescale Mod) on key 79"));
    }

    @Test
    public void eachPressOfOOpensAFreshScreenAtTheNextTick() throws Exception {
        assertTrue(run("tick", "key P", "tick", OPEN, "key O", "key O", "tick").endsWith(
                "pressed O\nshows screen 1: RescaleScreen\ntick ended\npressed O\npressed O\nshows screen 2: RescaleScreen\nshows screen 3: RescaleScreen\ntick ended\n"));
    }

    @Test
    public void renderDrawsThePanelWithTheSliderOnTop() throws Exception {
        String out = run(OPEN, "render 300 305", "render 0 0");
        int at = 0;
        // Each line is searched from where the previous one matched, so they must appear in this
        // order.
        for (String line : new String[] {"fill 0 0 854 480 88000000", "fill 287 160 567 320", "Rescale Aspect Ratio v1.0.0", "Settings",
                "Enable Rescale", "fill 537 210 549 222", TICK_MARK, "Discord\" 297 300 ffffff", "Made By Modder", "fill 297 240 557 260",
                "fill 404 240 412 260", "Aspect Ratio: 1.78", "Discord\" 297 300 55ffff"})
            assertTrue(line, (at = out.indexOf(line, at)) > 0);
    }

    @Test
    public void checkboxTogglesEnabledAndTheTickMark() throws Exception {
        assertFalse(run(OPEN, "click 540 215", "render 0 0").contains(TICK_MARK));
        assertFalse(config.enabled);
        assertTrue(run(OPEN, "click 540 215", "render 0 0").contains(TICK_MARK));
    }

    @Test
    public void sliderClickSetsTheAspectRatio() throws Exception { // the label reads the ratio
        // A click at x 427 gives (427 - 297) / 260 = 0.5 in the stub slider, whose handle then
        // sits at 297 + 0.5 × 252 = 423.
        assertTrue(run(OPEN, "click 427 250", "render 0 0").contains("fill 423 240 431 260 ffcccccc\ncentred text \"Aspect Ratio: 2.00\""));
    }

    @Test
    public void discordClickOpensTheInvite() throws Exception {
        assertTrue(run(OPEN, "click 300 305").endsWith("open link https://discord.example/invite\nhandled: true\n"));
    }

    @Test
    public void onlyClicksInsideTheCheckboxAndTheLinkAct() throws Exception {
        // Only the corner clicks 537,210 and 549,222 fall inside the checkbox; every other click
        // misses the checkbox, the link and the slider.
        String out = run(OPEN, "click 537 210", "click 549 222", "click 536 215", "click 550 223", "click 296 305",
                "click 340 311", "click 400 200");
        assertEquals(2, out.split("handled: true").length - 1);
    }

    @Test
    public void projectionWidthIsTheTruncatedHeightTimesTheRatioWhileEnabled() throws Exception {
        // 1081 × 16/9 = 1921.8 truncates to 1921; after the slider click, 1080 × 2 = 2160; once
        // disabled, the width stays 1920.
        assertTrue(run(OPEN, "projection 1920 1081", "click 427 250", "projection 1920 1080", "click 540 215",
                "projection 1920 1080").endsWith("projection width: 1921\nhandled: true\nprojection width: 2160\nhandled: true\nprojection width: 1920\n"));
    }

    @Test
    public void fovCompensationFollowsTheSliderAndTheCheckbox() throws Exception {
        // At ratio 2 with compensation 1, 70 × (16/9) / 2 = 62.22; compensation 0 or a disabled
        // mod leaves 70.
        assertTrue(run(OPEN, "click 427 250", "fov 70", "comp 1", "fov 70", "click 540 215", "fov 70").endsWith(
                "fov: 70.0\nfov compensation: 1.0\nfov: 62.222222685813904\nhandled: true\nfov: 70.0\n"));
    }

    @Test
    public void fovWidensBelowSixteenToNineAndNarrowsAboveIt() throws Exception {
        // The expected values fit fov × (16/9) / ratio: 70 at 16/9, 124.44 at 1, 35 at 32/9.
        assertTrue(run("comp 1", "fov 70").endsWith("fov: 70.0\n"));
        config.aspectRatio = 1.0f;
        assertTrue(run("comp 1", "fov 70").contains("fov: 124.44"));
        config.aspectRatio = 32.0f / 9.0f;
        assertTrue(run("comp 1", "fov 70").endsWith("fov: 35.0\n"));
    }
}
