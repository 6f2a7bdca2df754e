/*
 * Produces one of three function exercises chosen at random and returns {question, answer} or, for
 * evaluation, {question, answer, answer prompt}. Range and domain problems list three ordered
 * pairs and answer with the distinct y or x values in ascending order; the evaluation problem
 * substitutes an x into a random polynomial.
 */
package com.branetro.learnalgebra.chapter2;

import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;
import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

import java.util.TreeSet;

/**
 * Functions Subtopics:
 * 1. Range
 * 2. Domain
 * 3. f(x) = ?; when x = #
 */
public class Functions extends GenericProblem {

  public static String[] getProblem() {
    double r = Math.random();
    // Range and domain each take a quarter of the draws; evaluating f(x) takes the remaining half.
    return (r < 0.25) ? rangeProblem() : ((r < 0.5) ? domainProblem() : findResultOfFunction());
  }

  private static String[] rangeProblem() {
    String q = "";
    String a = "";
    int max = 99;
    int x1 = BasicMathStuff.generateInt(34);
    int x2 = BasicMathStuff.generateInt(max);
    int x3 = BasicMathStuff.generateInt(50);
    int y1 = BasicMathStuff.generateInt(max);
    int y2 = BasicMathStuff.generateInt(50);
    int y3 = BasicMathStuff.generateInt(max);
    q += "\n(" + x1 + ", " + y1 + ")";
    q += "\n(" + x2 + ", " + y2 + ")";
    q += "\n(" + x3 + ", " + y3 + ")";
    // The TreeSet drops repeated values and iterates in ascending order, so y values 5, 2, 5 give
    // "2, 5".
    TreeSet<Integer> s = new TreeSet<>();
    s.add(y1);
    s.add(y2);
    s.add(y3);
    for (Integer i : s) {
      a += (i + ", ");
    }
    // Removes the trailing ", " left by the loop; the set holds at least one value, so the string
    // is never empty here.
    a = a.substring(0, (a.length() - 2));
    String[] output = {"Find the range of:" + q, a};
    return output;
  }

  private static String[] domainProblem() {
    String q = "";
    String a = "";
    int max = 100;
    int x1 = BasicMathStuff.generateInt(max);
    int x2 = BasicMathStuff.generateInt(51);
    int x3 = BasicMathStuff.generateInt(max);
    int y1 = BasicMathStuff.generateInt(34);
    int y2 = BasicMathStuff.generateInt(max);
    int y3 = BasicMathStuff.generateInt(26);
    q += "\n(" + x1 + ", " + y1 + ")";
    q += "\n(" + x2 + ", " + y2 + ")";
    q += "\n(" + x3 + ", " + y3 + ")";
    TreeSet<Integer> s = new TreeSet<>();
    s.add(x1);
    s.add(x2);
    s.add(x3);
    for (Integer i : s) {
      a += (i + ", ");
    }
    a = a.substring(0, (a.length() - 2));
    String[] output = {"Find the domain of:" + q, a};
    return output;
  }

  private static String[] findResultOfFunction() {
    Polynomial p = Polynomial.generateRandomPolynomial(2, 9, true, true, "x");
    int ans;
    int x = BasicMathStuff.generateInt(9);
    // The cast to int drops any fractional part of the polynomial's value.
    ans = (int) p.value(x);
    String q = "Find the value of f(" + x + ") when:\nf(x) = " + p.toString();
    String[] output = {q, ans + "", "f(" + x + ") ="};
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
