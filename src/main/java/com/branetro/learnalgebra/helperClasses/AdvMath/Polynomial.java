/*
 * Represents a polynomial as double coefficients, constant first, with a parallel array of
 * variable names used only when printing. The static add, subtract and multiply methods return new
 * instances, while multiplyCoefficients and divideCoefficients change the array in place; the
 * first and third constructors keep the caller's array, so those changes are seen by whoever else
 * holds it. factor tries rational root candidates through synthetic division and recurses on each
 * quotient. Random generators and a discriminant test build exercise polynomials, and toString
 * writes terms from the highest power down.
 */
package com.branetro.learnalgebra.helperClasses.AdvMath;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.Fraction;

import java.util.ArrayList;

public class Polynomial{
    //Coefficients are stored from small to large powers (arr[0] = a, arr[1] = b, arr[2] = c.. AKA the constant stored first)
    public final double[] coefficients;
    /**
     * One name per coefficient; toString reads the name at each term's index, while multiply keeps
     * only the name at index 0.
     */
    private final String[] variables;

    //Constructors
    public Polynomial(double[] ces, String var)
    {
        // Stores the given array itself, not a copy.
        this.coefficients = ces;
        this.variables = new String[ces.length];
        for(int i = 0; i < ces.length; i++)
            variables[i] = var;
    }

    public Polynomial(Polynomial other){
        // Copies the coefficients, but sets every variable to "x" whatever names the other
        // polynomial had.
        coefficients = new double[other.coefficients.length];
        for (int i = 0; i < other.coefficients.length; i++){
            coefficients[i] = other.coefficients[i];
        }
        variables = new String[coefficients.length];
        for (int i = 0; i < coefficients.length; i++){
            variables[i] = "x";
        }

    }

    public Polynomial(double[] ces, String[] variables)
    {
        this.coefficients = ces;
        this.variables = variables;
        assert(coefficients.length == variables.length);
    }

    //Evaluate a value
    public double value(double value)
    {
        double x = 0;
        for(int i = 0; i < coefficients.length; i++)
            x += BasicMathStuff.power(value, i) * coefficients[i];
        return x;
    }

    public String toString()
    {
        // The default rendering casts every printed coefficient to int.
        return toString(true);
    }

    public String toString(boolean intsOnly)
    {
        String poly = "";

        // A single coefficient skips term building and always prints as an int, even when intsOnly
        // is false.
        if(coefficients.length != 1) {
            for (int i = 0; i < coefficients.length; i++) {
                // Reads from the highest index down, so the output starts with the highest power.
                double coefficient = coefficients[coefficients.length - i - 1];

                // Zero terms are skipped; if every coefficient is zero the result is an empty
                // string.
                if (coefficient != 0) {
                    // Only positive terms get " + "; negative numbers carry their own "-", which
                    // is spaced out below.
                    if (coefficient > 0)
                        poly += " + ";

                    // Index 0 is the constant term and is printed without a variable.
                    if (coefficients.length - i == 1) {
                        if (coefficient != 0) {
                            if (intsOnly) {
                                poly += (int) coefficient;
                            } else {
                                poly += coefficient;
                            }
                        }
                    } else {
                        // For non-constant terms a coefficient of -1 prints just "-" and a
                        // coefficient of 1 prints nothing.
                        if (coefficient == -1) {
                            poly += "-";
                        } else if (coefficient != 1) {
                            if (intsOnly) {
                                poly += (int) coefficient;
                            } else {
                                poly += coefficient;
                            }
                        }

                        // Power 1 prints the bare variable; higher powers print "var^n".
                        if (coefficients.length - i == 2) {
                            poly += variables[coefficients.length - i - 1];
                        } else {
                            poly += variables[coefficients.length - i - 1] + "^" + (coefficients.length - i - 1);
                        }
                    }
                }
            }

            if(poly.startsWith(" + "))
                poly = poly.substring(3);

            // Each '-' becomes " - ", and i += 2 plus the loop step move past the three inserted
            // characters. E.g. {-3, 2} builds " + 2x-3", loses the leading " + " and ends as "2x -
            // 3".
            for(int i = 0; i < poly.length();i++)
            {
                if(poly.charAt(i) == '-')
                {
                    poly = poly.substring(0, i) + " - " + poly.substring(i + 1);
                    i+=2;
                }
            }

            // A leading negative term keeps a tight minus sign, so "-x^2" stays "-x^2" rather than
            // " - x^2".
            if(poly.startsWith(" - "))
                poly = "-" + poly.substring(3);

            return poly.trim();
        }
        else
            return (int) coefficients[0] + "";
    }

