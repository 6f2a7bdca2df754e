/*
 * Creates a square-root or cube-root exercise. It picks the answer first and asks for the root of
 * that answer raised to the chosen power, so the expected result is a whole number.
 */
package com.branetro.learnalgebra.chapter8;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class IntroductionToRadicals extends GenericProblem {
    public static String[] getProblem(){
        String q = "";
        int pow = BasicMathStuff.generateInt(2) + 1;
        int ans;
        if(pow == 2){
            ans = BasicMathStuff.generateInt(14) + 1;
        }
        else if(Math.random() < 0.75){
            ans = BasicMathStuff.generateInt(4) + 1;
        }
        else{
            ans = (BasicMathStuff.generateInt(4) + 1) * -1;
        }
        if(pow == 2){
            // The number shown is ans raised to pow, so the root is ans itself; for example, ans
            // -3 with pow 3 asks for the cubic root of -27.
            q = "Find the square root of:\n" + (int)(Math.pow(ans, pow));
        }
        else if(pow == 3){
            q = "Find the cubic root of:\n" + (int)(Math.pow(ans, pow));
        }
        String[] ret = {q, "" + ans};
        return ret;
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
