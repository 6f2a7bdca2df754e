/*
 * Generates either a distance or a midpoint exercise with equal chance, returning the question,
 * the answer text and, for midpoints, an answer prompt.
 */
package com.branetro.learnalgebra.chapter2;

import com.branetro.learnalgebra.helperClasses.BasicMathStuff;
import com.branetro.learnalgebra.helperClasses.GenericProblem;

public class MidpointAndDistanceFormulas extends GenericProblem {

  public static String[] getProblem() {
    return (Math.random() < 0.5) ? distanceForm() : midpointForm();
  }

  private static String[] distanceForm() {
    String[] output;
    int x1 = (int) BasicMathStuff.generateNum(10);
    int y1 = (int) BasicMathStuff.generateNum(10);
    int x2 = (int) BasicMathStuff.generateNum(10);
    int y2 = (int) BasicMathStuff.generateNum(10);
    // This is the squared distance; coincident points give 0 and trigger a redraw.
    int ans = (int) (Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    String q, r;
    if (ans == 0) {
      output = distanceForm();
    } else {
      q = "Find the distance from Point A (" + x1 + ", " + y1 + ") to Point B (" + x2 + ", " + y2 + "):";
      // Uses the square-root sign unless the value is a perfect square: (1, 2) to (4, 6) gives 25,
      // shown as "5", while a sum of 2 stays "√2".
      r = "\u221A" + ans;
      if (Math.sqrt(ans) == (int) Math.sqrt(ans)) {
        r = (int) Math.sqrt(ans) + "";
      }
      output = new String[]{q, r};
    }

    return output;
  }

  private static String[] midpointForm() {
    int x1 = (int) BasicMathStuff.generateNum(25);
    int y1 = (int) BasicMathStuff.generateNum(25);
    int x2 = (int) BasicMathStuff.generateNum(25);
    int y2 = (int) BasicMathStuff.generateNum(25);
    String q = "Find the midpoint of Point A (" + x1 + ", " + y1 + ") and Point B (" + x2 + ", " + y2 + "):";
    // Dividing by 2.0 keeps halves, and the replace then trims whole results, so (1, 2) and (4, 6)
    // give "(2.5, 4)".
    String r = "(" + ((x1 + x2) / 2.0) + ", " + ((y1 + y2) / 2.0) + ")";
    String[] output = {q, r.replace(".0", "").replace(".0", ""), "(x, y) ="};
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
