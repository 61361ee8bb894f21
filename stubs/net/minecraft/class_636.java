// Stand-in for Minecraft's client player interaction manager.
package net.minecraft;

public class class_636 {
    public boolean method_2918(double squaredDistance) { return squaredDistance < 36.0; }
    public boolean method_2910(double squaredDistance) { return squaredDistance < 36.0; }
    public boolean method_2896(double squaredDistance) { return squaredDistance < 36.0; }
}
