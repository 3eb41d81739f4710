/*
 * Holds one shared mutable settings object that the screen writes and the render mixin reads.
 */
package com.ralbetec.rescale;

public class RescaleConfig {
    private static RescaleConfig instance = new RescaleConfig();
    
   
    public boolean enabled = true;
    
    
    public float aspectRatio = 16.0f / 9.0f; 
    
    public float fovCompensation = 0.0f;

    public static RescaleConfig get() { return instance; }
}
