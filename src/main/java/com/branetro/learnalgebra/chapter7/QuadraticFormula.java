/*
 * Builds one random quadratic-formula exercise and returns it as a three-element array: question,
 * answer and worked explanation. Coefficients are redrawn until Polynomial.checkDiscriminant
 * accepts them. The roots are then put together from a rational part -b/(2a) and a radical part
 * under one square root, and main prints five samples.
 */
package com.branetro.learnalgebra.chapter7;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.Fraction;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.QuadraticFactor;
import com.branetro.learnalgebra.helperClasses.SquareRootFraction;

public class QuadraticFormula  extends GenericProblem {

    public static final String sqrRoot = "\u221A";

    public static String[] getProblem(){
        return quadraticFormula();
    }
    
    public static String[] quadraticFormula(){
        int a = BasicMathStuff.generateInt(5);
        int b = BasicMathStuff.generateInt(15);
        int c = BasicMathStuff.generateInt(40);
        // The redraw uses wider bounds (8, 20, 50) than the first draw, so an accepted triple may
        // come from either range.
        while(!Polynomial.checkDiscriminant(a, b, c)){
            a = BasicMathStuff.generateInt(8);
            b = BasicMathStuff.generateInt(20);
            c = BasicMathStuff.generateInt(50);
        }
        String q; String answer;
        // When a is 1 the leading coefficient is left off, so the question reads x^2 rather than
        // 1x^2.
        if(a==1){
            q = "Solve by using the quadratic formula:\nx^2 + "+b+"x + "+c+" = 0";
        } else {
            q = "Solve by using the quadratic formula:\n"+a+"x^2 + "+b+"x + "+c+" = 0";
        }
        Fraction rational = new Fraction(-b,2*a);
        // The radicand and its denominator are passed separately: sqrt((b^2 - 4ac)/(4a^2)) equals
        // sqrt(b^2 - 4ac)/(2a) for positive a. For example, a=1, b=5, c=6 gives sqrt(1/4) = 1/2,
        // so the roots are -5/2 plus or minus 1/2.
        SquareRootFraction root = new SquareRootFraction((b*b - 4*a*c), (4*a*a));
        QuadraticFactor answerFraction = new QuadraticFactor(rational, root);
        // A zero discriminant means one repeated root, so only the rational part is printed.
        if((b*b - 4*a*c)==0){
            answer = "x = "+rational.toString();
        } else {
            answer = "x = "+answerFraction.toString();
            // Flipping the sign of the radical part turns the plus root into the minus root, so
            // the answer lists both.
            answerFraction.switchRootFractionSign();
            answer += ", "+answerFraction.toString();
        }
        String explanation = "Plug the coefficients into the quadratic formula";
        explanation += "\n";
        // The explanation repeats the raw coefficients in formula form before showing the
        // simplified answer.
        explanation += "x = (" + (-b) + " + " +sqrRoot+ "(" + b + "*" + b + " - 4*" + a + "*" + c + "))/(2*" + a + ")";
        explanation += "\nor x = (" + (-b) + " - " +sqrRoot+ "(" + b + "*" + b + " - 4*" + a + "*" + c + "))/(2*" + a + ")";
        explanation += "\n";
        explanation += "Simplify";
        explanation += "\n";
        explanation += answer;
        String[] output = {q, answer, explanation};
        return output;
    }

    public static void main(String[] args){
        for(int i=1; i<=5; i++){
            System.out.println( "["+i+"]" );
            String[] problem = getProblem();
            System.out.println( problem[0] ); // problem
            System.out.println( problem[1] ); // answer
            System.out.println( problem[2] ); // explanation
        }
    }

}