    //Equals method for polynomials
    public boolean equals(Object o)
    {
        if(o instanceof Polynomial)
        {
            Polynomial p = (Polynomial)o;

            // Compares only lengths and exact coefficient values; variable names are ignored, and
            // {1, 0} is not equal to {1}.
            if(p.coefficients.length == this.coefficients.length)
            {
                for(int i = 0; i<this.coefficients.length;i++)
                {
                    if(p.coefficients[i] != this.coefficients[i])
                        return false;
                }

                return true;
            }
        }

        return false;
    }

    //Subtract two polynomials
    public static Polynomial subtract(Polynomial a, Polynomial b)
    {
        double[] ac = a.coefficients;
        double[] bc = b.coefficients;
        // The result is as long as the longer input, and missing higher terms count as zero; e.g.
        // {1, 2} - {0, 0, 3} gives {1, 2, -3}.
        double[] newVals = new double[Math.max(ac.length,bc.length)];

        for(int i = 0;i<ac.length;i++)
            newVals[i] += ac[i];

        for(int i = 0;i<bc.length;i++)
            newVals[i] -= bc[i];

        // Keeps whichever variables array is longer, as add does.
        return (a.variables.length > b.variables.length) ? new Polynomial(newVals, a.variables) : new Polynomial(newVals, b.variables);
    }

    //Add two polynomials
    public static Polynomial add(Polynomial a, Polynomial b)
    {
        double[] ac = a.coefficients;
        double[] bc = b.coefficients;
        double[] newVals = new double[Math.max(ac.length,bc.length)];

        for(int i = 0;i<ac.length;i++)
            newVals[i] += ac[i];

        for(int i = 0;i<bc.length;i++)
            newVals[i] += bc[i];

            // When both variable arrays have the same length, b's array is reused.
            return (a.variables.length > b.variables.length) ? new Polynomial(newVals, a.variables) : new Polynomial(newVals, b.variables);
    }

    //Multiply two polynomials
    public static Polynomial multiply(Polynomial a, Polynomial b)
    {
        double[] ac = a.coefficients;
        double[] bc = b.coefficients;
        // The length m + n - 1 fits the sum of the degrees; e.g. {1, 1} times {-2, 1} gives {-2,
        // -1, 1}, i.e. (1 + x)(x - 2).
        double[] sums = new double[ac.length + bc.length - 1];

        for(int i = 0;i<ac.length;i++)
        {
            for(int j = 0;j<bc.length;j++)
            {
                int curPow = i + j;
                double curCoef = ac[i] * bc[j];

                sums[curPow] += curCoef;
            }
        }

        // Every term of the product takes a's first variable, so main's x and y product prints in
        // x.
        return new Polynomial(sums, a.variables[0]);
    }

    //Check if the leading coefficient is negative.
    public boolean firstTermNegative()
    {
        // The highest non-zero coefficient leads; the 0.01 margin ignores rounding just below zero.
        double firstTermCoefficient = coefficients[degree()] + 0.01;
        // E.g. a leading coefficient of -0.005 becomes 0.005 and counts as not negative; an
        // all-zero polynomial checks index 0 and returns false.
        return firstTermCoefficient < 0;
    }

    //Generate a random polynomial
    public static Polynomial generateRandomPolynomial(int degree)
    {
        // Has degree + 1 slots; the last slot, the leading coefficient, is overwritten below.
        double[] coefficients = new double[degree + 1];
        //Assign coefficients a random value
        for(int i = 0; i < coefficients.length; i++)
            coefficients[i] = BasicMathStuff.generateInt(11);

        //Pick the leading coefficient separately
        coefficients[coefficients.length - 1] = BasicMathStuff.generateInt(4);

        return new Polynomial(coefficients, "x");
    }

    //Generate an irreducible quadratic
    public static Polynomial generateIrreducibleQuadratic()
    {
        int a = BasicMathStuff.generateInt(4);
        int b = BasicMathStuff.generateInt(10);
        int c = BasicMathStuff.generateInt(20);

        //Retry with wider ranges until the discriminant is negative, so there are no real roots.
        while(checkDiscriminant(a, b, c))
        {
            a = BasicMathStuff.generateInt(6);
            b = BasicMathStuff.generateInt(15);
            c = BasicMathStuff.generateInt(25);
        }

        // Stored constant first, so the result is a x^2 + b x + c.
        double[] coefficients = {c, b, a};

        return new Polynomial(coefficients, "x");
    }

