/*
 * Supplies five kinds of basic factoring exercise, each returned as question and answer strings.
 * getProblem draws a fresh random number at each branch. The first method is taken with chance
 * 1/5, and each later one with 1/4, 1/3 and 1/2 of what remains, so every kind comes out at 1/5
 * overall.
 */
package com.branetro.learnalgebra.chapter5;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class SimpleFactoring extends GenericProblem {
	
	public static String[] getProblem() {
		if(Math.random()*5<1) {
			return findTheGCF();
		} else if(Math.random()*4<1) {
			return findTheFactors();
		} else if(Math.random()*3<1) {
			return findPrimeFactors();
		} else if(Math.random()*2<1) {
			return factoringBinomials();
		} else {
			return factoringPolynomials();
		}
	}
	
	public static String[] findTheGCF() {
		int a = (int) Math.abs(BasicMathStuff.generateNum(100));
		int b = (int) Math.abs(BasicMathStuff.generateNum(100));
		int c = Math.abs(BasicMathStuff.findGCF(a, b));
		String[] output = {
			"Find the greatest common factor of:\n"
				+a+", "+b,
				""+c
		};
		return output;
	}
	
	public static String[] findTheFactors() {
		int a = (int) Math.abs(BasicMathStuff.generateNum(100));
		// Divisors other than 1 and a are at most a/2, so a/2+1 slots hold them all. The unused
		// slots stay 0 and mark the end. For a=12 the output is "1, 2, 3, 4, 6, 12", and for a=1
		// it is "1".
		int[] r = new int[a/2+1];
		int i;
		int pos = 0;
		for(i = 2; i <= a/2; i++) {
			if(a%i==0) {
				r[pos] = i;
				pos++;
			}
		}
		
		String b = a == 1 ? "" : "1, ";
		for(int x : r) {
			if(x==0) {
				break;
			}
			b+=x+", ";
		}
		b+=a;
		String[] output = {
				"Find the factors of:\n"+a,
				b};
		
		return output;
	}
	
	public static String[] findPrimeFactors() {
		int a = (int) Math.abs(BasicMathStuff.generateNum(100))+1;
		int b = a;
		int i;
		// Prime factors are stored in order, and the loop stops once b reaches 1. For a=12: 2
		// divides and b=6, i is retried; 2 divides again and b=3; then 3 divides and b=1, giving
		// 2, 2, 3.
		int[] r = new int[a/2];
		int pos = 0;
		for(i = 2; i <= a/2; i++) {
			if(b%i==0) {
				r[pos] = i;
				b = b/i;
				//try the same divisor again
				i--;
				pos++;
			}
			if(b==1) {
				break;
			}
		}
		
		String f = "";
		// A zero first slot means no divisor was found up to a/2, so a itself is listed; for 7 the
		// answer is just 7.
		if(r[0]!=0) {
			for(int x : r) {
				if(x==0) {
					break;
				}
				f+=x+", ";
			}
		} else {
			f+=a+", ";
		}
		
		String[] output = {
				"Find the prime factors of:\n"+a,
				f.substring(0, f.length()-2)};
		
		return output;
	}
	
	public static String[] factoringBinomials() {
		int exp = (int) Math.abs(BasicMathStuff.generateNum(10));
		int coef = (int) (BasicMathStuff.generateNum(25));
		int num = (int) (BasicMathStuff.generateNum(25));
		int g = BasicMathStuff.findGCF(coef, num);
		// Redraws from a smaller range until the two numbers share a factor other than 1 or -1, so
		// a common factor can be pulled out of the binomial.
		while(g ==1 || g==-1) {
			coef = (int) (BasicMathStuff.generateNum(10));
			num = (int) (BasicMathStuff.generateNum(10));
			g = BasicMathStuff.findGCF(coef, num);
		}
		String q = coef+"x^"+exp;
		String a = "";
		if(num<0) {
			q+=" - "+num*-1;
			a+=g*-1+"("+(coef/g)*-1+"x^"+exp+" ";
			if(coef<0) {
				a+="+ "+(num/g)*-1+")";
			} else {
				a+="- "+num/g+")";
			}
		} else {
			q+=" + "+num;
			a+=g+"("+(coef/g)+"x^"+exp+" ";
			if(coef<0) {
				a+="- "+(num/g)*-1+")";
			} else {
				a+="+ "+num/g+")";
			}
		}
		
		// Tidies the text by dropping ^1 and a coefficient of 1, so 1x^1 reads as x. The
		// lookbehind keeps multi-digit coefficients such as 21x unchanged.
		String[] output = {
				"Factor:\n"+q.replace("^1 ", " ").replace("-1x", "-x"),
				a.replaceAll("(?<!\\d)1x", "x").replace("^1 ", " ").replace("-1(", "-(")};
		
		return output;
	}
	
	public static String[] factoringPolynomials() {
		Polynomial o = Polynomial.generateRandomPolynomial(2, 10, false, true, "x");
		Polynomial p = Polynomial.generateRandomPolynomial(1, 10, false, true, "x");
		
		// Forcing o to x^2 + c and p to x + d makes the product x^3 + d·x^2 + c·x + c·d, which
		// factors by grouping.
		o.coefficients[2] = 1;
		o.coefficients[1] = 0;
		p.coefficients[1] = 1;
		
		Polynomial m = Polynomial.multiply(o, p);
		
		String[] output = {
				"Factor:\n"+m,
				"("+p.toString()+")("+o.toString()+")"};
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
