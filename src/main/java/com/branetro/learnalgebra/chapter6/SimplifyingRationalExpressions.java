/*
 * Creates a simplify exercise of the form (L)(Q)/(L'). L comes from generateRandomPolynomial(1), Q
 * is an irreducible quadratic, and L' is a copy of L, with one of the two scaled by a random
 * integer. The RationalExpression constructor produces the answer from the two lists. The question
 * text is assembled by hand from the polynomials, while the answer is the expression's own
 * toString.
 */
package com.branetro.learnalgebra.chapter6;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.RationalExpression;

import java.util.ArrayList;

public class SimplifyingRationalExpressions extends GenericProblem {
	
	public static String[] getProblem() {
		return simplifyRationalExpression();
	}
	
	public static String[] simplifyRationalExpression() {
		String explanation = "";
		Polynomial reductionPolynomial = Polynomial.generateRandomPolynomial(1);
		Polynomial unreducedPolynomial = Polynomial.generateIrreducibleQuadratic();
		ArrayList<Polynomial> numerator = new ArrayList<Polynomial>();
		numerator.add(reductionPolynomial);
		numerator.add(unreducedPolynomial);
		
		ArrayList<Polynomial> denominator = new ArrayList<Polynomial>();
		//the denominator and the reduction polynomial differ only by a scalar factor, so they cancel
		int randomCoefficient = BasicMathStuff.generateInt(6);
		Polynomial reductionPolynomial2;
		// Either the copy or the original L is scaled, so the scalar ends up in the denominator or
		// the numerator. In the second branch the copy is taken before scaling, and
		// reductionPolynomial, already in the numerator list, carries the factor.
		if(Math.random()<0.5) {
			reductionPolynomial2 = new Polynomial(reductionPolynomial);
			reductionPolynomial2.multiplyCoefficients(randomCoefficient);
			denominator.add(reductionPolynomial2);
		} else {
			reductionPolynomial2 = new Polynomial(reductionPolynomial);
			reductionPolynomial.multiplyCoefficients(randomCoefficient);
			denominator.add(reductionPolynomial2);
		}
		
		//Problem
		String q = "Simplify:\n("+reductionPolynomial.toString()+")("+unreducedPolynomial.toString()+")/("+reductionPolynomial2.toString()+")";
		
		// The lists are passed only after the in-place scaling above, so the numerator already
		// holds any scaled reductionPolynomial.
		RationalExpression r1 = new RationalExpression(numerator, denominator);
		String answer = r1.toString();
		
		//Explaination
		explanation += "Cancel any polynomials that are the same in the numerator and denominator";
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
