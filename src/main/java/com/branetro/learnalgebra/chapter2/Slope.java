/*
 * Generates a slope question for a line parallel or perpendicular to a given one, each with an
 * integer or fractional slope by coin flip, and returns {question, answer}. Parallel answers
 * repeat the given slope; perpendicular answers are its negative reciprocal built as a Fraction.
 */
package com.branetro.learnalgebra.chapter2;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.Fraction;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.GraphingHelper;

public class Slope extends GenericProblem {

  public static String[] getProblem() {
    return (Math.random() < 0.5) ? parallelForm() : perpendicularForm();
  }

  private static String[] parallelForm() {
    // Slope parts and intercept are drawn fresh for each problem; the intercept appears only in
    // the question and does not affect the answer.
    int slope_num = (int) BasicMathStuff.generateNum(15);
    int slope_den = (int) BasicMathStuff.generateNum(15);
    int intercept = (int) BasicMathStuff.generateNum(15);
    String[] output;
    // The integer branch shows slope_num alone; the fractional branch reuses the coefficient text
    // as the answer, since parallel lines share a slope.
    if (Math.random() > 0.5) {
      String question = "Find the slope of a line parallel to this line:" + "\n y = " + slope_num + "x" + " + " + intercept;
      output = new String[]{GraphingHelper.cleanEquation(question), slope_num + ""};
    } else {
      String fraction = GraphingHelper.generateFractionCoef(slope_num, slope_den);
      String question = "Find the slope of a line parallel to this line:" + "\n y = " + fraction + "x" + " + " + intercept;
      output = new String[]{GraphingHelper.cleanEquation(question), fraction.toString()};
    }
    return output;
  }

  private static String[] perpendicularForm() {
    int slope_num = (int) BasicMathStuff.generateNum(15);
    int slope_den = (int) BasicMathStuff.generateNum(15);
    int intercept = (int) BasicMathStuff.generateNum(15);
    String[] output;
    if (Math.random() > 0.5) {
      String question = "Find the slope of a line perpendicular to this line:" + "\n y = " + slope_num + "x" + " + " + intercept;
      GraphingHelper.cleanEquation(question);
      // The negative reciprocal of an integer slope m is -1/m, e.g. 3 gives Fraction(-1, 3).
      Fraction result = new Fraction(-1, slope_num);
      output = new String[]{GraphingHelper.cleanEquation(question), result.toString()};
    } else {
      String fraction = GraphingHelper.generateFractionCoef(slope_num, slope_den);
      String question = "Find the slope of a line perpendicular to this line:" + "\n y = " + fraction + "x" + " + " + intercept;
      GraphingHelper.cleanEquation(question);
      // For a shown slope num/den the answer is -den/num: 3/4 gives Fraction(-4, 3).
      Fraction result = new Fraction(-(slope_den), slope_num);
      output = new String[]{GraphingHelper.cleanEquation(question), result.toString()};
    }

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
