/*
 * Writes an exercise that asks to rewrite a root of a power of x as one rational exponent: an nth
 * root of x^m becomes x^(m/n). The exponent text comes from a Fraction built from the two drawn
 * numbers.
 */
package com.branetro.learnalgebra.chapter8;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.Fraction;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class RationalExponents extends GenericProblem {
    public static String[] getProblem(){
        return radicallyExp();
    }
    
    private static String[] radicallyExp(){
        int expN = BasicMathStuff.generateInt(9) + 1;
        int expD = BasicMathStuff.generateInt(5) + 1;
        // The question starts with only the power, and the root's name is put in front once the
        // index is known below.
        String q = "(root)x^" + expN;
        String a = "";
        Fraction f = new Fraction(expN, expD);
        // When the fraction's denominator is 1 the exponent is written without parentheses, and an
        // exponent of exactly 1 is written as plain x.
        if(f.getDenominator() == 1){
            if(f.getNumerator() == 1){
                a += "x";
            }
            else{
                a += "x^"+f.toString();
            }
        }
        else{
            a += "x^("+f.toString()+")";
        }

        // Indexes 2 and 3 get the words square and cubic, and any other index uses a numeric "th"
        // prefix; for example, index 4 gives "4th (root)x^m".
        if(expD == 2){
            q = "square "+q;
        }
        else if(expD == 3){
            q = "cubic "+q;
        }
        else{
            q = expD+"th "+q;
        }
        String[] output = { "Express as an exponent:\n" + q, a };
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
