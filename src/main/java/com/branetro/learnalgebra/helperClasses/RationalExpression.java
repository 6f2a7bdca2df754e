/*
 * Holds a rational expression as a Fraction coefficient times a product of Polynomial factors over
 * another product of factors, and does arithmetic on it. Every constructor except the no-argument
 * one ends in simplify(). simplify() moves each factor's negative leading sign and coefficient GCF
 * into the Fraction, cancels factors that appear on both sides, and folds constant factors into
 * the Fraction. multiply and divide join factor lists, while add cross-multiplies into one
 * numerator polynomial and splits it again with Polynomial.factor. toString and decimalValue read
 * the simplified state.
 */
package com.branetro.learnalgebra.helperClasses;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;

import java.util.ArrayList;

public class RationalExpression {
	/**
	 * Factors multiplied together above the bar; an empty list stands for 1, as both toString and
	 * decimalValue treat it.
	 */
	private ArrayList<Polynomial> numerator;
	private ArrayList<Polynomial> denominator;
	/**
	 * Numeric factor of the whole expression, grown by simplify() from each factor's sign, GCF and
	 * constant factors.
	 */
	private Fraction coefficients;
	
	/**
	 * Empty factor lists with coefficient 1/1 give the value 1, so no simplify() call is needed.
	 */
	public RationalExpression() {
		numerator = new ArrayList<Polynomial>();
		denominator = new ArrayList<Polynomial>();
		coefficients = new Fraction(1, 1);
	}
	
	/**
	 * The Fraction object is shared with other, not copied, so the setNumerator and setDenominator
	 * calls inside simplify() show up in other as well.
	 */
	public RationalExpression(RationalExpression other) {
		numerator = other.getNumerator();
		denominator = other.getDenominator();
		coefficients = other.getCoefficients();
		simplify();
	}
	
	public RationalExpression(Polynomial numeratorPolynomial, Polynomial denominatorPolynomial) {
		numerator = new ArrayList<Polynomial>();
		denominator = new ArrayList<Polynomial>();
		numerator.add(numeratorPolynomial);
		denominator.add(denominatorPolynomial);
		coefficients = new Fraction(1, 1);
		simplify();
	}
	
	public RationalExpression(ArrayList<Polynomial> numeratorList, ArrayList<Polynomial> denominatorList) {
		numerator = new ArrayList<Polynomial>();
		denominator = new ArrayList<Polynomial>();
		numerator.addAll(numeratorList);
		denominator.addAll(denominatorList);
		coefficients = new Fraction(1, 1);
		simplify();
	}
	
	/**
	 * The given Fraction is kept, not copied, and simplify() changes it in place.
	 */
	public RationalExpression(ArrayList<Polynomial> numeratorList, ArrayList<Polynomial> denominatorList, Fraction coefficients) {
		numerator = new ArrayList<Polynomial>();
		denominator = new ArrayList<Polynomial>();
		numerator.addAll(numeratorList);
		denominator.addAll(denominatorList);
		this.coefficients = coefficients;
		simplify();
	}
	
	/**
	 * The getters return the live fields, so a caller that changes a list or the Fraction changes
	 * this expression.
	 */
	public ArrayList<Polynomial> getNumerator() { return numerator; }
	public ArrayList<Polynomial> getDenominator() { return denominator; }
	public Fraction getCoefficients() { return coefficients; }
	
	/**
	 * Signs and GCFs are moved out first so factors that differ only by them can match below; for
	 * example, -x-1 over x+1 becomes -1 times x+1 over x+1, which then cancels.
	 */
	public void simplify() {
		// remove coefficients
		factorOutCoefficients();
		
		// remove similar factors
		ArrayList<Polynomial> simplify = new ArrayList<Polynomial>();
		// Matches are removed from copies while the originals are iterated, and the contains
		// checks let each denominator factor cancel at most one numerator factor: with numerator
		// (x+1)(x+1) and denominator (x+1), the second (x+1) finds no copy left in tempDenom and
		// stays.
		ArrayList<Polynomial> tempNum = new ArrayList<Polynomial>(numerator);
		ArrayList<Polynomial> tempDenom = new ArrayList<Polynomial>(denominator);
		for (Polynomial num : numerator) {
			for (Polynomial denom : denominator) {
				if (num.equals(denom)) {
					if (tempNum.contains(num) && tempDenom.contains(denom)) {
						tempNum.remove(num);
						tempDenom.remove(denom);
					}
				}
			}
		}
		numerator = tempNum;
		denominator = tempDenom;
		
		// simplify any integers and factor them into the coefficients;
		
		// numerator integers
		for (Polynomial num : numerator) {
			// A degree-0 factor is a constant, so its value is multiplied into the Fraction and
			// cast to int. Removal waits for the second loop because removing from numerator while
			// iterating it would throw ConcurrentModificationException.
			if (num.degree() == 0) {
				coefficients.setNumerator((int) (coefficients.getNumerator() * num.coefficients[0]));
				simplify.add(num);
			}
		}
		for (Polynomial p : simplify) {
			numerator.remove(p);
		}
		
		simplify = new ArrayList<Polynomial>();
		// denominator integers
		for (Polynomial denom : denominator) {
			// Same folding as above for the denominator, into the Fraction's denominator.
			if (denom.degree() == 0) {
				coefficients.setDenominator((int) (coefficients.getDenominator() * denom.coefficients[0]));
				simplify.add(denom);
			}
		}
		for (Polynomial p : simplify) {
			denominator.remove(p);
		}
	}
	
