/*
 * Generates a linear equation coef·x ± num = a whose right side is computed from a chosen x, so
 * that x solves it; the result is {question, answer, answer prompt}.
 */
package com.branetro.learnalgebra.chapter1;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

/**
 * Entry: SolvingEquations.getProblem()
 * @Library: BasicMathStuff
 * @Dependencies: generateNum()
 */
public class SolvingEquations extends GenericProblem {

    public static String[] getProblem() {
        String[] output = equationAndSolve(7);
        return output;
    }

    private static String[] equationAndSolve(int max) {
        int x = (int) BasicMathStuff.generateNum(max);
        int coef = (int) BasicMathStuff.generateNum(max);
        int num = (int) BasicMathStuff.generateNum(max);
        // Building a from x makes x a solution: coef 3, x 2 and num -4 give a = 2 and "3x - 4 =
        // 2".
        int a = ((coef * x) + num);
        String q = (coef + "x ");
        // A negative constant is shown as subtraction of its absolute value rather than as "+ -4".
        if (num < 0) {
            q += "- " + Math.abs(num) + " = " + a;
        } else {
            q += "+ " + num + " = " + a;
        }
        q = q.replaceAll("1x", "x").replaceAll("1y", "y");
        String[] output = {"Solve the equation for x:\n" + q, x + "", "x ="};
        return output;
    }

    public static void main(String[] args) {
        for (int i = 1; i <= 5; i++) {
            System.out.println("[" + i + "]");
            String[] prob = getProblem();
            System.out.println(prob[0]);
            System.out.println(prob[1]);
        }
    }
}
