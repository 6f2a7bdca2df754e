/*
 * Generates a linear proportion to solve for x and returns the question, the reduced answer
 * fraction and the prompt "x =". createRatio puts x either in the numerator or in the denominator
 * of the left side and draws an already reduced right-hand fraction. It then solves the equation
 * by cross-multiplication, using BasicMathStuff for random numbers and common factors.
 */
package com.branetro.learnalgebra.chapter1;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class Proportions extends GenericProblem {
    public static String[] getProblem() {
        return createRatio(10);
    }

    private static String[] createRatio(int max) {
        int numerator = (int) BasicMathStuff.generateNum(max);
        // The factor (int)(Math.random() * 2) is 0 or 1, so about half the problems have no
        // constant term.
        int constant = ((int) BasicMathStuff.generateNum(max)) * ((int) (Math.random() * 2));

        int denominator = (int) BasicMathStuff.generateNum(max);
        int gcf;

        // With no constant, equal numerator and denominator would cancel to a coefficient of 1, so
        // the whole problem is redrawn by recursion.
        if (constant == 0) {
            if (numerator == denominator) return createRatio(max);
            //reduce fraction
            gcf = BasicMathStuff.findGCF(numerator,denominator);
            numerator /= gcf;
            denominator /= gcf;
        }

        String question;
        int answer_numerator;
        int answer_denominator;

        int other_numerator = (int) BasicMathStuff.generateNum(max);
        int other_denominator = (int) BasicMathStuff.generateNum(max);
        gcf = BasicMathStuff.findGCF(other_numerator,other_denominator);
        other_numerator /= gcf;
        other_denominator /= gcf;

        // About one problem in seven puts x in the denominator.
        if ((Math.random() * 7) < 1) { //ex. 2 / (3x + 1) = 2/3
            question = numerator + " / (" + denominator + "x ";
            if (constant < 0) {
                question += "- " + Math.abs(constant) + ") = ";
                // A reduced denominator of -1 is printed as a negated whole number.
                if (other_denominator == -1)
                    question += "-" + other_numerator;
                else
                    question += other_numerator + " / " + other_denominator + " ";
            } else {
                question += "+ " + constant + ") = ";
                if (other_denominator == -1)
                    question += "-" + other_numerator;
                else
                    question += other_numerator + " / " + other_denominator + " ";
            }
            // Cross-multiplying n/(dx + c) = on/od gives x = (n*od - c*on)/(on*d).
            answer_numerator = numerator * other_denominator - constant * other_numerator;
            answer_denominator = other_numerator * denominator;
            gcf = BasicMathStuff.findGCF(answer_numerator, answer_denominator);
            answer_numerator /= gcf;
            answer_denominator /= gcf;
        } else { // ex. (3x - 5) / 4 = 15/7
            question = "(" + numerator + "x ";
            if (constant < 0) {
                question += "- " + Math.abs(constant) + ") / " + denominator + " = ";
                if (other_denominator == -1)
                    question += "-" + other_numerator;
                else
                    question += other_numerator + " / " + other_denominator + " ";
            } else {
                question += "+ " + Math.abs(constant) + ") / " + denominator + " = ";
                if (other_denominator == -1)
                    question += "-" + other_numerator;
                else
                    question += other_numerator + " / " + other_denominator + " ";
            }
            // From (nx + c)/d = on/od, x = (on*d - od*c)/(n*od). For example, (3x - 5)/4 = 15/7
            // gives (60 + 35)/21 = 95/21.
            answer_numerator = other_numerator * denominator - other_denominator * constant;
            answer_denominator = numerator * other_denominator;
            gcf = BasicMathStuff.findGCF(answer_denominator, answer_numerator);
            answer_numerator /= gcf;
            answer_denominator /= gcf;
        }
        // Moves any negative sign to the numerator so the answer shows a positive denominator.
        if (answer_denominator < 0) {
            answer_numerator *= -1;
            answer_denominator *= -1;
        }
        if (answer_denominator == -1) {
            answer_numerator *= -1;
            answer_denominator = 1;
        }
        // The replaces strip a coefficient of 1, a "+ 0" constant, a denominator of 1 and "(x)"
        // from the question. On the answer they drop " / 1" so whole numbers print alone.
        return new String[]{
                "Solve for x:\n" + question.replace("1x","x").replace(" + 0","").replace(" / 1 ", " ").replace("(x)","x").trim(),
                (answer_numerator + " / " + answer_denominator + " ").replace(" / 1 ", "").trim(),
                "x ="
        };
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
