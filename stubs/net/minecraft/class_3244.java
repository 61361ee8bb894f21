// Stand-in for Minecraft's server play network handler.
package net.minecraft;

public class class_3244 {
    public boolean method_12062(double squaredDistance) { return squaredDistance < 36.0; }
    public boolean method_12046(double squaredDistance) { return squaredDistance < 36.0; }
}
