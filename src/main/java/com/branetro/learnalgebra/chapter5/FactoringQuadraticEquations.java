/*
 * Creates a solve-by-factoring exercise. Two random linear factors are multiplied, a random r is
 * added to the constant, and the equation p = r is posed, so its solutions are the roots of the
 * two factors. An attempt with a non-integer root is thrown away and the method calls itself
 * again, repeating until both roots are whole.
 */
package com.branetro.learnalgebra.chapter5;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class FactoringQuadraticEquations extends GenericProblem {


	public static String[] getProblem() {
		return solvingQuadratics();
	}
	//p1*p2 + r = r has the roots of p1 and p2; retries until both roots are integers
	private static String[] solvingQuadratics() {
		Polynomial p1 = Polynomial.generateRandomPolynomial(1, 9, false, true, "x");
		Polynomial p2 = Polynomial.generateRandomPolynomial(1, 9, false, true, "x");
		Polynomial p = Polynomial.multiply(p1, p2);
		int r = BasicMathStuff.generateInt(9);
		p.coefficients[0]+=r;
		
		// The root of c1·x + c0 is -c0/c1; for 2x+6 this is -3.0, which passes the check below,
		// while 2x+3 gives -1.5 and forces a retry.
		double x1 = -1*p1.coefficients[0]/p1.coefficients[1];
		double x2 = -1*p2.coefficients[0]/p2.coefficients[1];
		
		if(x1==(int)x1 && x2==(int)x2) {
			String a = "";
			// When both factors share a root, such as both being x-2, the root is listed only
			// once.
			if((int)x1==(int)x2) {
				a = "x = "+(int)x1;
			} else {
				a = "x = "+(int)x1+", "+(int)x2;
			}
			
			return new String[] {
					"Solve by factoring:\n" + p.toString() + " = " + r,
					a};
		} else {
			return solvingQuadratics();
		}
	}
	
	public static void main(String[] args) {
		for(int i = 1; i <= 5; i++) {
			System.out.println("["+i+"].");
			String[] prob = getProblem();
			System.out.println(prob[0]);
			System.out.println(prob[1]);
		}
	}
}
