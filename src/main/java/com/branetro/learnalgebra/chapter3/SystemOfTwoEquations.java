/*
 * Generates a two-variable linear system from a random integer solution and six random
 * coefficients. Returns the prompt and an answer of the form "x = .., y = ..".
 */
package com.branetro.learnalgebra.chapter3;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class SystemOfTwoEquations extends GenericProblem {

	public static String[] getProblem() {
		return getEquations(7);
	}

	private static String[] getEquations(int max) {

		int x = (int) BasicMathStuff.generateNum(max);
		int y = (int) BasicMathStuff.generateNum(max);
		int x1 = (int) BasicMathStuff.generateNum(max);
		int y1 = (int) BasicMathStuff.generateNum(max);
		int x2 = (int) BasicMathStuff.generateNum(max);
		int y2 = (int) BasicMathStuff.generateNum(max);
		// Proportional coefficients give the same line twice, which has no single solution.
		if (x1 * y2 == x2 * y1) return getEquations(max);

		// For example, x = 2, y = -1, x1 = 3, y1 = 4 gives a1 = 2 and "3x + 4y = 2".
		int a1 = ((x1 * x) + (y1 * y));
		int a2 = ((x2 * x) + (y2 * y));
		String q1 = (x1 + "x ");
		String q2 = (x2 + "x ");

		if (y1 < 0) {
			q1 += ("- " + Math.abs(y1));
			q1 += ("y = " + a1);
		} else {
			q1 += ("+ " + (y1));
			q1 += ("y = " + a1);
		}

		if (y2 < 0) {
			q2 += ("- " + Math.abs(y2));
			q2 += ("y = " + a2);
		} else {
			q2 += ("+ " + (y2));
			q2 += ("y = " + a2);
		}
		// Drops a coefficient of 1 wherever "1x" or "1y" appears, so "-1x" shows as "-x".
		q1 = q1.replaceAll("1x", "x").replaceAll("1y", "y");
		q2 = q2.replaceAll("1x", "x").replaceAll("1y", "y");
		String[] output = { "Find the values of x and y based on the following equations:\n" + q1 + "\n" + q2,
				"x = " + x + ", y = " + y };
		return output;
	}

	public static void main(String[] args) {
		for (int i = 1; i <= 5; i++) {
			System.out.println("[" + i + "].");
			String[] prob = getProblem();
			System.out.println(prob[0]);
			System.out.println(prob[1]);
		}
	}
}
