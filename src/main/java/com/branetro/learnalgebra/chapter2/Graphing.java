package com.branetro.learnalgebra.chapter2;

public class Graphing {
    //Return [a, b, c] where a&b are the coefficients to the linear equation y=ax+b
    //c is used to note that the line is a vertical line, if it exists
    public double[] lineFrom2Points(double x1, double y1, double x2, double y2) {
        double a = 0, b = 0, c=-9001; //c=-9001 signifies it is not a vertical line
        if (y1 != y2) { //if the line is not horizontal
            if (x1 != x2) { //if the line is not vertical

                a = (y1-y2)/(x1-x2);
                b = y1-((y1-y2)/(x1-x2))*x1;

                // Casting to int truncates toward zero, which keeps two decimals without rounding:
                // 0.6667 becomes 0.66 and -0.6667 becomes -0.66.
                a = (int)(a * 100);
                a = a /100;
                b = (int)(b * 100);
                b = b /100;
            } else {
                c = x1;
            }
        } else {
            if (x1 != x2) {
                // A horizontal line keeps slope 0 and has intercept y1.
                b = y1;
            } else {
                c = -9002; //the same point was entered twice
            }
        }
        double ret[] = {a, b, c};
        return ret;
    }

    //Returns [a, b, c, d] where a&b&c are the coefficients to the standard quadratic parabola equation y=ax^2+bx+c
    //d is 1 if two of the points share an x coordinate
    public double[] paraFrom3Points(double x1, double y1, double x2, double y2, double x3, double y3) {
        double a = 0, b = 0, c = 0, d = 0;
        // All three x values must differ. Otherwise d is 1 and a, b and c stay 0.
        if (((x1 != x2) && (x1 != x3)) && x2 != x3) {
            // Solves for a by eliminating b and c across the three points. Example: (1,1), (2,4),
            // (3,9) give a=1, b=0, c=0.
            a = (((((y2 - y1) * (x1 - x3)) + ((y3 - y1) * (x2 - x1))) / ((((x1 - x3) * ((x2 * x2) - (x1 * x1))) + ((x2 - x1) * ((x3 * x3) - (x1 * x1)))))));
            b = (((y2-y1))-((((x2*x2)-(x1*x1)))*a))/(x2-x1);
            c = (y1 - (a * x1 * x1) - (b * x1));

            // Same two-decimal truncation toward zero as in lineFrom2Points.
            a = (int)(a * 100);
            a = a /100;
            b = (int)(b * 100);
            b = b /100;
            c = (int)(c * 100);
            c = c /100;

            // Prints the equation to stdout as a side effect.
            System.out.print("" + a + "*x^2 + " + b + "*x + " + c + " = y");
        } else {
            d = 1;
        }
        double ret[] = {a, b, c, d};
        return ret;
    }

    public static void main (String[] args) {
        Graphing g = new Graphing();

        // Collinear points give a=0, b=1, c=0.
        g.paraFrom3Points(1.0, 1.0, 2.0, 2.0, 3.0, 3.0);
    }
}
