/*
 * Builds a complex fraction (r1 + r2)/(r3 + r4) from four random rational expressions. It is
 * solved by adding each pair and then dividing the two sums. The explanation shows the
 * intermediate sums r5 and r6 before the final answer, so the three returned strings are the
 * question, the answer and the worked steps.
 */
package com.branetro.learnalgebra.chapter6;

import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.RationalExpression;

public class ComplexRationalExpressions extends GenericProblem {
	
	public static String[] getProblem() {
		return simplifyComplexRationalExpression();
	}
	
	public static String[] simplifyComplexRationalExpression() {
		String explanation = "";
		RationalExpression r1 = RationalExpression.generateRationalExpression(2);
		RationalExpression r2 = RationalExpression.generateRationalExpression(1);
		RationalExpression r3 = RationalExpression.generateRationalExpression(2);
		RationalExpression r4 = RationalExpression.generateRationalExpression(1);
	
		String q = "Simplify:\n("+r1.toString()+" + "+r2.toString()+")";
		q +="/("+r3.toString()+" + "+r4.toString()+")";
			
		// The sums are kept in their own variables because the explanation prints them as its
		// middle step before the division result.
		RationalExpression r5 = RationalExpression.add(r1, r2);
		RationalExpression r6 = RationalExpression.add(r3, r4);
		
		RationalExpression answerExpression = RationalExpression.divide(r5, r6);
		String answer = answerExpression.toString();
				
		//Explanation
		explanation += "Simplify the numerator and denominator";
		explanation += "\n";
		explanation += "("+r5.toString()+")"+"/("+r6.toString()+")";
		explanation += "\n";
		explanation += "Divide through and simplify";
		explanation += "\n";
		explanation += answer;
		
		String[] output = {q, answer, explanation};
		return output;
	}
	
	public static void main(String[] args) {
		for(int i = 1; i <= 5; i++) {
			System.out.println("["+i+"]");
			String[] problem = getProblem();
			System.out.println(problem[0]);
			System.out.println(problem[1]);
			System.out.println(problem[2]);
		}
	}
}
