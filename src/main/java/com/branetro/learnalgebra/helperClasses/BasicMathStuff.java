/*
 * Static numeric helpers for generating and working problems. They cover random values, greatest
 * common factors and least common multiples, synthetic division by a linear factor, factor lists,
 * whole-number powers and a perfect-square test. The two-argument findGCF underlies the array
 * version, lcm and Fraction's simplify, and its sign rule carries through to them.
 */
package com.branetro.learnalgebra.helperClasses;

import java.util.ArrayList;

public class BasicMathStuff {
    public static final String sqrRoot = "\u221A";
    
    public static double generateNum(double max) {
        // Lands in [1, max + 1) and is negated about one time in three.
        double n = (Math.random() * max) + 1;
        if (((Math.random() * 3) < 1)) {
            n = n * -1;
        }
        return n;
    }

    public static int generateInt(int max) {
        // Truncating the absolute value gives 1 to max for a whole max.
        return ((int)Math.abs(generateNum(max)));
    }

    public static int findGCF(double[] coefficients) {
        int[] temp = new int[coefficients.length];
        for (int tempIndex = 0; tempIndex < coefficients.length; tempIndex++) {
            // The .01 keeps values such as 2.9999 from truncating to 2.
            temp[tempIndex] = (int)(Math.abs(coefficients[tempIndex]) + .01);
        }

        // Each pass replaces the array with the GCFs of neighbouring pairs until one value is
        // left: {12, 18, 30} becomes {6, 6}, then {6}.
        while (temp.length > 1) {
            int[] temp2 = new int[temp.length - 1];
            for (int i = 0; i < temp.length - 1; i++) {
                temp2[i] = findGCF(temp[i], temp[i + 1]);
            }
            temp = temp2;
        }
        return Math.abs(temp[0]);
    }

    /**
     * Counts down from the larger of |a| and |b| until g divides both, e.g. (12, 18) stops at 6. The result is negated
     * if either input is negative, so (-4, 6) gives -2.
     */
    public static int findGCF(int a, int b) {
        int f = Math.abs(a);
        int s = Math.abs(b);
        double g = Math.max(f, s);
        while (true) {
            if (s / g == (int)(s / g) && f / g == (int)(f / g)) {
                break;
            }
            g = g - 1;
        }
        
        if (a < 0 || b < 0) {
            g *= -1;
        }
        return (int)(g);
    }

    public static int lcm(int a, int b) {
        return ((b / findGCF(a, b)) * a);
    }

    /**
     * The last entry of coefficient is treated as the leading term. The loop uses the root of
     * slope*x + yintercept, and each quotient entry except the remainder is divided by slope. For
     * example, {-6, 1, 1} with slope 1 and yintercept -2 gives {1, 3, 0} before reversal and is
     * returned as {0, 3, 1}.
     */
    public static double[] syntheticDivision(double[] coefficient, double slope,
                                           double yintercept) {
        int degree = coefficient.length;
        coefficient = reverseArray(coefficient);
        double[] quotient = new double[coefficient.length];
        double root = (-1 * yintercept) / slope;
        quotient[0] = coefficient[0];
        for (int j = 1; j < degree; j++) {
            quotient[j] = coefficient[j] + (quotient[j-1] * root);
        }

        for (int a = 0; a < degree - 1; a++) {
            quotient[a] = quotient[a] / slope;
        }
        quotient = reverseArray(quotient);
        return quotient;
    }

    public static double[] reverseArray(double[] original) {
        double[] retArray = new double[original.length];
        for (int i = 0; i < original.length; i++) {
            retArray[original.length - i - 1] = original[i];
        }
        return retArray;
    }

    public static ArrayList<Integer> primeFactorization(int number) {
        // Factors of |number| come out unsorted and end with 1, e.g. 12 and -12 give [2, 3, 2, 1];
        // 0, 1 and -1 give [1].
        int temp = number;
        ArrayList<Integer> factors = new ArrayList<Integer>();
        while (Math.abs(temp) > 1) {
            for (int i = 2; i <= Math.abs(temp); i++) {
                if (temp % i == 0) {
                    temp /= i;
                    factors.add(i);
                    // Resetting i to 2 makes the next check 3, so a repeated 2 is only found on
                    // the next outer pass, which is why 12 gives [2, 3, 2, 1].
                    i = 2;
                    continue;
                }
            }
        }
        factors.add(1);

        return factors;
    }

    // Only checks candidate factors below 300
    public static ArrayList<Integer> allFactors(int number) {
        int temp = number;
        ArrayList<Integer> factors = new ArrayList<Integer>();
        for (int i = 1; i < 300; i++) {
            if (temp % i == 0) {
                factors.add(i);
            }
        }
        return factors;
    }

    public static double power(double number, double power) {
        double retVal = number;
        if (power == 0) {
            return 1;
        }
        for (int i = 0; i < power - 1; i++) {
            retVal *= number;
        }
        return retVal;
    }
    
    public static boolean isPerfectSquare(int n) {
        // 49 gives 7.0, so the result is true; 50 gives about 7.07, so it is false.
        return (Math.sqrt(n) - (int)(Math.sqrt(n)) < 0.0001);
    }
}
