/*
 * Stores the square root of a fraction, split into a rational Fraction taken outside the radical
 * and an irrational Fraction left under it, along with a power of x. Every constructor builds
 * these from SquareRoot parts and then moves any radical out of the denominator, so afterwards
 * only a radicand numerator remains. toString picks a layout based on which parts equal 1 and on
 * the exponent's sign, then tidies x^0 and x^1. decimalValue gives the numeric value without the x
 * factor.
 */
package com.branetro.learnalgebra.helperClasses;

public class SquareRootFraction {

    private static final String sqrRoot = "\u221a";

    /**
     * Power of x; toString puts a negative power in the denominator.
     */
    private int varExp;

    /**
     * Set only by the int-based constructors; the SquareRoot-pair constructor leaves it null.
     */
    private Fraction originalFraction;

    /**
     * After construction the irrational part's denominator is 1, which isRational, rootString and
     * toString rely on.
     */
    private Fraction rationalFraction, irrationalFraction;

    public SquareRootFraction(int numerator, int denominator)
    {
        this(numerator, denominator, 0);
    }

    public SquareRootFraction(int numerator, int denominator, int varExp)
    {
        this.varExp = varExp;
        originalFraction = new Fraction(numerator, denominator);
        SquareRoot numeratorRoot = new SquareRoot(numerator);
        SquareRoot denominatorRoot = new SquareRoot(denominator);

        // Pairs the parts by position: the numerator's part over the denominator's part.
        rationalFraction = new Fraction(numeratorRoot.getRationalPart(), denominatorRoot.getRationalPart());
        irrationalFraction = new Fraction(numeratorRoot.getIrrationalPart(), denominatorRoot.getIrrationalPart());

        // Must run after both fractions are set, because it reads and rewrites them.
        rationalizeDenominator();
    }

    public SquareRootFraction(SquareRoot num, SquareRoot denom)
    {
        this.rationalFraction = new Fraction(num.getRationalPart(), denom.getRationalPart());
        this.irrationalFraction = new Fraction(num.getIrrationalPart(), denom.getIrrationalPart());

        // Only the powers of x that leave the roots are kept, e.g. √(x^6)/√(x^2) gives x^2.
        varExp = num.getRationalExponent() - denom.getRationalExponent();

        rationalizeDenominator();
    }

    public int getVariableExponent()
    {
        return varExp;
    }

    /**
     * Changes only the x power; the fractions stay as they are.
     */
    public void setVariableExponent(int power) { varExp = power; }

    public SquareRootFraction(Fraction fraction)
    {
        this(fraction.getNumerator(), fraction.getDenominator());
    }

    public Fraction getRationalFraction() { return rationalFraction; }

    public Fraction getIrrationalFraction() { return irrationalFraction; }

    public Fraction getOriginalFraction() { return originalFraction; }

    public boolean isRational()
    {
        // Valid only because rationalization leaves the radicand denominator at 1, so a radicand
        // numerator of 1 means no radical remains.
        return irrationalFraction.getNumerator() == 1;
    }

