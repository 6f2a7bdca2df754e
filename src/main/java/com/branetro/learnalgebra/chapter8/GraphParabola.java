/*
 * Produces a graph-a-parabola exercise in vertex form from two random grid points: the first point
 * is the vertex and the second lies on the curve. It returns the question text and a
 * comma-separated string of both points followed by the shape name "Parabola".
 */
package com.branetro.learnalgebra.chapter8;

import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.GraphingHelper;

public class GraphParabola extends GenericProblem {
    public static int type = GRAPH;
    
    public static String[] getProblem() {
        String[] problem;
        int x1 = GraphingHelper.randomCoord();
        int y1 = GraphingHelper.randomCoord();
        int x2 = GraphingHelper.randomCoord();
        int y2 = GraphingHelper.randomCoord();
        // Equal y values would make a = 0, which is not a parabola, and equal x values would
        // divide by zero, so redraw.
        if(y1==y2 || x1==x2){
            problem = getProblem();
        } else {
            // The leading coefficient is (y2 - y1)/(x2 - x1)^2, so the curve through vertex (x1,
            // y1) also passes through (x2, y2). For example, vertex (1, 2) and point (3, 10) give
            // a = 8/4, that is y = 2(x - 1)^2 + 2.
            int mn = y2 - y1;
            int md = (x2 - x1) * (x2 - x1);
            String equation = "y = " + GraphingHelper.generateFraction(mn, md) + "(x - " + x1 + ")^2 + " + y1;
            equation = GraphingHelper.cleanEquation(equation);
            String q = "Graph the parabola:\n" + equation;
            String p = "" + x1 + "," + y1 + "," + x2 + "," + y2 + "," + "Parabola";
            problem = new String[]{q, p};
        }
        return problem;
    }
    
    public static void main(String[] args){
        for (int i=1; i<=100; i++){
            String[] prob = getProblem();
            System.out.println(prob[0]);
            System.out.println(prob[1]);
            System.out.println();
            System.out.println(); // blank lines between problems
        }
    }
}