	/**
	 * The GCF is read before the sign flip and the division, and both changes are balanced in the
	 * Fraction: a numerator factor whose GCF comes back as 2, such as -2x-4, is left as x+2 while
	 * the Fraction's numerator is multiplied by -1 and then by 2.
	 */
	private void factorOutCoefficients() {
		for (Polynomial p : numerator) {
			int gcf = p.coefficientsGCF();
			if (p.firstTermNegative()) {
				p.multiplyCoefficients(-1);
				coefficients.setNumerator(coefficients.getNumerator() * -1);
			}
			p.divideCoefficients(gcf);
			coefficients.setNumerator(coefficients.getNumerator() * gcf);
		}
		for (Polynomial p : denominator) {
			int gcf = p.coefficientsGCF();
			if (p.firstTermNegative()) {
				p.multiplyCoefficients(-1);
				coefficients.setDenominator(coefficients.getDenominator() * -1);
			}
			p.divideCoefficients(gcf);
			coefficients.setDenominator(coefficients.getDenominator() * gcf);
		}
	}
	
	
	//------------------------Static Functions---------------------------
	
	public static RationalExpression divide(RationalExpression r1, RationalExpression r2) {
		// Dividing multiplies by the reciprocal: r2's denominator factors join the numerator, its
		// numerator factors join the denominator, and its Fraction is flipped, so coefficients 2/3
		// and 4/5 become 2/3 times 5/4.
		ArrayList<Polynomial> newNumerator = new ArrayList<Polynomial>();
		ArrayList<Polynomial> newDenominator = new ArrayList<Polynomial>();
		
		for (Polynomial p : r1.getNumerator()) {
			newNumerator.add(p);
		}
		for (Polynomial p : r1.getDenominator()) {
			newDenominator.add(p);
		}
		for (Polynomial p : r2.getDenominator()) {
			newNumerator.add(p);
		}
		for (Polynomial p : r2.getNumerator()) {
			newDenominator.add(p);
		}
		
		Fraction flipped = new Fraction(r2.getCoefficients().getDenominator(), r2.getCoefficients().getNumerator());
		Fraction newCoefficients = r1.getCoefficients().multiply(flipped);
		
		return new RationalExpression(newNumerator, newDenominator, newCoefficients);
	}
	
	public static RationalExpression multiply(RationalExpression r1, RationalExpression r2) {
		// Factor lists are joined, not expanded, so the constructor's simplify() can cancel a
		// factor shared between r1's numerator and r2's denominator, or the reverse.
		ArrayList<Polynomial> newNumerator = new ArrayList<Polynomial>();
		ArrayList<Polynomial> newDenominator = new ArrayList<Polynomial>();
		
		newNumerator.addAll(r1.getNumerator());
		newDenominator.addAll(r1.getDenominator());
		newNumerator.addAll(r2.getNumerator());
		newDenominator.addAll(r2.getDenominator());
		
		Fraction newCoefficients = r1.getCoefficients().multiply(r2.getCoefficients());
		
		return new RationalExpression(newNumerator, newDenominator, newCoefficients);
	}
	
	private static Polynomial multiply(ArrayList<Polynomial> pList) {
		// An empty list is the product 1. Otherwise the first two entries of a copy are replaced by
		// their product until one is left, so pList itself keeps its factors.
		pList = new ArrayList<Polynomial>(pList);
		if (!pList.isEmpty()) {
			while (pList.size() > 1) {
				Polynomial p = Polynomial.multiply(pList.get(0), pList.get(1));
				pList.remove(0);
				pList.set(0, p);
			}
			return pList.get(0);
		} else {
			return new Polynomial(new double[]{1}, "x");
		}
	}
	
