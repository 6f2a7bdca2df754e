/*
 * Builds random factoring exercises and returns each one as a two-element array holding the
 * question text and the answer text. getProblem picks a difference of squares with chance 0.7 and
 * a sum or difference of cubes otherwise. The difference of squares is the product of two linear
 * factors that differ only in the sign of their constant. The cubic's answer comes from
 * Polynomial.factor, wrapped in a RationalExpression. main prints five samples.
 */
package com.branetro.learnalgebra.chapter5;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.RationalExpression;

import java.util.ArrayList;

public class ComplexBinomialFactoring extends GenericProblem{

	
	public static String[] getProblem() {
		if(Math.random()<0.7) {
			return binomialEquationFactoring();
		} else {
			return factorCubic();
		}
	}
	
	private static String[] binomialEquationFactoring() {
		Polynomial o = Polynomial.generateRandomPolynomial(1, 10, false, true, "x");
		// Copies the coefficients into a new array so that negating p's constant leaves o
		// unchanged; with o = 3x+5 this gives p = 3x-5.
		double[] temp = new double[o.coefficients.length];
		for(int i = 0; i < o.coefficients.length; i++) {
			temp[i] = o.coefficients[i];
		}
		Polynomial p = new Polynomial(temp, "x");
		p.coefficients[0]*=-1;
		//(a+b)(a-b) = a^2-b^2
		
		if(Math.random()*2<1) {
			//make a=x
			o.coefficients[1] = 1;
			p.coefficients[1] = 1;
		}
		// (ax+b)(ax-b) expands to a^2x^2 - b^2, so the product has no x term.
		Polynomial m = Polynomial.multiply(o, p);
		
		String[] output = {
				"Factor:\n"+m,
				"("+o.toString()+")("+p.toString()+")"};
		return output;
	}
	
	private static String[] factorCubic() {
		//x^3 + c^3, a sum or difference of cubes
		int c1 = BasicMathStuff.generateInt(8)+1;
		int constant = c1;
		if(Math.random()<0.5) {
			constant *= -1;
		}
		// The index is the power of x, so {c^3, 0, 0, 1} is x^3 + c^3; with c1 = 2 and the sign
		// flipped this gives x^3 - 8.
		double[] coef = {
				constant*constant*constant,
				0,
				0,
				1};
		Polynomial p = new Polynomial(coef, "x");
		
		String q = "Factor:\n"+p.toString();
		
		// The factors from Polynomial.factor become the numerator list and the denominator list is
		// empty; RationalExpression.toString renders the answer.
		RationalExpression factoredPolynomial = new RationalExpression(Polynomial.factor(p), new ArrayList<Polynomial>());
		
		String a = factoredPolynomial.toString();
		
		String[] output = {q, a};
		return output;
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
