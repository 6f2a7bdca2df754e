/*
 * Generates an equation yInt·x + xInt·y = yInt·xInt whose intercepts (0, yInt) and (xInt, 0) form
 * the answer's two points; e.g. 3 and 2 give "3x + 2y = 6".
 */
package com.branetro.learnalgebra.chapter2;

import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.GraphingHelper;

public class GraphLineByPoints extends GenericProblem {

    public static int type = GRAPH;

    public static String[] getProblem() {
        String[] problem;
        String equation;
        int yInt = GraphingHelper.randomCoord();
        int xInt = GraphingHelper.randomCoord();
        // Both being zero would give 0 = 0, so it redraws.
        if (xInt == 0 && yInt == 0) {
            problem = getProblem();
        } else {
            int c = yInt * xInt;
            equation = yInt + "x + " + xInt + "y = " + c;
            problem = new String[]{"Graph the equation:\n" + GraphingHelper.cleanEquation(equation), "0," + yInt + "," + xInt + ",0," + "Line"};
        }
        return problem;
    }

}
