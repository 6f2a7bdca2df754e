/*
 * Generates a linear inequality from a chosen solution x and returns {question, answer}, where the
 * answer keeps the same operator unless the coefficient is negative.
 */
package com.branetro.learnalgebra.chapter1;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class SolvingInequalities extends GenericProblem {
  public static String[] getProblem() {
    String[] output = createInequality(15);
    return output;
  }

  private static String[] createInequality(int limit) {
    String[] operators = {"<", ">", "<=", ">="};
    int x = (int) BasicMathStuff.generateNum(limit);
    // Subtracts a random 0 or 1 from the generated constant.
    int num = (int)(BasicMathStuff.generateNum(limit) - (int)(Math.random()*2));
    int coef = (int) BasicMathStuff.generateNum(limit);
    // Retries when the left side would reduce to plain "x", which is already solved.
    if (coef == 1 && num == 0)
      return createInequality(limit);
    int a = ((coef * x) + num);
    String q = (coef + "x ");
    int i = (int) (Math.random() * 4);
    if (num < 0) {
      q += "- " + Math.abs(num) + " " + operators[i] + " " + a;
    } else {
      q += "+ " + Math.abs(num) + " " + operators[i] + " " + a;
    }
    // dividing by a negative coefficient flips the inequality
    if (coef < 0) {
      // Operators pair by index, 0 "<" with 1 ">" and 2 "<=" with 3 ">="; e.g. "-2x + 5 < -1" with
      // x = 3 yields "x > 3".
      if (i == 0 || i == 2)
        i++;
      else
        i--;
    }
    // only a standalone coefficient of 1 is dropped, not the last digit of e.g. 11
    String[] output = {"Solve the inequality for x:\n" + q.replaceAll("(?<!\\d)1x", "x").replace(" + 0", ""), "x " + operators[i] + " " + x};
    return output;
  }

  public static void main(String[] args) {
    for(int i = 1; i <= 5; i++) {
      System.out.println("[" + i + "].");
      String[] prob = getProblem();
      System.out.println(prob[0]);
      System.out.println(prob[1]);
    }
  }
}
