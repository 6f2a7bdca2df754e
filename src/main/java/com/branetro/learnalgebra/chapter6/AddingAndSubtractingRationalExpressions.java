/*
 * Poses addition (chance 0.6) or subtraction of two randomly generated rational expressions. It
 * returns the question, the answer and a short explanation. Both methods follow one pattern: the
 * first operand is generated with argument 3 (chance 0.66) or 4, and the second with argument 4.
 * They are then combined with RationalExpression.add or subtract and rendered with toString. The
 * explanation is a fixed hint line followed by the answer.
 */
package com.branetro.learnalgebra.chapter6;

import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.RationalExpression;

public class AddingAndSubtractingRationalExpressions extends GenericProblem {
	
	public static String[] getProblem() {
		if(Math.random()<0.6) {
			return addRationalExpression();
		} else {
			return subtractRationalExpression();
		}
	}
	
	public static String[] addRationalExpression() {
		String explanation = "";
		RationalExpression r1;
		if(Math.random()<0.66) {
			r1 = RationalExpression.generateRationalExpression(3);
		} else {
			r1 = RationalExpression.generateRationalExpression(4);
		}		
		RationalExpression r2 = RationalExpression.generateRationalExpression(4);
		
		String q = "Add:\n"+r1.toString()+" + "+r2.toString();
		
		RationalExpression answerExpression = RationalExpression.add(r1, r2);
		String answer = answerExpression.toString();
		
		//Explanation
		explanation += "Put equivalent terms in the denominator and simplify";
		explanation += "\n";
		explanation += answer;
		
		// The answer string appears both as the second element and as the last line of the
		// explanation, which main prints as the third element.
		String[] output = {q, answer, explanation};
		return output;
	}
	
	public static String[] subtractRationalExpression() {
		String explanation = "";
		RationalExpression r1;
		if(Math.random()<0.66) {
			r1 = RationalExpression.generateRationalExpression(3);
		} else {
			r1 = RationalExpression.generateRationalExpression(4);
		}
		RationalExpression r2 = RationalExpression.generateRationalExpression(4);
		
		String q = "Subtract:\n"+r1.toString()+" - "+r2.toString();
		
		// The operands go to subtract in the same order they appear in the question, r1 then r2.
		RationalExpression answerExpression = RationalExpression.subtract(r1, r2);
		String answer = answerExpression.toString();
		
		//Explanation
		explanation += "Put equivalent terms in the denominator and simplify";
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
