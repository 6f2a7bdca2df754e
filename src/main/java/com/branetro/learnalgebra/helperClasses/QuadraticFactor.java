/*
 * Holds a value made of a rational Fraction plus a SquareRootFraction and renders it as text.
 * toString brings both denominators to their lcm. A rational root part is simply added to the
 * rational part; otherwise both numerators are written over that lcm, or with no denominator when
 * it is 1. A negative radicand is written with "i". Both parts are stored as the references passed
 * to the constructor.
 */
package com.branetro.learnalgebra.helperClasses;

public class QuadraticFactor {
    Fraction rationalPart;
    SquareRootFraction rootPart;
    public QuadraticFactor(Fraction rational, SquareRootFraction root) {
        rationalPart = rational;
        rootPart = root;
    }

    public boolean isRational() {
        return rootPart.isRational();
    }

    public SquareRootFraction getSquareRootPart() {
        return rootPart;
    }

    public Fraction getRationalPart() {
        return rationalPart;
    }

    public double decimalValue() {
        return rationalPart.decimalValue() + rootPart.decimalValue();
    }

    public String toString() {
        // Denominators 2 and 3 give 6.
        int lcm = BasicMathStuff.lcm(rationalPart.getDenominator(),
                rootPart.getRationalFraction().getDenominator());
        String s;
        if (rootPart.isRational()) {
            s = rationalPart.add(rootPart.getRationalFraction()).toString();
        } else if (lcm == 1) {
            String retString = "";
            // Rescales each numerator to the common denominator: 1/2 with lcm 6 gives 3.
            int rationalNumerator = (rationalPart.getNumerator() * lcm / rationalPart.getDenominator());
            int rootNumerator = (rootPart.getRationalFraction().getNumerator() * lcm /
                    rootPart.getRationalFraction().getDenominator());
            // The rational numerator is always printed, even when it is 0.
            retString += rationalNumerator + " ";
            if (rootNumerator > 0) {
                retString += "+ ";
            }

            // A coefficient of 1 or -1 is written only as its sign, so the root string follows
            // with no digit.
            if (rootNumerator == 1 || rootNumerator == -1) {
                if (rootNumerator == -1) {
                    retString += "-";
                }
            } else {
                // Other negative coefficients carry their own minus with no sign word before them:
                // -2 gives "3 -2", followed by the root string.
                retString += rootNumerator;
            }
            
            // A positive radicand numerator is written as a real root. A negative one is written
            // as the root of its opposite times "i", and a radicand of -1 as a bare "i".
            if (rootPart.getIrrationalFraction().getNumerator() > 0) {
                retString += rootPart.rootString();
            } else if (rootPart.getIrrationalFraction().getNumerator() != -1) {
                // Drops the character at index 2 of rootString before appending "i".
                retString += rootPart.rootString().substring(0, 2) +
                        rootPart.rootString().substring(3) + "i";
            } else {
                retString += "i";
            }
            s = retString;
        } else {
            String retString = "";
            int rationalNumerator = (rationalPart.getNumerator() * lcm / rationalPart.getDenominator());
            int rootNumerator = (rootPart.getRationalFraction().getNumerator() * lcm /
                    rootPart.getRationalFraction().getDenominator());
            retString += "(" + rationalNumerator;
            if (rootNumerator > 0) {
                retString += " + ";
            }

            if (rootNumerator == 1 || rootNumerator == -1) {
                if (rootNumerator == -1) {
                    retString += " - ";
                }
            } else {
                retString += rootNumerator;
            }

            if (rootPart.getIrrationalFraction().getNumerator() > 0) {
                retString += rootPart.rootString();
            } else if (rootPart.getIrrationalFraction().getNumerator() != -1) {
                retString += rootPart.rootString().substring(0, 2) +
                        rootPart.rootString().substring(3) + "i";
            } else {
                retString += "i";
            }
            // For example, 1/2 and a root coefficient of 1/3 give "(3 + 2", then the root string,
            // then ")/6".
            retString += ")/" + lcm;
            s = retString;
        }
        return s;
    }

    public void switchRootFractionSign() {
        // setNumerator runs simplify on the root coefficient after the negation.
        rootPart.getRationalFraction().setNumerator(
                -rootPart.getRationalFraction().getNumerator());
    }
}
