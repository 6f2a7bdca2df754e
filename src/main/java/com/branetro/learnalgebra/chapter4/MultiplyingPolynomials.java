/*
 * Makes a polynomial multiplication exercise from two random polynomials in x. Returns the prompt
 * with both factors and the text of their product as the answer.
 */
package com.branetro.learnalgebra.chapter4;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class MultiplyingPolynomials extends GenericProblem {
	
	public static String[] getProblem() {
		return multPolys();
	}
	
	private static String[] multPolys() {
		int a = (int) (Math.random() * 2 + 1);
		// a is 1 or 2; b is 1 either way, because random times (a - 1) is below 1.
		int b = (int) (Math.random() * (a - 1) + 1);
		Polynomial pa = Polynomial.generateRandomPolynomial(a, 5, false, true, "x");
		Polynomial pb = Polynomial.generateRandomPolynomial(b, 5, false, true, "x");
		Polynomial sol = Polynomial.multiply(pa, pb);
		String[] ss = new String[] {"Multiply:\n(" + pa + ") * (" + pb + ")", "" + sol};
		return ss;
	}
	
	public static void main(String[] args) {
		for (int i = 0; i < 5000; i++) {
			System.out.println("[" + (i + 1) + "].");
			String[] prob = getProblem();
			System.out.println(prob[0]);
			System.out.println(prob[1]);
		}
	}
}
