/*
 * Builds a random exercise of signed x and y terms to combine, keeping running totals of each
 * coefficient in step with the text so that the totals form the answer; getProblem returns
 * {question, answer}.
 */
package com.branetro.learnalgebra.chapter1;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class SimplifyingExpressions extends GenericProblem {

  public static String[] getProblem() {
    return createExpression();
  }

  private static String[] createExpression() {
    int n = BasicMathStuff.generateInt(3) + 2;
    int x = 0, y = 0, c = 0;
    // The leading space lets the " 1x" cleanup below match the first term as well; trim removes
    // the space afterwards.
    String q = " " + (c = BasicMathStuff.generateInt(9)) + "x";
    x += c;
    // Each pass appends one term, picking the variable and the sign by coin flip and applying that
    // sign to the matching total; e.g. 3x, + 1x, - 2y leaves x = 4, y = -2 and the answer "4x -
    // 2y".
    for (int i = 0; i < n; i++) {
      c = BasicMathStuff.generateInt(9);
      if (Math.random() < 0.5) {
        if (Math.random() < 0.5) {
          x += c;
          q += " + " + c + "x";
        } else {
          x -= c;
          q += " - " + c + "x";
        }
      } else {
        if (Math.random() < 0.5) {
          y += c;
          q += " + " + c + "y";
        } else {
          y -= c;
          q += " - " + c + "y";
        }
      }
    }
    String a = " ";
    if (x != 0) {
      a += x + "x";
      if (y < 0) {
        a += " - " + Math.abs(y) + "y";
      } else if (y > 0) {
        a += " + " + y + "y";
      }
    } else {
      if (y != 0) {
        a += y + "y";
      } else {
        a = "0";
      }
    }
    // Hides coefficients of one: "3x + 1x" becomes "3x + x", and an answer total of -1 becomes
    // "-x".
    q = q.replaceAll(" 1x", " x").replaceAll("-1x", "-x").
      replaceAll(" 1y", " y").replaceAll("-1y", "-y").trim();
    a = a.replaceAll(" 1x", " x").replaceAll("-1x", "-x").
      replaceAll(" 1y", " y").replaceAll("-1y", "-y").trim();
    String[] output = {"Simplify:\n" + q, a};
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
