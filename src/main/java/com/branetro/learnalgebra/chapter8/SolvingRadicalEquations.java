/*
 * Makes radical equations of the form sqrt(coef·x^exp + num) = p with a whole-number right side.
 * It picks a solution x, the coefficients and an exponent, then retries recursively until the
 * radicand is a perfect square, so p follows directly from the chosen x.
 */
package com.branetro.learnalgebra.chapter8;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class SolvingRadicalEquations extends GenericProblem {
    public static String[] getProblem(){
        return solvingRadically();
    }

    private static String[] solvingRadically(){
        // The double in [0, 2) is added before the cast truncates, so x is generateInt(10) plus 0
        // or 1.
        int x = (int)(BasicMathStuff.generateInt(10) + 2 * Math.random());
        int coef = BasicMathStuff.generateInt(15);
        int num = BasicMathStuff.generateInt(25);
        // The integer quotient generateInt(5)/num is added to a value in (1, 3], and the cast
        // truncates, so with a quotient of 0 the exponent is usually 1 or 2.
        int exp = (int) ((BasicMathStuff.generateInt(5)/num) + 3 - (2*Math.random()));
        double r = Math.sqrt(coef*Math.pow(x, exp) + num);
        int p = (int)(r);
        // A non-integer root restarts the draw. For example, coef 3, x 2, exp 2 and num 4 give 3·4
        // + 4 = 16, so r and p are both 4 and the draw is kept.
        if(r != p){
            return solvingRadically();
        }
        String q = "√("+coef+"x^"+exp+" + "+num+") = "+p;
        String a = "";
        // With an even exponent, both x and -x satisfy the equation.
        if(exp % 2 == 0){
            a += "x = " + x + ", " + (-x);
        }
        else{
            a += "x = " + x;
        }
        // The replacements drop a coefficient of 1 and an exponent of 1, so "(1x^1 + 5)" prints as
        // "(x + 5)".
        String[] ss = { "Solve for x:\n" + q.replace("(1x", "(x").replace("^1 ", " "), a };
        return ss;
    }
    
    public static void main(String[] args){
        for(int i=1; i<=5; i++){
            System.out.println("["+i+"].");
            String[] prob = getProblem();
            System.out.println(prob[0]);
            System.out.println(prob[1]);
        }
    }
}
