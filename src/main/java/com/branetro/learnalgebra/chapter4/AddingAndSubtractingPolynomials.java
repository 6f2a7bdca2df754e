/*
 * Makes an add-or-subtract exercise from two random polynomials in x, choosing the operation with
 * even odds. Returns the prompt with both operands in parentheses and the result's text as the
 * answer.
 */
package com.branetro.learnalgebra.chapter4;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class AddingAndSubtractingPolynomials extends GenericProblem {

	public static String[] getProblem() {
		return addOrSubPolys();
	}

	private static String[] addOrSubPolys() {
		Polynomial pa = Polynomial.generateRandomPolynomial(4, 15, true, true, "x");
		Polynomial pb = Polynomial.generateRandomPolynomial(4, 15, true, true, "x");

		String[] ss;
		// The answer is computed from the same two operands printed in the prompt.
		if (Math.random() < 0.5) {
			Polynomial sol = Polynomial.subtract(pa, pb);
			ss = new String[] { "Subtract:\n(" + pa + ") - (" + pb + ")", "" + sol };
		} else {
			Polynomial sol = Polynomial.add(pa, pb);
			ss = new String[] { "Add:\n(" + pa + ") + (" + pb + ")", "" + sol };

		}
		return ss;
	}

	/**
	 * Prints five sample problems with their answers.
	 */
	public static void main(String[] args) {
		for (int i = 0; i < 5; i++) {
			System.out.println("[" + (i + 1) + "].");
			String[] prob = getProblem();
			System.out.println(prob[0]);
			System.out.println(prob[1]);
		}
	}
}
