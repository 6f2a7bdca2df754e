/*
 * Generates a quadratic and solves it with the quadratic formula, returning {question, answer,
 * explanation}. Coefficients are redrawn while Polynomial.checkDiscriminant(a, b, c) is true. The
 * two roots are a QuadraticFactor of −b/2a and √((b² − 4ac)/(4a²)), printed once and then again
 * after the sign of the root part is flipped. The explanation shows the formula with the numbers
 * substituted but not evaluated.
 */
package com.branetro.learnalgebra.chapter7;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.Fraction;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.QuadraticFactor;
import com.branetro.learnalgebra.helperClasses.SquareRootFraction;

/*
 * Complex Numbers
 * Solving Quadratic using Quadratic Equations
 */
public class ComplexNumbers extends GenericProblem {
    public static final String sqrRoot = "√";
    public static String[] getProblem(){
        return quadraticFormula();
    }
    public static String[] quadraticFormula(){
        //math stuff
        int a = BasicMathStuff.generateInt(5);
        int b = BasicMathStuff.generateInt(15);
        int c = BasicMathStuff.generateInt(40);
        //regenerate while the roots are real
        while(Polynomial.checkDiscriminant(a,b,c)){
            a = BasicMathStuff.generateInt(8);
            b = BasicMathStuff.generateInt(25);
            c = BasicMathStuff.generateInt(50);
        }
        String q;
        if(a==1){
            q = "Solve by using the quadratic formula:\n" + "x^2 + " + b + "x + " +c + " = 0";
        }
        else{
            q = "Solve by using the quadratic formula:\n" + a + "x^2 + " + b + "x + " +c + " = 0";
        }
        //make the QuadraticFactor
        Fraction rational = new Fraction(-b, a*2);
        SquareRootFraction root = new SquareRootFraction(b*b-a*4*c, a*4*a);
        QuadraticFactor answerFraction = new QuadraticFactor(rational, root);
        //output
        String answer = "x = " + answerFraction.toString();
        // The sign is flipped in place, so the second toString gives the conjugate root.
        answerFraction.switchRootFractionSign();
        answer += ", x = " + answerFraction.toString();

        //start explanations
        String explanation;
        //step 1
        explanation = "Plug the coefficients into the quadratic formula";
        explanation += "\n";
        // Both ± forms are written out with the raw coefficients so the student can see the
        // substitution.
        explanation += "x = (" + -b + " + " + sqrRoot
                + "(" + b + "*" + b + " - 4*" + a + "*" + c + "))/"
                +"(2*" + a + ")";
        explanation += "or x = (" + -b + " - " + sqrRoot
                + "(" + b + "*" + b + " - 4*" + a + "*" + c + "))/"
                +"(2*" + a + ")";
        //step 2
        explanation += "\n";
        explanation += "Simplify";
        //step 3
        explanation += "\n";
        explanation += answer;
        String[] output = {q, answer, explanation};
        return output;
    }

    /**
     * Prints five generated problems, each as question, answer and explanation.
     */
    public static void main(String[] args){
        for(int i = 1; i<=5; i++){
            System.out.println("["+i+"]");
            String[] x = getProblem();
            System.out.println(x[0]);
            System.out.println(x[1]);
            System.out.println(x[2]);
        }
    }
}
