/*
 * Maps each numbered lesson title to the class that generates its practice problems, and answers
 * navigation questions over that list. The static block fills the sorted map and then copies its
 * keys once into ALL_LESSONS. getNextLessonTitle, lessonsInChapter and isChapterEnd scan that
 * array in order. generateProblem and getProblemType reach the lesson class by reflection, calling
 * its static getProblem or reading its static type field. Any failure there becomes a fallback
 * value, not an exception.
 */
package com.branetro.learnalgebra;

import com.branetro.learnalgebra.chapter1.NegativeExponents;
import com.branetro.learnalgebra.chapter1.Proportions;
import com.branetro.learnalgebra.chapter1.ScientificNotation;
import com.branetro.learnalgebra.chapter1.SimplifyingExponents;
import com.branetro.learnalgebra.chapter1.SimplifyingExpressions;
import com.branetro.learnalgebra.chapter1.SolvingEquations;
import com.branetro.learnalgebra.chapter1.SolvingInequalities;
import com.branetro.learnalgebra.chapter2.Functions;
import com.branetro.learnalgebra.chapter2.GraphLineByPointSlope;
import com.branetro.learnalgebra.chapter2.GraphLineByPoints;
import com.branetro.learnalgebra.chapter2.GraphLineBySlopeIntercept;
import com.branetro.learnalgebra.chapter2.MidpointAndDistanceFormulas;
import com.branetro.learnalgebra.chapter2.Slope;
import com.branetro.learnalgebra.chapter3.EquationsByElimination;
import com.branetro.learnalgebra.chapter3.EquationsByGraphing;
import com.branetro.learnalgebra.chapter3.EquationsBySubstitution;
import com.branetro.learnalgebra.chapter4.AddingAndSubtractingPolynomials;
import com.branetro.learnalgebra.chapter4.DividingPolynomials;
import com.branetro.learnalgebra.chapter4.FindingDegreeOfPolynomials;
import com.branetro.learnalgebra.chapter4.MultiplyingPolynomials;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Index {
    public static final String TITLE = "title";
    public static final String[] CHAPTER_TITLES = {
            "Chapter 1: Basics",
            "Chapter 2: Graphing",
            "Chapter 3: Systems",
            "Chapter 4: Polynomials",
    };

    /**
     * Keys are the displayed lesson titles and values are the generator classes. TreeMap compares
     * the keys as strings, so the order is numeric only while each part of "chapter.lesson" is one
     * digit; "1.10" would sort before "1.2".
     */
    private static Map<String, Class> LESSONS_MAP = new TreeMap<>();

    /**
     * Holds the map's keys in sorted order, copied once when the class loads. The navigation
     * methods depend on this order.
     */
    public static String[] ALL_LESSONS;

    // the TreeMap keeps lessons sorted by their numbered titles
    static {
        LESSONS_MAP.put("1.1 Basics of Algebra", SimplifyingExpressions.class);
        LESSONS_MAP.put("1.2 Solving Equations", SolvingEquations.class);
        LESSONS_MAP.put("1.3 Solving Inequalities", SolvingInequalities.class);
        LESSONS_MAP.put("1.4 Ratios and Proportions", Proportions.class);
        LESSONS_MAP.put("1.5 Exponents", SimplifyingExponents.class);
        LESSONS_MAP.put("1.6 Negative Exponents", NegativeExponents.class);
        LESSONS_MAP.put("1.7 Scientific Notation", ScientificNotation.class);
        LESSONS_MAP.put("2.1 Rectangular Coordinate System", MidpointAndDistanceFormulas.class);
        LESSONS_MAP.put("2.2 Graphing by Points", GraphLineByPoints.class);
        LESSONS_MAP.put("2.3 Graphing by Slope-Intercept Form", GraphLineBySlopeIntercept.class);
        LESSONS_MAP.put("2.4 Graphing by Point-Slope Form", GraphLineByPointSlope.class);
        LESSONS_MAP.put("2.5 Parallel and Perpendicular Lines", Slope.class);
        LESSONS_MAP.put("2.6 Introduction to Functions", Functions.class);
        LESSONS_MAP.put("3.1 Systems of Equations by Substitution", EquationsBySubstitution.class);
        LESSONS_MAP.put("3.2 Systems of Equations by Elimination", EquationsByElimination.class);
        LESSONS_MAP.put("3.3 Systems of Equations by Graphing", EquationsByGraphing.class);
        LESSONS_MAP.put("4.1 Introduction to Polynomials", FindingDegreeOfPolynomials.class);
        LESSONS_MAP.put("4.2 Adding and Subtracting Polynomials", AddingAndSubtractingPolynomials.class);
        LESSONS_MAP.put("4.3 Multiplying Polynomials", MultiplyingPolynomials.class);
        LESSONS_MAP.put("4.4 Dividing Polynomials", DividingPolynomials.class);

        // Runs after all twenty puts, so the array holds every title in TreeMap order.
        ALL_LESSONS = LESSONS_MAP.keySet().toArray(new String[0]);
    }

    public static String[] generateProblem(String lessonTitle) {
        String[] s;
        try {
            // getDeclaredMethod finds a getProblem only if the lesson class declares it itself,
            // and invoke(null) needs it to be static with no parameters. An unknown title makes
            // get return null, so the resulting NullPointerException also lands in the catch.
            s = (String[]) LESSONS_MAP.get(lessonTitle).getDeclaredMethod("getProblem").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback still has two strings: the first stands where the question goes and the
            // second where the answer goes.
            s = new String[]{
                    "Error: " + lessonTitle,
                    "getProblem for " + lessonTitle + " not found."
            };
        }
        return s;
    }

    public static int getProblemType(String lessonTitle) {
        int out = 0;
        try {
            // getField finds public fields, inherited ones included, and getInt(null) needs the
            // field to be static.
            out = LESSONS_MAP.get(lessonTitle).getField("type").getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays 0 when the title is unknown or the field can't be read.
        return out;
    }

    public static String getNextLessonTitle(String lessonTitle) {
        for (int i = 0; i < ALL_LESSONS.length; i++) {
            String currentLesson = ALL_LESSONS[i];
            if (currentLesson.equals(lessonTitle)) {
                // The pre-increment steps to the following title. Example: "1.7 Scientific
                // Notation" returns "2.1 Rectangular Coordinate System". For the last lesson the
                // test fails, the loop ends and the method returns "ERROR", the same as for an
                // unknown title.
                if (++i < ALL_LESSONS.length) {
                    return ALL_LESSONS[i];
                }
            }
        }
        return "ERROR";
    }

    public static String[] lessonsInChapter(String chapterTitle) {
        List<String> lessons = new ArrayList<>();
        for (String title : ALL_LESSONS) {
            // Only the first character is compared, so a chapterTitle starting with '3' selects
            // the 3.x lessons. This tells chapters apart only while chapter numbers are single
            // digits.
            if (chapterTitle.charAt(0) == title.charAt(0)) {
                lessons.add(title);
            }
        }
        return lessons.toArray(new String[0]);
    }

    public static boolean isChapterEnd(String lessonTitle) {
        // Starts as true, so an unknown title and the final lesson both count as chapter ends.
        boolean out = true;
        for (int i = 0; i < ALL_LESSONS.length; i++) {
            if (ALL_LESSONS[i].equals(lessonTitle)) {
                if (i + 1 < ALL_LESSONS.length) {
                    // A lesson ends its chapter when the next title starts with a different
                    // chapter digit, as with "2.6" followed by "3.1".
                    if (ALL_LESSONS[i].charAt(0) == ALL_LESSONS[i+1].charAt(0)) {
                        out = false;
                    }
                }
            }
        }
        return out;
    }
}
