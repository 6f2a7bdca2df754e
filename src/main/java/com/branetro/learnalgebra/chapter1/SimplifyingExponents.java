/*
 * Produces exponent exercises of three shapes: a monomial raised to a power, a product of two
 * powers and a quotient of two powers. getProblem picks the product or the quotient about a
 * quarter of the time each, and the single power otherwise. Each generator draws bases through
 * BasicMathStuff and caps the exponent so powers stay small. It computes coefficients with
 * Math.pow, then tidies both strings with replacements that strip exponents and coefficients of 1.
 */
package com.branetro.learnalgebra.chapter1;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class SimplifyingExponents extends GenericProblem {
    public static String[] getProblem() {
        double a = Math.random();
        return a > .75 ? multiplyExponent() : a > .5 ? divideExponent() : simplifyExponent();
    }

    private static String[] simplifyExponent() {
        String q = "";

        int num = (int) BasicMathStuff.generateNum(10);
        // Redraws bases 0 and 1, whose powers equal the base itself.
        while (num == 1 || num == 0) {
            num = (int) BasicMathStuff.generateNum(10);
        }

        // larger bases get smaller maximum exponents
        int max = (int) Math.round(8.0678 * Math.pow(num, -.702));
        // Worked cap: base 2 gives round(8.0678 * 0.615) = 5, and base 10 gives round(1.60) = 2.
        int exp = BasicMathStuff.generateInt(max) + 1;

        // An exponent of 1 is redrawn so the question always shows a power.
        while(exp == 1){
            exp = BasicMathStuff.generateInt(max) + 1;
        }
        q += "(" + num + "x)" + "^" + exp;
        // Example: (3x)^2 gives "9x^2". The trailing space lets "^1 " match only a final exponent.
        String a = " " + ((int) Math.pow(num, exp)) + "x^" + exp + " ";

        String[] output = {
                "Simplify:\n" + q.replace("1x", "x").replace("\\(0\\)", "0").replace("(x)", "x"),
                a.replace("x^0", "").replace("^1 ", " ").replace(" 1x", "x").trim()
        };
        return output;
    }

    public static String[] multiplyExponent() {
        String q = "";
        int num1 = (int)BasicMathStuff.generateNum(8);
        // larger bases get smaller maximum exponents
        int max = (int) Math.round(8.0678 * Math.pow(num1, -.702));
        int exp1 = BasicMathStuff.generateInt(max) + 1;

        int num2 = (int)BasicMathStuff.generateNum(8);
        int max2 = (int) Math.round(8.0678 * Math.pow(num2, -.702));
        int exp2 = BasicMathStuff.generateInt(max2) + 1;

        // If either power is above 100, the other factor is redrawn from smaller ranges to keep
        // the product's coefficient small.
        if (Math.pow(num1, exp1) > 100) {
            num2 = (int)BasicMathStuff.generateNum(3);
            exp2 = BasicMathStuff.generateInt(2);
        } else if (Math.pow(num2, exp2) > 100) {
            num1 = (int)BasicMathStuff.generateNum(3);
            exp1 = BasicMathStuff.generateInt(2);
        }
        if (exp1 == 1 && exp2 == 1) {
            q += num1 + "x" + " * " + num2 + "x";
        } else if (exp1 == 1){
            q += num1 + "x" + " * " + "(" + num2 + "x)^" + exp2;
        } else if (exp2 == 1){
            q += "(" + num1 + "x)^" + exp1 + " * " + num2 + "x";
        } else
            q +=  "(" + num1 + "x)^" + exp1 + " * " + "(" + num2 + "x)^" + exp2;
        // Coefficients multiply and exponents add: (2x)^3 * 3x gives 8 * 3 = 24 and "24x^4".
        String a = ((int) (Math.pow(num1, exp1) * Math.pow(num2, exp2))) + "x^" + (exp1 + exp2) + " ";

        q = q.replace("^1", "").replace("1x", "x").replace("(1x","(x").replace("(x)","x").replace("(-x) ", "-x ").replace(" 1x", " x");
        // The lookbehind removes a coefficient of exactly 1 before "x^" without touching a number
        // such as 21x.
        a = a.replaceAll("(?<!\\d)1x\\^", "x^").replace("^1 ", "").replace("x^0", "1");

        String[] output = {"Simplify:\n" + q, a};
        return output;
    }

    public static String[] divideExponent() {
        String q = "";
        String a = " ";

        int num1 = BasicMathStuff.generateInt(10);
        // larger bases get smaller maximum exponents
        int max = (int) Math.round(8.0678 * Math.pow(num1, -.702));
        int exp1 = BasicMathStuff.generateInt(max) + 1;

        int num2 = BasicMathStuff.generateInt(10);
        int max2 = (int) Math.round(8.0678 * Math.pow(num2, -.702));
        int exp2 = BasicMathStuff.generateInt(max2) + 1;

        // Only the first factor is redrawn, until the bases differ and the exponents differ, so x
        // never cancels out of the answer.
        while (num1 == num2 || exp1 == exp2) {
            num1 = BasicMathStuff.generateInt(10);
            max = (int) Math.round(8.0678 * Math.pow(num1, -.702));
            exp1 = BasicMathStuff.generateInt(max) + 1;
        }

        // Swapping the factors lets either side carry the larger exponent.
        if (Math.random() > .5) { //flip
            int temp = exp1;
            exp1 = exp2;
            exp2 = temp;
            temp = num1;
            num1 = num2;
            num2 = temp;
        }

        if (exp1 == 1) {
            if (num1 == 1) {
                q+="x / (" + num2 + "x)^";
            } else
                q +=num1 + "x" + " / (" + num2 + "x)^";
            // Once the numerator has exponent 1, the denominator's exponent is redrawn until it is
            // above 1.
            while(exp2 == 1){
                exp2 = BasicMathStuff.generateInt(max2) + 1;
            }
            q += exp2;
        }else if (exp2 == 1){
            if (num2 == 1) {
                q +="(" + num1 + "x)^" + exp1 + " / x";
            } else
                q += "(" + num1 + "x)^" + exp1 + " / " + num2 + "x";
        }else
            q +=  "(" + num1 + "x)^" + exp1 + " / " + "(" + num2 + "x)^" + exp2;

        int t = (int) Math.pow(num1, exp1);
        int b = (int) Math.pow(num2, exp2);
        // The two coefficient powers are reduced by their GCF before the fraction is formed.
        int g = BasicMathStuff.findGCF(t, b);
        t /= g;
        b /= g;

        // x stays on the side with the larger exponent. Example: (2x)^3 / (4x)^2 gives t=8, b=16
        // and GCF 8, so " 1x^1 / 2 ", which the cleanup turns into "x / 2".
        if (exp1 > exp2) {
            if (b == 1) {
                a+=t + "x^" +(exp1 - exp2);
            }else
                a+=t + "x^" +(exp1 - exp2) + " / " + b;
        } else {
            if (b == 1) {
                a +=t + " / x^" +(exp2 - exp1);
            }else
                a +=t + " / "+ b + "x^" +(exp2 - exp1);
        }
        a+=" ";


        q = q.replace("^1 ", " ").replace("^1)", ")").replace("-1x", "-x").replace("(1x","(x").replace("(x)","x");
        a = a.replace("^1 ", " ").replace("^1)", ")").replace("-1x", "-x").replace(" 1x", " x").replace("x^0", "").replace(" / 1 ", " ").replace(" /  ", " "). replace("(" + b + ")", b + "").replace("(x)","x").trim();
        if (q.endsWith("))")) {
            q = q.replace("((", ("(")).replace("))", ")");
        }

        String[] output = {
                "Simplify:\n" + q,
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
