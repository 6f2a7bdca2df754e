/*
 * Holds a signed fraction, numerator over denominator times x to the power varExp, and formats it
 * as text. The two- and three-argument constructors and the numerator and denominator setters run
 * simplify, which reduces by findGCF and leaves any minus sign on the numerator. The copy
 * constructor, setVarExponent and switchSign skip it. multiply, add and reciprocal return new
 * Fractions and leave this one unchanged.
 */
package com.branetro.learnalgebra.helperClasses;

/*
     number = numerator over denominator times x to the varExpPart

     -------
     |     |
 num | val |
     |-----|
den  | val |
     |     |
     -------
     varExp
 */
public class Fraction {
    private int numerator;
    private int denominator;
    /**
     * Left at Java's default 0 by the two-argument constructor.
     */
    private int varExp;

    public Fraction() {
        numerator = 1;
        denominator = 1;
        varExp = 0;
    }

    public Fraction(Fraction fraction) {
        numerator = fraction.getNumerator();
        denominator = fraction.getDenominator();
        varExp = fraction.getVarExponent();
    }

    public Fraction(int num, int denom) {
        numerator = num;
        denominator = denom;
        simplify();
    }

    public Fraction(int num, int denom, int exp) {
        numerator = num;
        denominator = denom;
        varExp = exp;
        simplify();
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    public int getVarExponent() {
        return varExp;
    }

    public void setDenominator(int denom) {
        denominator = denom;
        simplify();
    }

    public void setNumerator(int num) {
        numerator = num;
        simplify();
    }

    public void setVarExponent(int num) {
        varExp = num;
    }

    public void switchSign() {
        numerator = -numerator;
    }

    /**
     * findGCF gives a negative divisor when either part is negative, which can flip both signs,
     * and the checks below then move the sign to the numerator. So 4/-6 becomes -2/3, -4/6 becomes
     * 2/-3 and then -2/3, -4/-6 becomes 2/3, and 0/5 becomes 0/1.
     */
    public void simplify() {
        int num = numerator;
        int denom = denominator;

        int gcd = BasicMathStuff.findGCF(num, denom);
        numerator /= gcd;
        denominator /= gcd;
        if (numerator < 0 && denominator < 0) {
            numerator = -numerator;
            denominator = -denominator;
        }
        if (numerator > 0 && denominator < 0) {
            numerator = -numerator;
            denominator = -denominator;
        }
    }

    public Fraction multiply(Fraction other) {
        int denom = other.getDenominator() * denominator;
        int num = other.getNumerator() * numerator;
        // Powers of x add when multiplied.
        int exp = other.getVarExponent() + varExp;
        Fraction retFrac = new Fraction(num, denom, exp);
        retFrac.simplify();
        return retFrac;
    }

    public Fraction add(Fraction other) {
        // Cross-multiplies to a common denominator, e.g. 1/2 + 1/3 = (3 + 2)/6; the result uses
        // the two-argument constructor, so its exponent is 0.
        int denom = other.getDenominator() * denominator;
        int num1 = other.getDenominator() * numerator;
        int num2 = other.getNumerator() * denominator;
        int num = num1 + num2;
        Fraction retFrac = new Fraction(num, denom);
        retFrac.simplify();
        return retFrac;
    }

    public String toString() {
        // The form is chosen by exponent, then denominator, then whether the numerator is 1: 3/4
        // with exponent 2 gives "(3x^2)/4", 3 with exponent -2 gives "3/x^2", and 1 with exponent
        // 1 gives "x".
        return varExp == 0
                ? denominator == 1
                    ? numerator + ""
                    : numerator + "/" + denominator
                : varExp == 1
                    ? denominator == 1
                        ? numerator == 1 ? "x" : numerator + "x"
                        : numerator == 1 ? "x/" + denominator
                            : numerator + "x/" + denominator
                    : varExp == -1
                        ? denominator == 1
                            ? numerator + "/x"
                            : numerator + "/(" + denominator + "x)"
                        : varExp < 0
                            ? denominator == 1
                                ? numerator + "/x^" + Math.abs(varExp)
                                : numerator + "/(" + denominator + "x^" +
                                        Math.abs(varExp) + ")"
                            : denominator == 1
                                ? numerator == 1 ? "x^" + varExp
                                    : numerator + "x^" + varExp
                                : numerator == 1
                                    ? "(x^" + varExp + ")/" + denominator
                                    : "(" + numerator + "x^" +
                                        varExp + ")/" + denominator;
    }

    public Fraction reciprocal() {
        // Built with the two-argument constructor, so simplify moves the sign back to the top
        // (-2/3 gives -3/2) and the exponent is 0.
        return new Fraction(denominator, numerator);
    }

    public double decimalValue() {
        // Casting first avoids integer division, so 1/2 gives 0.5.
        return (double)numerator / (double)denominator;
    }
}
