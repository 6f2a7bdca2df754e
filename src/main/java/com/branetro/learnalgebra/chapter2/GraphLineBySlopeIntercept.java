/*
 * Generates a slope-intercept equation through (0, yInt) and a second random point, answering with
 * both points; the slope is the rise (y2 - yInt) over the run x2.
 */
package com.branetro.learnalgebra.chapter2;

import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.GraphingHelper;

public class GraphLineBySlopeIntercept extends GenericProblem {

    public static int type = GRAPH;

    public static String[] getProblem() {
        String[] problem;
        String equation;
        int yInt = GraphingHelper.randomCoord();
        int x2 = GraphingHelper.randomCoord();
        int y2 = GraphingHelper.randomCoord();
        // A zero run would put a zero denominator in the slope, so it redraws.
        if (x2 == 0) {
            problem = getProblem();
        } else {
            equation = "y = " + GraphingHelper.generateFractionCoef((y2 - yInt), x2) + "x" + " + " + yInt;
            problem = new String[]{"Graph the equation:\n" + GraphingHelper.cleanEquation(equation), "0," + yInt + "," + x2 + "," + y2 + "," + "Line"};
        }
        return problem;
    }
}
