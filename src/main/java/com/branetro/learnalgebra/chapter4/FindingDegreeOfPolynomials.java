package com.branetro.learnalgebra.chapter4;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class FindingDegreeOfPolynomials extends GenericProblem {

	public static String[] getProblem() {
		return getDegreeOfPolynomial();
	}
	
	/**
	 * b ends as the largest exponent sum of any processed term: its x exponent plus the appended y
	 * exponent.
	 */
	private static String[] getDegreeOfPolynomial() {
		int e = (int)(Math.random() * 7 + 1);
		int b = 0;
		String x = Polynomial.generateRandomPolynomial(e, 15, true, true, "x").toString();
		String y = Polynomial.generateRandomPolynomial(e, 1, true, true, "y").toString();
		// Tokens alternate term and sign; even indexes are terms, and a constant term has no
		// degree.
		String[] m = x.split(" +");
		String[] n = y.split(" +");
		int s = 0;
		for(s = 0; s < n.length; s++) {
			if(!n[s].contains("y")){
				n[s] = "";
			}
		}
		int p = 0;
		String q = "";
		for(int i = 0; i < m.length; i++) {
			if(i % 2 == 0 && m[i].contains("x")){
				if(m[i].endsWith("x")){
					e = 1;
				}else{
					// The exponent is the term's last character, so only single-digit exponents
					// parse.
					e = Integer.parseInt(m[i].substring(m[i].length() - 1));
				}
				p = (int) ((n.length - 3) * Math.random());
				int pos = -1;
				for(s = 0; s < n.length - 2; s++) {
					if(!n[s].equals("")){
						pos = s;
					}
				}
				if(pos != -1){
					if(n[p].equals("")){
						p = pos;
					}
					if(n[p].endsWith("y")){
						e++;
					}else {
						e += Integer.parseInt(n[p].substring(n[p].length() - 1));
					}
					m[i] += n[p];
				}
				if(e > b){
					b = e;
				}
			}
		}
		for(String s1 : m){
			q += (s1 + " ");
		}
		q = q.substring(0, q.length() - 1);
		// Drops every 1 just before a space, repeating so "11 " shrinks to " ".
		while(q.contains("1 ")){
			q = q.replace("1 ", " ");
		}
		String[] output = {"Find the degree of the following polynomial:\n" + q.trim(), "" + b};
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
