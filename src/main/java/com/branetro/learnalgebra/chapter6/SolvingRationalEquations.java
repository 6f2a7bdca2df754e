/*
 * Generates a random rational equation r1 + r2 = r3 and solves it step by step, returning
 * {question, answer, explanation}. r3 takes every denominator factor of r1 and r2, and its
 * numerator comes from Polynomial.generateRandomPolynomial(1). Each side is multiplied by those
 * factors, the terms are combined onto one side, and x is read from the first numerator factor.
 * That x is then checked against copies of the untouched expressions.
 */
package com.branetro.learnalgebra.chapter6;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.RationalExpression;

import java.util.ArrayList;

public class SolvingRationalEquations extends GenericProblem {
    public static String[] getProblem(){
        return solveRationalEquation();
    }

    /**
     * A zero constant numerator makes this method call itself again, so one call can draw several
     * equations before it returns.
     */
    public static String[] solveRationalEquation(){
        String explanation = "";
        RationalExpression r1 = RationalExpression.generateRationalExpression(2);
        RationalExpression r2 = RationalExpression.generateRationalExpression(2);
        // The factors are concatenated, not merged, so a factor shared by r1 and r2 appears twice
        // in the list.
        ArrayList<Polynomial> denominator = new ArrayList<Polynomial>();
        denominator.addAll(r1.getDenominator());
        denominator.addAll(r2.getDenominator());
        ArrayList<Polynomial> numerator = new ArrayList<Polynomial>();
        numerator.add(Polynomial.generateRandomPolynomial(1));
        RationalExpression r3 = new RationalExpression(numerator, denominator);
        //keep copies
        RationalExpression originalr1 = new RationalExpression(r1);
        RationalExpression originalr2 = new RationalExpression(r2);
        RationalExpression originalr3 = new RationalExpression(r3);

        // The question is built before the multiplication below, so it shows the original
        // fractions.
        String q = "Solve for x:\n" + r1.toString() + " + " + r2.toString() + "= " + r3.toString();
        //step one
        r1 = RationalExpression.multiply(r1,new RationalExpression(denominator, new ArrayList<Polynomial>()));
        r2 = RationalExpression.multiply(r2,new RationalExpression(denominator, new ArrayList<Polynomial>()));
        r3 = RationalExpression.multiply(r3,new RationalExpression(denominator, new ArrayList<Polynomial>()));
        explanation += "Multiply through by the least commmon polynomial of the rational expressions";
        explanation += "\n";
        explanation += r1.toString() + " + " + r2.toString() + " = " + r3.toString(); //only need numerators
        //step two
        explanation += "\n";
        explanation += "Move all terms onto the same side of the equation";
        explanation += "\n";
        explanation += r1.toString() + " + " + r2.toString() + " - " + r3.toString() + " = 0";
        //simplify step two
        explanation += "\n";
        // Forms r1 + r2 − r3 as one expression, whose numerator must be zero for the equation to
        // hold.
        RationalExpression simplified = RationalExpression.add(r1,r2);
        simplified = RationalExpression.subtract(simplified,r3);
        explanation += simplified.toString() + " = 0";
        //step three
        explanation += "\n";
        explanation += "Solve";
        // A numerator with no x factor is a constant. A nonzero one is never 0; a zero one holds
        // for every x, so another equation is drawn.
        if(simplified.getNumerator().isEmpty()){
            if(simplified.getCoefficients().getNumerator() == 0){
                return solveRationalEquation();
            }
            explanation += "\nNo real solutions";
            return new String[]{q, "No real solutions", explanation};
        }
        Polynomial lastPolynomial = simplified.getNumerator().get(0); //one numerator
        // Solves coefficients[1]*x + coefficients[0] = 0; for example, coefficients {6, -3} give x
        // = -6 / -3 = 2.
        double exactAnswer = (-lastPolynomial.coefficients[0])/lastPolynomial.coefficients[1];
        // The truncated x is shown to the student and plugged in for the displayed check, while
        // the validity test below uses the exact value.
        double decimalAnswer= cutDigits(exactAnswer);
        explanation += "\n";
        explanation += "x = " + decimalAnswer;
        //step four
        explanation += "\n";
        explanation += "Check the answer(s)";
        explanation += "\n";
        explanation += "Plug in the solutions back into the ORIGINAL equation";
        explanation += "\n";
        double r1decimal= cutDigits(originalr1.decimalValue(decimalAnswer));
        double r2decimal= cutDigits(originalr2.decimalValue(decimalAnswer));
        double r3decimal= cutDigits(originalr3.decimalValue(decimalAnswer));
        String answer;
        // The answer is rejected if any original side is infinite or NaN at x, or x itself is.
        if(Double.isInfinite(originalr1.decimalValue(exactAnswer)) || Double.isNaN(originalr1.decimalValue(exactAnswer))
                || Double.isInfinite(originalr2.decimalValue(exactAnswer)) || Double.isNaN(originalr2.decimalValue(exactAnswer))
                || Double.isInfinite(originalr3.decimalValue(exactAnswer)) || Double.isNaN(originalr3.decimalValue(exactAnswer))
                || Double.isInfinite(exactAnswer) || Double.isNaN(exactAnswer)){
            answer = "No real solutions";
            explanation += (r1decimal+ " + " + r2decimal + " = " + r3decimal);
            explanation += "\n";
            explanation += answer;
        }
        else {
            explanation += (r1decimal+ " + " + r2decimal + " = " + r3decimal);
            explanation += "\n";
            // The left side is summed first and truncated once, so it can differ in the last digit
            // from r1decimal + r2decimal.
            explanation += (cutDigits(originalr1.decimalValue(decimalAnswer) + originalr2.decimalValue(decimalAnswer)) + " = " + r3decimal+ ", answer is valid");
            answer = "x = " + decimalAnswer;
        }
        String[] output = {q, answer, explanation};
        return output;
    }

    /**
     * Truncates toward zero to three decimals through an int cast: 2.71828 becomes 2718 and then
     * 2.718, and -1.2345 becomes -1.234. Positive infinity and NaN are returned unchanged.
     */
    private static double cutDigits(double number){
        if(number != Double.POSITIVE_INFINITY && !Double.isNaN(number)) {
            int x = (int) (number * 1000);
            number = x;
            number = number/1000;
        }
        return number;
    }

    /**
     * Prints five generated problems, each as question, answer and explanation.
     */
    public static void main(String[] args){
        for(int i = 1; i<=5; i++){
            System.out.println("["+i+"]");
            String[] x = getProblem();
            System.out.println(x[0]);
            System.out.println(x[1]);
            System.out.println(x[2]);
        }
    }
}
