/*
 * Generates square-root-extraction exercises in one of two forms, each returned as {question,
 * answer, explanation}. One form is x² − n² = 0 with roots ±n. The other is c(x + a)² − n = 0,
 * where n is a multiple of c so n/c is whole. That form gives integer roots when n/c is a perfect
 * square and radical roots otherwise.
 */
package com.branetro.learnalgebra.chapter7;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class ExtractingSquareRoots extends GenericProblem {
    /**
     * Radical sign used in the question, answer and explanation text.
     */
    public static final String sqrRoot = "√";
    public static String[] getProblem(){
        // Math.random() below 0.4 picks the x² − n² form about 40% of the time, and the shifted
        // form otherwise.
        if(Math.random() < 0.4) return extractSquareRootInt();
        else  return extractSquareRootLeadCoefficient();
    }
    /* Type One: x^2 - k^2 = 0 */
    public static String[] extractSquareRootInt(){
        // Squaring n keeps the roots whole; n=7 gives x^2 - 49 = 0 and x = 7, -7.
        int n = BasicMathStuff.generateInt(30);
        String q = "Extract the roots of:\n" + "x^2 - " + n*n + " = 0";
        String a = "x = " + n + ", -" + n;
        String explanation = "Begin by isolating the square";
        explanation += "\n";
        explanation += "x^2 - " + n*n + " = 0";
        explanation += "\n";
        explanation += "x^2 = " + n*n;
        explanation += "\n";
        explanation += "Next, apply the square root property";
        explanation += "\n";
        // The explanation shows √49 before simplifying it to 7.
        explanation += "x = +" + sqrRoot + n*n;
        explanation += " or x = -" + sqrRoot + n*n;
        explanation += "\n";
        explanation += "x = +" + n + " or x = -" + n;
        String[] output = {q,a,explanation};
        return output;
    }
    /* Type Two: c(x + a)^2 - n = 0 */
    public static String[] extractSquareRootLeadCoefficient(){
        int c = BasicMathStuff.generateInt(10)+1;
        // n is c times a draw, so the integer division n/c below is exact.
        int n = BasicMathStuff.generateInt(10)*c;
        int a = BasicMathStuff.generateInt(10);

        // Negates a about half the time, so the printed shift can be either + or −.
        if(Math.random()>0.5) a = -a;
        String q;
        String answer;
        String explanation;

        // Only a > 0 prints (x + a); a = 0 falls to the else branch and prints (x - 0).
        if(a>0){
            q = "Solve\n" + c+"(x + " + a + ")^2 - " + n + " = 0";
            // For c=2, n=18, a=3: n/c = 9, rooted = 3, so x = −3 + 3 = 0 and −3 − 3 = −6.
            if(BasicMathStuff.isPerfectSquare(n/c)){
                int rooted = (int)Math.sqrt(n/c);
                answer = "x = " + ( -a+rooted) + "," + (-a-rooted);
            }
            else{
                // A non-square n/c stays under the radical; for c=3, n=6, a=3 the answer is x = -3
                // + √2, -3 - √2.
                answer = "x = " + -a + " + " + sqrRoot + (n/c)
                        + ", " + -a + " - " + sqrRoot + (n/c);
            }
            // The explanation always ends in radical form, even when the answer was simplified to
            // integers.
            explanation = "Begin by isolating the square";
            explanation += "\n";
            explanation += c+"(x + " + a + ")^2 - " + n + " = 0" ;
            explanation += "\n";
            explanation += c+"(x + " + a + ")^2 = " + n;
            explanation += "\n";
            explanation += "Divide both sides by the the coefficient";
            explanation += "\n";
            explanation += "(x + " + a + ")^2 = " + n/c;
            explanation += "\n";
            explanation += "Next, apply the square root property";
            explanation += "\n";
            explanation += "x + " + a + " = +" + sqrRoot + (n/c);
            explanation += " or x + " + a + " = -" + sqrRoot + (n/c);
            explanation += "\n";
            explanation += "x = " + -a + " + " + sqrRoot + (n/c);
            explanation += " or x = " + -a + " - " + sqrRoot + (n/c);
        }
        else{
            // Negative a is printed as a subtraction of the positive value, so a = −4 shows (x -
            // 4)^2 and the roots are 4 ± √(n/c).
            q = "Solve\n" + c+"(x - " + (-a) + ")^2 - " + n + " = 0";
            if(BasicMathStuff.isPerfectSquare(n/c)){
                int rooted = (int)Math.sqrt(n/c);
                answer = "x = " + ( -a+rooted) + "," + (-a-rooted);
            }
            else{
                answer = "x = " + -a + " + " + sqrRoot + (n/c)
                        + ", " + -a + " - " + sqrRoot + (n/c);
            }
            explanation = "Begin by isolating the square";
            explanation += "\n";
            explanation += c+"(x - " + (-a) + ")^2 - " + n + " = 0" ;
            explanation += "\n";
            explanation += c+"(x - " + (-a) + ")^2 = " + n;
            explanation += "\n";
            explanation += "Divide both sides by the coefficient";
            explanation += "\n";
            explanation += "(x - " + (-a) + ")^2 = " + n/c;
            explanation += "\n";
            explanation += "Next, apply the square root property";
            explanation += "\n";
            explanation += "x - " + (-a) + " = + " + sqrRoot + (n/c);
            explanation += " or x - " + (-a) + " = - " + sqrRoot + (n/c);
            explanation += "\n";
            explanation += "x = " + -a + " + " + sqrRoot + (n/c);
            explanation += " or x = " + -a + " - " + sqrRoot + (n/c);
        }

        String[] output = {q, answer, explanation};
        return output;
    }
    /**
     * Prints five generated problems, each as question, answer and explanation.
     */
    public static void main(String [] args){
        for(int i = 1; i<=5; i++){
            System.out.println("["+i+"]");
            String[] x = getProblem();
            System.out.println(x[0]);
            System.out.println(x[1]);
            System.out.println(x[2]);
        }
    }
}
