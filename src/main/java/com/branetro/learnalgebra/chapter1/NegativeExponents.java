/*
 * Builds a random negative-exponent simplification exercise as a question string and an answer
 * string. getProblem calls generateNegExp with a bound of 8. That method draws coefficients and
 * exponents, picks one of several problem shapes at random, and writes both strings directly from
 * those numbers. main prints five samples.
 */
package com.branetro.learnalgebra.chapter1;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class NegativeExponents extends GenericProblem {
    public static String[] getProblem() {
        return generateNegExp(8);
    }

    private static String[] generateNegExp(int max) {
        int n = (int)Math.round(BasicMathStuff.generateNum(max));
        // m is always zero or negative, so every power of m in the questions is a negative
        // exponent.
        int m = Math.abs((int)Math.round(BasicMathStuff.generateNum(max))) * -1;
        // About three times in five, n is also forced to zero or below.
        if (Math.random() * 5 < 3) {
            n = Math.abs(n) * -1;
        }

        String q;
        String a;

        int i = (int)(BasicMathStuff.generateNum(max));
        int j = (int) Math.abs(BasicMathStuff.generateNum(max));

        if (Math.random() * 3 <= 1) { //if fraction type
            if (Math.random() * 2 <=1) { //if 1/(ix^n + j)^m
                q = "1/(" + i + "x^" + n + " + " + j + ")^" + m;
                //answer (ix^n + j)^-m
                if (n < 0)
                    a = "(" + i + "/x^" + (n * -1) + " + " + j + ")^" + (m * -1);
                else
                    a = "(" + i + "x^" + n + " + " + j + ")^" + (m * -1);
            }
            else {
                // n is made non-negative so that the only negative exponent in the question is the
                // outer m. The answer moves the power into a denominator with -m.
                n = Math.abs(n);
                //if (ix^n + j)^m
                q = "(" + i + "x^" + n + " + " + j + ")^" + m;
                //answer : 1/(ix^n + j)^-m
                a = "1/(" + i + "x^" + n + " + " + j + ")^" + (m * -1);
            }
        } else { //non-fraction problem
            if (Math.random() * 2 <= 1){ //if x^-n
                n = Math.abs(n) * -1;
                if (Math.random() * 2 <= 1) {
                    q = "x^" + n;
                    a = "1/x^" + (n * -1);
                } else {
                    q = "1/(x^" + n + ")";
                    a = "x^" + (n * -1);
                }
            }else { //if (x^n)^m or 1/(x^n)^m
                if (Math.random() * 2 <= 1) {
                    // Example: n=2 and m=-3 give "1/(x^2)^-3" with answer "x^6". The product n*m,
                    // or -m*n when n is non-negative, gives the positive exponent.
                    q = "1/(x^" + n + ")^" + m;
                    if (n < 0)
                        a = "1/x^" + (n * m);
                    else
                        a = "x^" + (m * -1) * n;
                } else {
                    q = "(x^" + n + ")^" + m;
                    if (n < 0)
                        a = "x^" + (n * m);
                    else
                        a = "1/x^" + (m * -1) * n;
                }
            }
        }

        // Turns a coefficient of -1 into a bare minus sign.
        q = q.replace("-1x", "-x");
        a = a.replace("-1x", "-x");

        // Only the question has "^1" removed; the answer keeps any exponent of 1.
        String[] output = {
                ("Simplify:\n" + q.replace("^1", "").replace("^1", "")),
                a
        };
        return output;
    }



    public static void main(String[] args) {
        for(int i = 1; i <= 5; i++){
            System.out.println("[" + i + "].");
            String[] prob = getProblem();
            System.out.println(prob[0]);
            System.out.println(prob[1]);
        }
    }
}
