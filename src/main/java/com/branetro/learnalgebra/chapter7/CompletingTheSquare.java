/*
 * Generates a quadratic ax^2 + bx + c = 0 with a strictly positive discriminant and solves it by
 * completing the square, returning {question, answer, explanation}. The square root part is √(−c/a
 * + b²/4a²), held as a SquareRootFraction, and −b/2a is added to it. A rational root gives two
 * fraction answers, and an irrational one gives two symbolic answers. The explanation repeats the
 * steps with Fraction values.
 */
package com.branetro.learnalgebra.chapter7;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.Fraction;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.SquareRootFraction;

/* *
 *  Completing The Square
 */
public class CompletingTheSquare extends GenericProblem {
    public static final String sqrRoot = "√";
    public static String[] getProblem(){
        return completeTheSquare();
    }

    public static String[] completeTheSquare(){
        String answer = "";
        int a = BasicMathStuff.generateInt(5);
        // b is made a multiple of a, so b/a is whole, and c is a multiple of a plus an offset
        // taken from a second draw.
        int b = BasicMathStuff.generateInt(5)*a;
        int c = BasicMathStuff.generateInt(8)*a+BasicMathStuff.generateInt(6)-1;
        //take care of invalid answers
        while(!checkDiscriminant(a, b, c)){
            a = BasicMathStuff.generateInt(5);
            b = BasicMathStuff.generateInt(7)*a;
            c = BasicMathStuff.generateInt((2*b))*a;
        }
        String q;
        // A leading coefficient of 1 is left out of the printed term.
        if(a==1){
            q = "Solve by completing the square:\n" + "x^2 + " + b + "x + " +c + " = 0";
        }
        else{
            q = "Solve by completing the square:\n" + a + "x^2 + " + b + "x + " +c + " = 0";
        }
        //complete the square
        Fraction cDividedByA = new Fraction(-c, a);
        Fraction squared = new Fraction(b*b, a*4*a);
        Fraction isolatedSquare = cDividedByA.add(squared);
        SquareRootFraction root = new SquareRootFraction(isolatedSquare);
        Fraction bDividedByTwoA = new Fraction(-b, a*2);
        if(root.isRational()){
            Fraction rootRational = root.getRationalFraction();
            answer = "x = " + (rootRational.add(bDividedByTwoA)).toString();
            // The sign flip gives the second root, −root + (−b/2a).
            rootRational.switchSign();
            answer += ", " + (rootRational.add(bDividedByTwoA)).toString();
        }
        else{
            // An irrational root is written as ±root followed by −b/2a.
            answer += "x = " + root.toString() + " " + bDividedByTwoA.toString();
            answer += ", -" + root.toString() + " " + bDividedByTwoA.toString();
        }
        /* now for the monster explanation */
        String explanation = "Move c to the other side";
        explanation += "\n";
        if(a==1){
            explanation += ("x^2 + " + b + "x = " + -c);
        }
        else{
            explanation += (a + "x^2 + " + b + "x = " + -c);
        }
        //divid through by a
        explanation += "\n";
        explanation += "Divide through by a";
        explanation += "\n";
        Fraction bOverA = new Fraction(b, a);
        Fraction cOverA = new Fraction(-c, a);
        // bOverA stands for the x term in the printed line, hence the exponent of 1.
        bOverA.setVarExponent(1);
        explanation += ("x^2 + " + bOverA.toString() + " = " + cOverA.toString());
        //completing the square
        explanation += "\n";
        explanation += "Complete the Square";
        explanation += "\n";
        // (b/2a)² is added to both sides; with a=1, b=6, c=5 this prints x^2 + 6x + 9 = 4.
        Fraction squared1  = new Fraction(b*b, a*4*a);
        explanation += ("x^2 + " + bOverA.toString() + " + " + squared1.toString() + " = " + cOverA.add(squared1).toString());
        //factor
        explanation += "\n";
        explanation += "Factor";
        explanation += "\n";
        // b/(2a) is the shift inside the square, so the example becomes (x + 3)^2 = 4.
        Fraction square = new Fraction(b, a*2);
        explanation += ("(x + " + square.toString()+")^2 = " + cOverA.add(squared1).toString());
        //extract the square root
        explanation += "\n";
        explanation += "Extract the square root";
        explanation += "\n";
        explanation += answer;
        String[] output = {q, answer, explanation};
        return output;
    }
    private static boolean checkDiscriminant(int a, int b, int c){
        // Strictly greater than zero, so a repeated root (discriminant 0) counts as invalid.
        return ((b*b)-(4*a*c)>0);
    }
    public static void main(String[] args){
        for (int i = 1; i <= 5; i++) {
            System.out.println("[" + i + "]");
            String[] x = completeTheSquare();
            System.out.println(x[0]);
            System.out.println(x[1]);
            System.out.println(x[2]);
        }
    }
}
