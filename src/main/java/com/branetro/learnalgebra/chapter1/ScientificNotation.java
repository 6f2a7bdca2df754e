/*
 * Creates scientific-notation exercises. With roughly even odds it asks about either a large whole
 * number or a small decimal, and returns the question with its mantissa-times-power answer.
 */
package com.branetro.learnalgebra.chapter1;

import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class ScientificNotation extends GenericProblem {
    public static String[] getProblem() {
        return Math.random() > 0.5 ? posExp() : negExp();
    }

    private static String[] posExp() {
        // val runs from 1.0 to 9.9 in steps of 0.1 and pow from 2 to 8, so the largest value,
        // 990000000, still fits in an int.
        double val = (int) (Math.random() * 90) / 10.0 +1;
        int pow = ((int) (Math.random() * 7)) + 2;

        int answerValue = (int) (Math.round(Math.pow(10,pow)) * val);
        // With one decimal and pow of at least 2, the exact product ends in 0. A trailing 9 can
        // only come from floating-point truncation, so it is rounded back up.
        if (answerValue % 10 == 9) {
            answerValue += 1;
        }

        String q = "" + answerValue;
        String a = val + " * 10^" + pow;

        String[] output = {
                "Express in scientific notation:\n" + q,
                a
        };
        return output;
    }

    private static String[] negExp() {
        String q = "0.";
        String a = "";
        int val = ((int) (Math.random() * 90)) + 10;
        int pow = -(((int) (Math.random() * 7)) + 2);
        String zeros = "";
        if (val < 10) {
            for (int i = 0; i < -pow; i++) {
                zeros += "0";
            }

            a += (val / 10) + "." + (val % 10) + " * 10^" + pow;
        } else {
            // Example: pow=-3 and val=47 give two zeros, the question "0.0047" and the answer "4.7
            // * 10^-3".
            for (int i = 0; i < (-pow) - 1; i++) {
                zeros += "0";
            }
            a += (val / 10) + "." + (val % 10) + " * 10^" + pow;
        }


        // A trailing zero digit is left out of the question, so 50 with pow=-3 prints as "0.005".
        if (val % 10 == 0) {
            q += zeros + (val / 10);
        } else {
            q += zeros + val;
        }

        String[] output = {
                "Express in scientific notation:\n" + q,
                a
        };

        return output;
    }

    public static void main(String[] args) {
        for(int i = 0; i < 500; i++){
            System.out.println("[" + i + "]");
            String[] prob = posExp();
            System.out.println(prob[0] + " = ??? = " + prob[1]);
        }
    }
}