    @Override
    public String toString()
    {
        String retString;

        if(varExp >= 0)
        {
            // The first matching branch wins; e.g. rational 1/1 with no radical and exponent 0
            // gives "1x^0", which tidies to "1".
            if (irrationalFraction.getNumerator() == 1 && rationalFraction.getDenominator() == 1)
            {
                retString = rationalFraction.getNumerator() + "x^" + varExp;
            }
            else if (rationalFraction.getNumerator() == 1 && irrationalFraction.getNumerator() == 1)
            {
                // With exponent 0 it writes "1/den" directly, because "x^0/2" would tidy to "/2".
                if(varExp != 0)
                    retString = "x^" + varExp + "/" + rationalFraction.getDenominator();
                else
                    retString = "1/" + rationalFraction.getDenominator();
            }
            else if (rationalFraction.getNumerator() == 1 && rationalFraction.getDenominator() == 1) {
                retString = "x^" + varExp + "\u221a(" + irrationalFraction.getNumerator() + ")";
            }
            else if (rationalFraction.getNumerator() == 1)
            {
                retString = "x^" + varExp + "\u221a(" + irrationalFraction.getNumerator() + ")/" + rationalFraction.getDenominator();
            }
            else if (rationalFraction.getDenominator() == 1) {
                retString = rationalFraction.getNumerator() + "x^" + varExp + "\u221a" + "(" + irrationalFraction.getNumerator() + ")";
            }
            else if (irrationalFraction.getNumerator() == 1) {
                retString = rationalFraction.getNumerator() + "x^" + varExp + "/" + rationalFraction.getDenominator();
            }
            else {
                retString = rationalFraction.getNumerator() + "x^" + varExp + "\u221a" + "(" + irrationalFraction.getNumerator() + ")/" + rationalFraction.getDenominator();
            }
        }
        else
        {
            if (irrationalFraction.getNumerator() == 1 && rationalFraction.getDenominator() == 1)
            {
                // Below zero the x power moves into a parenthesised denominator; e.g. rational
                // 1/2, no radical, exponent -2 takes the next branch and gives "1/(2x^2)".
                retString = rationalFraction.getNumerator() + "/(x^" + Math.abs(varExp) + ")";
            }
            else if (rationalFraction.getNumerator() == 1 && irrationalFraction.getNumerator() == 1)
            {
                retString = "1/(" + rationalFraction.getDenominator() + "x^" + Math.abs(varExp) + ")";
            }
            else if (rationalFraction.getNumerator() == 1 && rationalFraction.getDenominator() == 1) {
                retString = "\u221a(" + irrationalFraction.getNumerator() + ")/(x^" + Math.abs(varExp) + ")";
            }
            else if (rationalFraction.getNumerator() == 1)
            {
                retString = "\u221a(" + irrationalFraction.getNumerator() + ")/(" + rationalFraction.getDenominator() + "x^" + Math.abs(varExp) + ")";
            }
            else if (rationalFraction.getDenominator() == 1) {
                retString = rationalFraction.getNumerator() + "\u221a" + "(" + irrationalFraction.getNumerator() + ")" + "/(x^" + Math.abs(varExp) + ")";
            }
            else if (irrationalFraction.getNumerator() == 1) {
                retString = rationalFraction.getNumerator() + "/(" + rationalFraction.getDenominator() + "x^" + Math.abs(varExp) + ")";
            }
            else {
                retString = rationalFraction.getNumerator() + "\u221a" + "(" + irrationalFraction.getNumerator() + ")/" + "(" + rationalFraction.getDenominator() + "x^" + Math.abs(varExp) + ")";
            }
        }

        // Order matters: "(x^1)" only becomes "(x)" after the second replace, so the third one
        // must come last. E.g. rational 3/1, no root, exponent -1: "3/(x^1)" becomes "3/(x)" and
        // then "3/x". An exponent such as 12 keeps its 1.
        return retString.replace("x^0", "").replaceAll("x\\^1(?!\\d)", "x").replace("(x)", "x");
    }

    public String rootString()
    {
        // Shows only the radicand numerator, which is enough once the denominator has been
        // rationalized.
        return "\u221a(" + irrationalFraction.getNumerator() + ")";
    }

    public double decimalValue()
    {
        // Computes (rn·√in) / (rd·√id); e.g. rational 3/2 and radicand 5/1 give 3√5/2 ≈ 3.354.
        double numerator = rationalFraction.getNumerator() * Math.sqrt(irrationalFraction.getNumerator());
        double denominator = rationalFraction.getDenominator() * Math.sqrt(irrationalFraction.getDenominator());

        return numerator / denominator;
    }

    private void rationalizeDenominator()
    {
        // Multiplies top and bottom by √b: the rational denominator is multiplied by b, and the
        // radicand a/b becomes (a·b)/1. E.g. √(3/2) with rational 1/1 becomes rational 1/2 with
        // radicand 6, i.e. √6/2.
        if(irrationalFraction.getDenominator() != 1)
        {
            rationalFraction.setDenominator(rationalFraction.getDenominator() * irrationalFraction.getDenominator());
            irrationalFraction = new Fraction(irrationalFraction.getNumerator() * irrationalFraction.getDenominator(), 1);
        }
    }

    public static void main(String [] args)
    {
        SquareRootFraction s = new SquareRootFraction(27, 1, -1);
        System.out.println(s);
        SquareRootFraction s1 = new SquareRootFraction(3, 1, -1);
        System.out.println(s1);
        SquareRootFraction s2 = new SquareRootFraction(1, 1, -1);
        System.out.println(s2);

        SquareRootFraction s3 = new SquareRootFraction(27, 2, 1);
        System.out.println(s3);
        SquareRootFraction s4 = new SquareRootFraction(3, 2, 1);
        System.out.println(s4);
        SquareRootFraction s5 = new SquareRootFraction(1, 2, 1);
        System.out.println(s5);

        System.out.println(BasicMathStuff.findGCF(new double []{9, 6, 3, 12, 3}));
    }
}
