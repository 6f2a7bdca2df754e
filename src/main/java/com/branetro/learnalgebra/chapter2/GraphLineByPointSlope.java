/*
 * Generates a point-slope equation to graph, with an answer that encodes two points on that line
 * as "x1,y1,x2,y2,Line".
 */
package com.branetro.learnalgebra.chapter2;

import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.GraphingHelper;

public class GraphLineByPointSlope extends GenericProblem {

    public static int type = GRAPH;

    public static String[] getProblem() {
        String[] problem;
        String equation;
        int y1 = GraphingHelper.randomCoord();
        int slope_num = GraphingHelper.randomCoord();
        int slope_den = GraphingHelper.randomCoord();
        int x1 = GraphingHelper.randomCoord();

        // Redraws recursively when the slope would be zero or undefined, or when integer division
        // shows the numerator smaller in size than the denominator, so only slopes of magnitude at
        // least one are kept.
        if (slope_num == 0 || slope_den == 0) {
            problem = getProblem();
        } else if (slope_num / slope_den == 0) {
            problem = getProblem();
        } else {
            while (y1 == 0 && x1 == 0) {
                x1 = GraphingHelper.randomCoord();
                y1 = GraphingHelper.randomCoord();
            }
            // Equal parts mean a slope of 1, so no coefficient is printed.
            if (slope_num == slope_den) {
                equation = "y - " + y1 + " = x - " + x1;
            } else {
                equation = ("y - " + y1 + " = " + GraphingHelper.generateFractionCoef(slope_num, slope_den)) + "(x - " + x1 + ")";
            }
            // The second point steps den in x and num in y from the first: point (2, -1) with
            // slope 3/2 gives "2,-1,4,2,Line".
            problem = new String[]{"Graph the equation:\n" + GraphingHelper.cleanEquation(equation).replace("(x)", "x"), x1 + "," + y1 + "," + (x1 + slope_den) + "," + (y1 + slope_num) + "," + "Line"};
        }
        return problem;
    }

    public static void main(String[] args) {
        for (int i = 1; i <= 100; i++) {
            System.out.print("[" + i + "] ");

            String[] prob = getProblem();
            System.out.println(prob[0]);
        }
    }

}
