/*
 * Poses multiplication or division of two rational expressions, each with chance 0.5. The first
 * expression always holds the polynomial from generateRandomPolynomial(1) over an irreducible
 * quadratic. With chance 0.5 the second reuses that same polynomial object. It is placed so that
 * after multiplying, or after flipping the divisor, it sits opposite its first use and can cancel.
 * RationalExpression.multiply or divide produces the answer, and the explanation adds the steps.
 */
package com.branetro.learnalgebra.chapter6;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.RationalExpression;

import java.util.ArrayList;

public class MultiplyingAndDividingRationalExpressions extends GenericProblem {
	
	public static String[] getProblem() {
		if(Math.random()<0.5) {
			return multiplyRationalExpression();
		} else {
			return divideRationalExpression();
		}
	}
	
	public static String[] multiplyRationalExpression() {
		String explanation = "";
		//#1
		Polynomial reductionPolynomial = Polynomial.generateRandomPolynomial(1);
		Polynomial unreducedPolynomial = Polynomial.generateIrreducibleQuadratic();
		ArrayList<Polynomial> numerator = new ArrayList<Polynomial>();
		numerator.add(reductionPolynomial);
		ArrayList<Polynomial> denominator = new ArrayList<Polynomial>();
		denominator.add(unreducedPolynomial);
		RationalExpression r1 = new RationalExpression(numerator, denominator);
		//#2
		numerator = new ArrayList<Polynomial>();
		denominator = new ArrayList<Polynomial>();
		unreducedPolynomial = Polynomial.generateIrreducibleQuadratic();
		// Putting reductionPolynomial in r2's denominator sets it against r1's numerator, so it
		// can cancel in the product. Otherwise a fresh irreducible quadratic is used and nothing
		// is forced to cancel.
		if(Math.random()<0.5) {
			denominator.add(reductionPolynomial);
		} else {
			denominator.add(unreducedPolynomial);
		}
		unreducedPolynomial = Polynomial.generateIrreducibleQuadratic();
		numerator.add(unreducedPolynomial);
		RationalExpression r2 = new RationalExpression(numerator, denominator);
		
		//Problem
		String q = "Multiply:\n["+r1.toString()+"] * ["+r2.toString()+"]";
		
		RationalExpression answerExpression = RationalExpression.multiply(r1, r2);
		String answer = answerExpression.toString();
		
		//Explaination
		explanation += "Multiply the numerators together and the denominators together, then simplify";
		explanation += "\n";
		explanation += answer;
		
		String[] output = {q, answer, explanation};
		return output;
	}
	
	public static String[] divideRationalExpression() {
		String explanation = "";
		//#1
		Polynomial reductionPolynomial = Polynomial.generateRandomPolynomial(1);
		Polynomial unreducedPolynomial = Polynomial.generateIrreducibleQuadratic();
		ArrayList<Polynomial> numerator = new ArrayList<Polynomial>();
		numerator.add(reductionPolynomial);
		ArrayList<Polynomial> denominator = new ArrayList<Polynomial>();
		denominator.add(unreducedPolynomial);
		RationalExpression r1 = new RationalExpression(numerator, denominator);
		//#2
		numerator = new ArrayList<Polynomial>();
		denominator = new ArrayList<Polynomial>();
		unreducedPolynomial = Polynomial.generateIrreducibleQuadratic();
		// For division the reused polynomial goes in r2's numerator, because flipping the divisor
		// moves it into the denominator, opposite r1's numerator.
		if(Math.random()<0.5) {
			numerator.add(reductionPolynomial);
		} else {
			numerator.add(unreducedPolynomial);
		}
		unreducedPolynomial = Polynomial.generateIrreducibleQuadratic();
		denominator.add(unreducedPolynomial);
		RationalExpression r2 = new RationalExpression(numerator, denominator);
		
		//Problem
		String q = "Divide:\n["+r1.toString()+"] / ["+r2.toString()+"]";
		
		RationalExpression answerExpression = RationalExpression.divide(r1, r2);
		String answer = answerExpression.toString();
		
		//Explaination
		explanation += "Flip the divisor";
		explanation += "\n";
		// Builds the reciprocal of r2 for display by swapping its numerator and denominator lists
		// and taking the reciprocal of its coefficient part.
		RationalExpression flipped = new RationalExpression(r2.getDenominator(), r2.getNumerator(), r2.getCoefficients().reciprocal());
		explanation += r1.toString()+" * "+flipped.toString();
		explanation += "\n";
		explanation += "Multiply the numerators together and the denominators together, then simplify";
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
