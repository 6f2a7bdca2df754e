/*
 * Makes a trinomial factoring exercise by multiplying two random linear factors. The product is
 * shown as the question and the two factors as the answer. main prints 5000 samples by calling
 * quadraticEquationFactoring directly.
 */
package com.branetro.learnalgebra.chapter5;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class TrinomialFactoring extends GenericProblem{
	
	
	public static String[] getProblem() {
		return quadraticEquationFactoring();
	}
	
	public static String[] quadraticEquationFactoring() {
		Polynomial o = Polynomial.generateRandomPolynomial(1, 9, false, true, "x");
		Polynomial p = Polynomial.generateRandomPolynomial(1, 9, false, true, "x");
		
		// Math.random()*2<1.5 holds with chance 0.75 and the next test with chance 0.625. Each one
		// sets a leading coefficient to 1, so most problems have a factor of the form x + c.
		if(Math.random()*2<1.5) {
			o.coefficients[1] = 1;
		}
		if(Math.random()*2<1.25) {
			p.coefficients[1] = 1;
		}
		
		Polynomial m = Polynomial.multiply(o, p);
		
		String[] output = {
				"Factor:\n"+m.toString(),
				"("+o.toString()+")("+p.toString()+")"};
		return output;
	}
	
	public static void main(String[] args) {
		for(int i = 1; i <= 5000; i++) {
			System.out.println("["+i+"].");
			String[] prob = quadraticEquationFactoring();
			System.out.println(prob[0]);
			System.out.println(prob[1]);
		}
	}
}
