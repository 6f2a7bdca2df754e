/*
 * Generates exercises that ask to simplify the square root of a·x^n. A coefficient is drawn and
 * sometimes squared or scaled, an exponent from 1 to 4 is chosen, and a SquareRoot object supplies
 * both the exponent shown in the question and the simplified answer text.
 */
package com.branetro.learnalgebra.chapter8;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.SquareRoot;

public class SimplifyingRadicalExpressions extends GenericProblem {
    public static String[] getProblem(){
        return simplyRadical();
    }
    
    private static String[] simplyRadical(){
        String q = "";
        // rational component
        int num = (int)(Math.abs(BasicMathStuff.generateNum(15)));
        if(Math.random()*3 < 1){
            num = num * num;
        }
        if(Math.random()*5 < 1){
            num = num * (int)(Math.abs(BasicMathStuff.generateNum(5)));
        }
        // exponent component
        SquareRoot sqr = new SquareRoot(num, (int)(Math.random()*4)+1);
        // final output format question
        q += "√(" + num + "x";
        // With exponent 1 and a rational part of 1 the draw is rejected and the method recurses.
        if(sqr.getVariableExponent()==1){
            if(sqr.getRationalPart()==1){
                return simplyRadical();
            }
            q += ")";
        }
        else{
            q += "^"+sqr.getVariableExponent()+")";
        }
        // The replace drops a coefficient of 1 from the question, so √(1x^3) becomes √(x^3).
        return new String[] { "Simplify:\n" + q.replace("(1x", "(x"), sqr.toString() };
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