    //Factor a polynomial
    public static ArrayList<Polynomial> factor(Polynomial p){
        // Finds one factor, recurses on what is left, and stops scanning candidates after the
        // first hit, so the list holds the found linear pieces followed by whatever could not be
        // split further.
        ArrayList<Polynomial>retList = new ArrayList<>();

        //we should only factor a polynomial if the degree is higher than one. if the degree is one, then it is already factored.
        if (p.degree() > 1){
            // Both the last array entry and the constant are truncated to int; the last entry is
            // the leading coefficient only when there are no trailing zeros.
            ArrayList<Fraction> possibleRoots = rationalRoots((int) p.coefficients[p.coefficients.length - 1], (int) p.coefficients[0]);
            for (Fraction possibleRoot: possibleRoots) {
                double[] quotient = BasicMathStuff.syntheticDivision(p.coefficients, possibleRoot.getDenominator(), possibleRoot.getNumerator());

                // Index 0 of the division result is treated as the remainder, and the remaining
                // entries as the quotient's coefficients.
                if (quotient[0] == 0){
                    // Records the candidate as the polynomial numerator + denominator·x.
                    retList.add(new Polynomial(new double[] {possibleRoot.getNumerator(), possibleRoot.getDenominator()}, "x"));

                    double[] newCoefficients = new double[quotient.length - 1];
                    for (int coefficientIndex = 1; coefficientIndex < quotient.length; coefficientIndex++){
                        newCoefficients[coefficientIndex - 1] = quotient[coefficientIndex];
                    }

                    retList.addAll(factor(new Polynomial(newCoefficients, "x")));

                    break;
                }
            }

            //if no factor found then return only the original polynomial
            if (retList.isEmpty()){
                // No candidate divided evenly, so p is returned as a single factor.
                retList.add(p);
            }

            return retList;
        }
        else {
            //This means that we cannot factor anything else
            retList.add(p);
            return retList;
        }
    }

    /**
     * Pairs every constant factor over every leading factor, first as is and then negated, so the
     * list has 2 × |lead factors| × |constant factors| entries with positive candidates tried
     * first.
     */
    private static ArrayList<Fraction> rationalRoots(int leadCoefficient, int constant)
    {
        final ArrayList<Integer> factorsLead = BasicMathStuff.allFactors(leadCoefficient);
        final ArrayList<Integer> factorsConstant = BasicMathStuff.allFactors(constant);

        ArrayList<Fraction> retList = new ArrayList<>();

        //Add positive roots
        for(Integer lead : factorsLead)
        {
            for(Integer cons: factorsConstant)
                retList.add(new Fraction(cons, lead));
        }

        //Add negative roots
        for(Integer lead : factorsLead)
        {
            for(Integer cons: factorsConstant)
                retList.add(new Fraction(-cons, lead));
        }

        return retList;
    }

    public int degree()
    {
        // Scans down from the top for the last non-zero coefficient; e.g. {1, 2, 0} has degree 1,
        // and an empty or all-zero array gives 0.
        int d = coefficients.length;
        while(d > 0)
        {
            --d;
            if(coefficients[d] != 0)
                break;
        }

        return d;
    }

    public int coefficientsGCF()
    {
        return BasicMathStuff.findGCF(coefficients);
    }

    public void multiplyCoefficients(int factor){
        for (int i = 0; i < coefficients.length; i++){
            // Changes the shared array in place rather than returning a new polynomial.
            coefficients[i] *= factor;
        }
    }

    public void divideCoefficients(int factor){
        for (int i = 0; i < coefficients.length; i++){
            // Uses double division, so dividing by an int that does not divide evenly leaves
            // fractional coefficients.
            coefficients[i] /= factor;
        }
    }

    //If you set it to false to not allow zero
    //Just set int coefRange to the max number, and it'll be alright
    public static Polynomial generateRandomPolynomial(int degree, int coefRange, boolean allowZero, boolean intsOnly, String var)
    {
        double[] ces = new double[degree + 1];
        for(int i = 0;i<=degree;i++)
        {
            // Without ints, values lie in [1 - coefRange, coefRange + 1).
            if(allowZero)
                ces[i] = (Math.random() * coefRange*2) + 2 - (coefRange + 1);
            else
            {
                ces[i] = (Math.random() * coefRange*2) - coefRange;
                // Adds the value's sign to push it away from zero: [-r, r) becomes (-r-1, -1) or
                // (1, r+1). After int truncation this gives -r..-1 or 1..r, e.g. -3..-1 or 1..3
                // for r = 3.
                ces[i] += (ces[i]/Math.abs(ces[i]));
            }

            if(intsOnly)
                ces[i] = (int)(ces[i]);
        }

        return new Polynomial(ces, var);
    }

    public static boolean checkDiscriminant(int a, int b, int c)
    {
        // True when b² - 4ac ≥ 0, meaning there are real roots; e.g. a=1, b=2, c=5 gives 4 - 20 =
        // -16, which is false and ends the retry loop.
        return (b * b - ((a * 4) * c)) >= 0;
    }

    public static void main(String [] args)
    {
        Polynomial a = new Polynomial(new double[]{1, 2, 3, 4}, "x");
        Polynomial b = new Polynomial(new double[]{1, 2, 3, 4}, "y");

        System.out.println(a);
        System.out.println(b);
        System.out.println(multiply(a, b));
    }

}
