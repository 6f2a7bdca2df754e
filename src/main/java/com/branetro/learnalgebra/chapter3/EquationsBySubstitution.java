/*
 * Builds a random system whose second equation is already solved for one variable, so it can be
 * substituted straight into the first. Returns the prompt, the "(x, y)" answer and an answer
 * label. The right-hand sides come from a drawn integer solution.
 */
package com.branetro.learnalgebra.chapter3;

import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class EquationsBySubstitution extends GenericProblem {
	
	private static final int MAX = 5;
	
	public static String[] getProblem() {
		return getEquations(MAX);
	}

	private static String[] getEquations(int max) { //ax + by = c && x + ey = f
		int x = (int) (Math.random() * ((max * 2) + 1)) - max;
		int y = (int) (Math.random() * ((max * 2) + 1)) - max;
		int x1 = (int) (Math.random() * (max));
		int y1 = (int) (Math.random() * 1.5 * max) - (max / 2);
		if(x == 0) x++;
		if(y == 0) y++;
		// The solution values end nonzero and distinct: for example, x = 2, y = 2 becomes y = 3,
		// and x = -1, y = -1 becomes y = 1.
		if(y == x) y++;
		if(y == 0) y++;
		if(x1 == 0) x1++;
		if(y1 == 0) y1++;
		
		int y2 = (int) (Math.random() * 2 * max) - max;
		if(y2 == 0) y2++;
		// The lines are parallel or the same when y1 == x1 * y2; adding 1 to y2 changes x1 * y2.
		if(y1 == x1 * y2) y2++;
		int a1 = ((x1 * x) +(y1 * y));
		int a2 = (x + (y2 * y));
		String q1 = (x1 + "x ");
		// The second equation, x + y2*y = a2, is shown as x = -y2 y ± a2; for example, y2 = 3, x =
		// 1, y = 2 gives a2 = 7 and "x = -3y + 7".
		String q2 = "x = " + (-(y2)) + "y";
		if(y1 < 0) {
			q1 += ("- " + -(y1));
			q1 += ("y = " + a1);
		} else {
			q1 += ("+ " + (y1));
			q1 += ("y = "+ a1);
		}
		
		if(a2 < 0) {
			q2 += (" - " + -(a2));
		} else {
			q2 += (" + " + (a2));
		}
		q1 = q1.replaceAll("1x", "x").replaceAll(" 1y", " y");
		q2 = q2.replaceAll("1x", "x").replaceAll("1y", "y");
		
		// Half the time the letters x and y trade places through a placeholder token, and the
		// solution values are swapped to match.
		if(Math.random() > 0.5) {
			q1 = q1.replaceAll("x", "LOLWUT").replaceAll("y", "x").replaceAll("LOLWUT", "y");
			q2 = q2.replaceAll("x", "LOLWUT").replaceAll("y", "x").replaceAll("LOLWUT", "y");
			int temp = x;
			x = y;
			y = temp;
		}
		String[] output = {"Solve for x and y by substitution:\n" + q1 + "\n" + q2, "(" + x + ", " + y + ")",
				"(x, y) =" };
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
