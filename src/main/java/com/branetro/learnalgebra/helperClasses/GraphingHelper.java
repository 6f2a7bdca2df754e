package com.branetro.learnalgebra.helperClasses;

import android.util.Log;

public class GraphingHelper {
	private static final int MAX_COORD = 5;

	public static int randomCoord() {
		// Math.random() * 11 truncates to 0..10, so the result is uniform over -5..5.
		return (int) (Math.random() * (MAX_COORD * 2 + 1)) - MAX_COORD;
	}

	/*
	 * This is the function that keeps the equations looking "clean". It
	 * removes "0x" terms, keeping a minus that follows, turns "1x", "1y" and
	 * "1(" into "x", "y" and "(",
	 * collapses "+-" and "--" sign pairs, and removes any "+ 0" or "- 0"
	 * (or "0y") terms. Regex broken down for a particular use: \\D matches a
	 * character that is not a digit, or the beginning of the string (for
	 * first term)
	 */
	public static String cleanEquation(String e) {
		Log.d("unclean", e);
		String s = e
				.replaceAll("(\\D|^)0x ?(?:\\+|(-)) ?", "$1$2") // removes any "0x"
															// terms, keeping a minus that follows
				.replaceAll("(\\D|^)1([xy\\(])", "$1$2") // turns "1x" into "x"
				.replaceAll("( ?)\\+( ?)-", "$1-$2") // Replaces any "+-" sets
														// with a "-"
				.replaceAll("-( ?)-", "\\+$1") // Replaces any "--" sets with a
												// "+"
				.replaceAll(" ?[\\+-] ?0y?(\\D|$)", "$1"); // removes any added
															// or subtracted 0
															// or "0y" terms

		Log.d("cleaned", s);
		return s;
	}

	public static String generateFraction(int num, int den) { 
		// Dividing by the greatest common divisor reduces the fraction to lowest terms
		int gcd = gcd(num, den);
		num = num / gcd;
		den = den / gcd;
		String result = "";
		result = result + Math.abs(num);
		if (Math.abs(den) != 1)
			result = result + "/" + Math.abs(den);
		// Add negative symbol if necessary
		if (num * den < 0)
			result = "-" + result;
		return result;
	}

	public static String generateFractionCoef(int num, int den) {
		String frac = generateFraction(num, den);
		// The sign stays inside the parentheses, e.g. "(-2/3)".
		if (frac.indexOf('/') >= 0) // If it is a fraction part and not a whole
									// number...
			frac = "(" + frac + ")"; // Add parentheses
		return frac;
	}

	public static int gcd(int a, int b) {
		    // Euclid's algorithm. gcd(a, 0) returns a unchanged, sign included.
		    return b==0 ? a : gcd(b, a%b);
	}

}
