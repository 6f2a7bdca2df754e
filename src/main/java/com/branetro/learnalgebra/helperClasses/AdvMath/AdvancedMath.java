/*
 * Builds the polynomial that passes through a set of points in Newton form. Each term's
 * coefficient is the divided difference over a prefix of the points, multiplied by the product of
 * (x - x_j) for the earlier points. Polynomial's multiply and add then expand these terms into
 * plain coefficients. The class also sums and multiplies arrays of doubles, and main prints a
 * sample interpolation.
 */
package com.branetro.learnalgebra.helperClasses.AdvMath;

//A Class for advanced math that can be used in any place

public class AdvancedMath {

    public static Polynomial polynomialInterpolation(Point[] points)
    {
        Polynomial[] polynomial = new Polynomial[points.length];

        // Each entry holds (x - x_i), constant first; the last point never needs a factor, because
        // term i only uses factors 0 to i-1.
        for (int i = 0; i < points.length - 1; i++) {
            polynomial[i] = new Polynomial(new double[]{-points[i].getX(), 1}, "x");
        }

        Polynomial ret = new Polynomial(new double[]{0}, "x");
        for (int i = 0; i < points.length; i++) {
            Point[] p = new Point[i + 1];
            for (int j = 0; j <= i; j++) {
                p[j] = points[j];
            }
            // For points (1,1),(2,1),(3,2) the three coefficients come out as 1, 0 and 0.5, which
            // gives 1 + 0(x-1) + 0.5(x-1)(x-2).
            double coef = dividedDifferences(p);

            Polynomial sub = new Polynomial(new double[]{coef}, "x");

            for (int j = 0; j < i; j++) {
                sub = Polynomial.multiply(sub, polynomial[j]);
            }

            ret = Polynomial.add(ret, sub);
        }
        return ret;
    }

    public static double dividedDifferences(Point[] points)
    {
        Point p1[] = new Point[points.length - 1];
        Point p2[] = new Point[points.length - 1];

        if (points.length == 1) {
            return points[0].getY();
        } else {
            for (int i = 0; i < points.length - 1; i++) {
                p1[i] = points[i + 1];
                p2[i] = points[i];
            }

            // Recurses on the last n-1 and the first n-1 points: (f[x1..xn] - f[x0..xn-1]) / (xn -
            // x0); e.g. (1,1),(2,1) gives (1 - 1)/(2 - 1) = 0.
            return((dividedDifferences(p1) - dividedDifferences(p2))/(points[points.length - 1].getX() - points[0].getX()));
        }
    }

    public static double sumOfRationalNumbers(double[] numbers)
    {
        // An empty array returns 0.
        double sum = 0;
        for (int i = 0; i < numbers.length; i++) {

            sum += numbers[i];

        }

        return sum;
    }

    public static double productOfRationalNumbers(double[] numbers)
    {
        // An empty array returns 1.
        double product = 1;
        for (int i = 0; i < numbers.length; i++) {

            product *= numbers[i];

        }

        return product;
    }

    public static void main(String[] args)
    {
        Point [] p = { new Point(1, 1),
                       new Point(2, 1),
                       new Point(3, 2),
                       new Point(9, 9),
                       new Point(-2, 2) };

        Polynomial a = polynomialInterpolation(p);

        System.out.print(a.toString(false));
    }

}
