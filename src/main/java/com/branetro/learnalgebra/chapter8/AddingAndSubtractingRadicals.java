/*
 * Generates a "simplify the difference of two square roots" exercise. Two random radicands are
 * squared or scaled at random and wrapped in SquareRoot. They are then subtracted with the larger
 * rational part first, and the answer text comes from SquareRoot.subtractSquareRoot. Draws that
 * fail either check restart the whole method recursively.
 */
package com.branetro.learnalgebra.chapter8;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.SquareRoot;

public class AddingAndSubtractingRadicals extends GenericProblem {
    public static String[] getProblem(){
        return addOrSubtractRadicals();
    }
 
    private static String[] addOrSubtractRadicals(){
        String q1 = "";
        String q2 = "";
        // Taking the absolute value and adding 1 keeps each radicand at least 1 before the
        // optional squaring and scaling.
        int num1 = (int)(Math.abs(BasicMathStuff.generateNum(20))) + 1;
        int num2 = (int)(Math.abs(BasicMathStuff.generateNum(15))) + 1;
        // determine size of numbers
        if(Math.random()*2 < 1){
            num1 = num1 * num1;
        }
        if(Math.random()*3 < 1){
            num1 = num1 * (int)(Math.abs(BasicMathStuff.generateNum(5)));
        }
        if(Math.random()*3 < 1){
            num2 = num2 * num2;
        }
        if(Math.random()*4 < 1){
            num2 = num2 * (int)(Math.abs(BasicMathStuff.generateNum(5)));
        }
        SquareRoot sqr1 = new SquareRoot(num1);
        SquareRoot sqr2 = new SquareRoot(num2);
        // If each radicand equals its own irrational part, the pair is redrawn, so at least one of
        // the two differs from its irrational part.
        if(num1 == sqr1.getIrrationalPart() && num2 == sqr2.getIrrationalPart()){
            return addOrSubtractRadicals();
        }
        q1 += "\u221A("+num1+")";
        q2 += "\u221A("+num2+")";
        String q = "";
        String a = "";
        // Pairs with equal rational parts are also redrawn, which leaves the comparison below a
        // strict ordering.
        if(sqr1.getRationalPart() == sqr2.getRationalPart()){
            return addOrSubtractRadicals();
        }
        // The radical with the larger rational part goes first, so the subtraction is always
        // larger minus smaller.
        if(sqr1.getRationalPart() > sqr2.getRationalPart()){
            q += q1 + " - " + q2;
            a += sqr1.subtractSquareRoot(sqr2);
        } else {
            q += q2 + " - " + q1;
            a += sqr2.subtractSquareRoot(sqr1);
        }
        String[] ss = { "Simplify\n"+q, a };
        return ss;
    }
    
    public static void main(String[] args){
        for(int i=1; i<=5000; i++){
            System.out.println("["+i+"].");
            String[] prob = getProblem();
            System.out.println(prob[0]);
            System.out.println(prob[1]);
        }
    }
}
