package com.branetro.learnalgebra.helperClasses;

public class InputReader {

	/**
	 * Whether the typed answer is the solution: equal once spaces are removed and letter case is
	 * ignored, so "x=3" matches "x = 3". An empty answer is wrong.
	 */
	public static boolean compareEquations(String input, String solution) {
		String a = input.replace(" ", "");
		return !a.isEmpty() && a.equalsIgnoreCase(solution.replace(" ", ""));
	}
}
