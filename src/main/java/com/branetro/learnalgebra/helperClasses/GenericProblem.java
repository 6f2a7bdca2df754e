/*
 * Supplies one fixed two-string problem and a mutable static type flag that starts as TEXT.
 */
package com.branetro.learnalgebra.helperClasses;

public class GenericProblem {
	
	public static final int TEXT = 1, GRAPH = 2;
	public static int type = TEXT;
	
	public static String[] getProblem() {
		String[] s = { "SOMETHING WENT WRONG >(", "GO LOOK!!! THIS SHOULD NOT BE HERE" };
		return s;
	}
	
}