	public static RationalExpression add(RationalExpression r1, RationalExpression r2) {
		// Uses a/b + c/d = (a·d·N1·D2 + b·c·N2·D1) / (b·d·D1·D2), where N and D are the factor
		// products. With coefficients 1/3 and 2/5, the denominator coefficient is 15 and the two
		// weights are 5 and 6. The weights go into the polynomial terms, so the result's Fraction
		// starts as 1 over b·d.
		ArrayList<Polynomial> newNum = new ArrayList<Polynomial>();
		ArrayList<Polynomial> newDenom = new ArrayList<Polynomial>();
		
		int denominatorCoefficient = r1.getCoefficients().getDenominator() * r2.getCoefficients().getDenominator();
		int firstTermNumerator = r1.getCoefficients().getNumerator() * r2.getCoefficients().getDenominator();
		int secondTermNumerator = r1.getCoefficients().getDenominator() * r2.getCoefficients().getNumerator();
		Fraction newCoefficients = new Fraction(1, denominatorCoefficient);
		
		// find the new numerator from combining the terms
		Polynomial firstTerm1 = multiply(r1.getNumerator());
		Polynomial firstTerm2 = multiply(r2.getDenominator());
		Polynomial firstTerm3 = Polynomial.multiply(firstTerm1, firstTerm2);
		firstTerm3.multiplyCoefficients(firstTermNumerator);
		
		Polynomial secondTerm1 = multiply(r2.getNumerator());
		Polynomial secondTerm2 = multiply(r1.getDenominator());
		Polynomial secondTerm3 = Polynomial.multiply(secondTerm1, secondTerm2);
		secondTerm3.multiplyCoefficients(secondTermNumerator);
		
		Polynomial termSum = Polynomial.add(firstTerm3, secondTerm3);

		// The sum is split back into factors so that simplify() can cancel them against the
		// denominator factors.
		newNum.addAll(Polynomial.factor(termSum));
		
		// fill up the new denominator
		newDenom.addAll(r1.getDenominator());
		newDenom.addAll(r2.getDenominator());
		
		// return the new expression
		return new RationalExpression(newNum, newDenom, newCoefficients);
	}
	
	/**
	 * True only when the value has no fractional part, such as 4.0 or -3.0; 2.5 gives 2.0 - 2.5 =
	 * -0.5. NaN and infinities produce NaN in the difference and so give false.
	 */
	public static boolean isInt(double number) {
		if (Math.floor(number) - number == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public static RationalExpression subtract(RationalExpression r1, RationalExpression r2) {
		// switchSign() negates r2's own Fraction and returns r2 itself, so r2 stays negated after
		// this call.
		return add(r1, r2.switchSign());
	}
	
	public RationalExpression switchSign() {
		coefficients.switchSign();
		return this;
	}
	
	/**
	 * Writes the numerator coefficient (left out for 1, a bare '-' for -1), each factor in
	 * parentheses, '/', then the denominator coefficient and factors. With coefficient 3/1,
	 * numerator (x+1) and no denominator factors, the trailing '/' is cut off, giving 3(x+1).
	 */
	@Override
	public String toString() {
		String retString = "";
		
		if (coefficients.getNumerator() != 1) {
			if (coefficients.getNumerator() != -1) {
				retString += coefficients.getNumerator();
			} else {
				retString += "-";
			}
		}
		if (numerator.isEmpty()) {
			// A lone 1 is written only when the coefficient wrote nothing or just '-', so -1/2
			// with no factors prints as -1/2 rather than -/2.
			if ((coefficients.getNumerator() == 1) || (coefficients.getNumerator() == -1)) {
				retString += 1;
			}
		} else {
			for (Polynomial num : numerator) {
				retString += "(" + num.toString() + ")";
			}
		}
		retString += "/";
		
		if (coefficients.getDenominator() != 1) {
			retString += coefficients.getDenominator();
		}
		if (denominator.isEmpty()) {
			if ((coefficients.getDenominator() == 1)) {
				retString = retString.substring(0, retString.length() -1);
			}
		} else {
			for (Polynomial denom : denominator) {
				retString += "(" + denom.toString() + ")";
			}
		}
		
		return retString;
	}
	
	/**
	 * Type 1 draws generateRandomPolynomial(0) over (0), 2 draws (0) over (1), 3 draws (1) over
	 * (0), and any other value (1) over (1). The denominator is redrawn until it differs from the
	 * numerator, since equal parts would cancel in simplify().
	 */
	public static RationalExpression generateRationalExpression(int type) {
		ArrayList<Polynomial> numerator = new ArrayList<Polynomial>();
		ArrayList<Polynomial> denominator = new ArrayList<Polynomial>();
		
		Polynomial secondExpressionNumerator;
		Polynomial secondExpressionDenominator;
		if (type == 1 || type == 2) {
			secondExpressionNumerator = Polynomial.generateRandomPolynomial(0);
		} else {
			secondExpressionNumerator = Polynomial.generateRandomPolynomial(1);
		}
		if (type == 1 || type == 3) {
			secondExpressionDenominator = Polynomial.generateRandomPolynomial(0);
		} else {
			secondExpressionDenominator = Polynomial.generateRandomPolynomial(1);
		}
		while (secondExpressionNumerator.equals(secondExpressionDenominator)) {
			if (type == 1 || type == 3) {
				secondExpressionDenominator = Polynomial.generateRandomPolynomial(0);
			} else {
				secondExpressionDenominator = Polynomial.generateRandomPolynomial(1);
			}
		}
		numerator.add(secondExpressionNumerator);
		denominator.add(secondExpressionDenominator);
		return new RationalExpression(numerator, denominator);
	}
	
	public double decimalValue(double number) {
		// The running 1.0 is multiplied by each numerator factor's value at number and divided by
		// each denominator factor's value, then scaled by the Fraction. A factor that is zero
		// there gives an infinity or NaN by double division.
		double retVal = 1.0;
		for (Polynomial p : numerator) {
			retVal *= p.value(number);
		}
		for (Polynomial p : denominator) {
			retVal /= p.value(number);
		}
		return (retVal * coefficients.decimalValue());
	}
}
