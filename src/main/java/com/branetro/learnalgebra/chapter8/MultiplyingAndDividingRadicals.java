/*
 * Builds a multiply-or-divide radicals exercise. Two radicands are drawn, randomly squared or
 * scaled, and paired with an exponent on x inside SquareRoot objects. They are then either
 * multiplied through SquareRoot.multiply or divided by wrapping both in a SquareRootFraction. The
 * question text leaves x out for exponent 0 and writes it without a power for exponent 1.
 */
package com.branetro.learnalgebra.chapter8;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.SquareRoot;
import com.branetro.learnalgebra.helperClasses.SquareRootFraction;

public class MultiplyingAndDividingRadicals extends GenericProblem {
    public static String[] getProblem(){
        return multiplyOrDivideRadicals();
    }

    private static String[] multiplyOrDivideRadicals(){
        int num1 = Math.abs(BasicMathStuff.generateInt(10)) + 1;
        int num2 = Math.abs(BasicMathStuff.generateInt(10))+ 1;
        // determine size of numbers
        if(Math.random()*2 < 1){
            num1 = num1 * num1;
        }
        if(Math.random()*3 < 1){
            num1 = num1 * (int)(Math.abs(BasicMathStuff.generateNum(5)));
        }
        if(Math.random()*2 < 1){
            num2 = num2 * num2;
        }
        if(Math.random()*3 < 1){
            num2 = num2 * (int)(Math.abs(BasicMathStuff.generateNum(5)));
        }
        int exp1 = Math.abs(BasicMathStuff.generateInt(7)) - 1;
        int exp2 = Math.abs(BasicMathStuff.generateInt(7)) - 1;
        SquareRoot s1 = new SquareRoot(num1,exp1);
        SquareRoot s2 = new SquareRoot(num2,exp2);
        String q1 = "";
        String q2 = "";
        // Each radical is formatted in three cases: exponent 0 gives just the number, exponent 1
        // gives nx, and anything else gives nx^e.
        if(exp1 == 0){
            q1 += "\u221A("+num1+")";
        }
        else if(exp1 == 1){
            q1 += "\u221A("+num1+"x)";
        }
        else{
            q1 += "\u221A("+num1+"x^"+exp1+")";
        }
        if(exp2 == 0){
            q2 += "\u221A("+num2+")";
        }
        else if(exp2 == 1){
            q2 += "\u221A("+num2+"x)";
        }
        else{
            q2 += "\u221A("+num2+"x^"+exp2+")";
        }
        String q = "";
        String a = "";
        // Coin flip between a product and a quotient; the quotient is formatted by
        // SquareRootFraction, which keeps no x under a root, so exponents of unlike parity
        // always give a product.
        if(Math.random()*2 < 1 || (exp1 - exp2) % 2 != 0){
            q += q1 + " * " + q2;
            a += s1.multiply(s2).toString();
        }
        else {
            // The quotient's answer text comes entirely from SquareRootFraction built from the two
            // SquareRoot objects.
            SquareRootFraction sqr = new SquareRootFraction(s1,s2);
            q += q1 + " / " + q2;
            a += sqr.toString();
        }
        String[] output = { "Simplify:\n" + q, a };
        return output;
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
