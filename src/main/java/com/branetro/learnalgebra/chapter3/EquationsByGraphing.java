/*
 * Picks the substitution or the elimination generator with even odds and returns its array as is.
 */
package com.branetro.learnalgebra.chapter3;

import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class EquationsByGraphing extends GenericProblem {

	public static String[] getProblem() {
		if(Math.random() > 0.5) {
			return EquationsBySubstitution.getProblem();
		} 
		return EquationsByElimination.getProblem();
	}
}
