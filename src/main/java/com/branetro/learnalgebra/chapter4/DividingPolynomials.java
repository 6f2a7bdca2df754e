/*
 * Makes an exact polynomial division exercise: two random polynomials are multiplied, and the
 * product is divided by one of them. The other factor is the answer, with no remainder.
 */
package com.branetro.learnalgebra.chapter4;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class DividingPolynomials extends GenericProblem {
	
	public static String[] getProblem() {
		return divPolys();
	}
	
	private static String[] divPolys() {
		int a = (int) (Math.random() * 2 + 1);
		// a is 1 or 2, and b comes out 1 either way, since random times (a - 1) stays below 1.
		int b = (int) (Math.random() * (a - 1) + 1);
		Polynomial pa = Polynomial.generateRandomPolynomial(a, 5, false, true, "x");
		Polynomial pb = Polynomial.generateRandomPolynomial(b, 5, false, true, "x");
		Polynomial dividend = Polynomial.multiply(pa, pb);
		String[] ss = new String[] {"Divide:\n(" + dividend + ") / (" + pb + ")", "" + pa};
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
