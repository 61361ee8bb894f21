// Stand-in for Minecraft's game renderer.
package net.minecraft;

public class class_757 {
    public double method_56153(double range) { return Math.min(range, 6.0); }
}
