package com.branetro.learnalgebra.helperClasses.AdvMath;

/**
 * A point (x, y) of the plane, as AdvancedMath's interpolation takes it.
 */
public class Point {
    private double x, y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() { return x; }

    public double getY() { return y; }
}
