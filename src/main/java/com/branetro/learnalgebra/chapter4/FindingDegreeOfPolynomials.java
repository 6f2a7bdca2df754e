/*
 * Builds a two-variable polynomial by attaching a random y term from a second polynomial to each x
 * term, then asks for its degree. Both polynomials are handled as space-separated text, and
 * exponents are read from the last character of a term.
 */
package com.branetro.learnalgebra.chapter4;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class FindingDegreeOfPolynomials extends GenericProblem {

	public static String[] getProblem() {
		return getDegreeOfPolynomial();
	}
	
	/**
	 * maxDegree ends as the largest exponent sum of any processed term: its x exponent plus the
	 * appended y exponent.
	 */
	private static String[] getDegreeOfPolynomial() {
		int exponent = (int)(Math.random() * 7 + 1);
		int maxDegree = 0;
		String xPolynomial = Polynomial.generateRandomPolynomial(exponent, 15, true, true, "x").toString();
		String yPolynomial = Polynomial.generateRandomPolynomial(exponent, 1, true, true, "y").toString();
		// Tokens alternate term and sign; even indexes are terms, and a constant term has no
		// degree.
		String[] xTerms = xPolynomial.split(" +");
		String[] yTerms = yPolynomial.split(" +");
		int s = 0;
		// Blanks every token without a "y", which clears constants and signs, so only y-bearing
		// terms can be picked.
		for(s = 0; s < yTerms.length; s++) {
			if(!yTerms[s].contains("y")){
				yTerms[s] = "";
			}
		}
		int yIndex = 0;
		String q = "";
		for(int i = 0; i < xTerms.length; i++) {
			if(i % 2 == 0 && xTerms[i].contains("x")){
				if(xTerms[i].endsWith("x")){
					exponent = 1;
				}else{
					// A term that doesn't end in x has its exponent read as its single final
					// digit.
					exponent = Integer.parseInt(xTerms[i].substring(xTerms[i].length() - 1));
				}
				// yIndex falls in 0 to length - 4. If that token is blank, the last nonblank token
				// below index length - 2 is used instead.
				yIndex = (int) ((yTerms.length - 3) * Math.random());
				int pos = -1;
				for(s = 0; s < yTerms.length - 2; s++) {
					if(!yTerms[s].equals("")){
						pos = s;
					}
				}
				// With fewer than three y tokens, pos stays -1, so the x term gets no y factor.
				if(pos != -1){
					if(yTerms[yIndex].equals("")){
						yIndex = pos;
					}
					if(yTerms[yIndex].endsWith("y")){
						exponent++;
					}else {
						exponent += Integer.parseInt(yTerms[yIndex].substring(yTerms[yIndex].length() - 1));
					}
					xTerms[i] += yTerms[yIndex];
				}
				if(exponent > maxDegree){
					maxDegree = exponent;
				}
			}
		}
		for(String s1 : xTerms){
			q += (s1 + " ");
		}
		q = q.substring(0, q.length() - 1);
		// Removes each "1" directly before a space, looping because a removal can leave another
		// one; for example, "11 " becomes " ".
		while(q.contains("1 ")){
			q = q.replace("1 ", " ");
		}
		String[] output = {"Find the degree of the following polynomial:\n" + q.trim(), "" + maxDegree};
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
