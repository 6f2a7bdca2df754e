/*
 * Builds a random two-equation linear system with a known integer solution and returns three
 * strings: the prompt, the answer as "(x, y)" and an answer label. The right-hand sides are
 * computed from the drawn solution, so the stated answer satisfies both equations.
 */
package com.branetro.learnalgebra.chapter3;

import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class EquationsByElimination extends GenericProblem {
	private static final int MAX = 5;

	public static String[] getProblem() {
		return getEquations(MAX);
	}

	private static String[] getEquations(int max) { // ax + by = c && ex + fy = g
		// With max 5, x and y range from -5 to 5, x1 from 1 to 4 and y1 from -2 to 5; x1 and y1
		// are bumped off zero.
		int x = (int) (Math.random() * ((max * 2) + 1)) - max;
		int y = (int) (Math.random() * ((max * 2) + 1)) - max;
		int x1 = (int) (Math.random() * (max));
		int y1 = (int) (Math.random() * 1.5 * max) - (max / 2);
		if (x1 == 0)
			x1++;
		if (y1 == 0)
			y1++;

		int x2 = (int) (Math.random() * 5 + 1);
		// x2 is x1 times 1 to 5, so one whole-number multiple of the first equation matches the
		// second's x coefficient.
		x2 *= x1;
		int y2 = (int) (Math.random() * 2 * max) - max;
		if (y2 == 0)
			y2++;
		if ((((double) x1) / ((double) y1)) == ((((double) x2)) / ((double) y2)))
			y2++;
		// Half the time each value is swapped with its y partner, which keeps the answer
		// consistent and puts the shared factor on y.
		if (Math.random() > 0.5) {
			int temp;

			temp = y; // x, y, x1, y1, x2, y2
			y = x;
			x = temp;

			temp = y1;
			y1 = x1;
			x1 = temp;

			temp = y2;
			y2 = x2;
			x2 = temp;
		}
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
		q1 = q1.replaceAll("1x", "x").replaceAll(" 1y", " y");
		q2 = q2.replaceAll("1x", "x").replaceAll(" 1y", " y");
		String[] output = { "Solve for x and y by elimination:\n" + q1 + "\n" + q2, "(" + x + ", " + y + ")",
				"(x, y) =" };
		return output;
	}
}
