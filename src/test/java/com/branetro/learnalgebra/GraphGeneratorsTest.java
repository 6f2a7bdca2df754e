/*
 * Checks the generators that build line and parabola problems, together with the helpers behind
 * them. Fixed examples pin down how equations and fractions are printed and what Graphing computes
 * from given points. Random draws check the answers, read as "x1,y1,x2,y2,Type" with integer
 * coordinates, against their questions.
 */
package com.branetro.learnalgebra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.branetro.learnalgebra.chapter2.GraphLineByPointSlope;
import com.branetro.learnalgebra.chapter2.GraphLineByPoints;
import com.branetro.learnalgebra.chapter2.GraphLineBySlopeIntercept;
import com.branetro.learnalgebra.chapter2.Graphing;
import com.branetro.learnalgebra.chapter2.Slope;
import com.branetro.learnalgebra.chapter8.GraphParabola;
import com.branetro.learnalgebra.helperClasses.GraphingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.Supplier;

/** The generators that tidy their equations with GraphingHelper, which logs through android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class GraphGeneratorsTest {
	private static final int DRAWS = 1000;

	@Test
	public void cleaningDropsZeroAndOneCoefficientsAndDoubleSigns() {
		// The "1" is dropped from "1x", and "+ -3" becomes "- 3".
		assertEquals("y = x - 3", GraphingHelper.cleanEquation("y = 1x + -3"));
		// A 0x term vanishes, and "- -3" becomes "+ 3".
		assertEquals("y = 2x + 3", GraphingHelper.cleanEquation("y = 0x + 2x - -3"));
		assertEquals("y = -3", GraphingHelper.cleanEquation("y = 0x - 3"));
		assertEquals("y = 10x", GraphingHelper.cleanEquation("y = 10x + 0"));
		// Fractions are reduced with the sign in front, so 4 over -6 prints "-2/3". As a
		// coefficient, a fraction is bracketed, while a whole result such as 10/2 prints bare as
		// "5".
		assertEquals("-2/3", GraphingHelper.generateFraction(4, -6));
		assertEquals("(-2/3)", GraphingHelper.generateFractionCoef(-4, 6));
		assertEquals("5", GraphingHelper.generateFractionCoef(10, 2));
	}

	/** The answer "x1,y1,x2,y2,Line" names two distinct points on the question's line. */
	private static void assertLineThroughAnswer(Supplier<String[]> generator) {
		for (int i = 0; i < DRAWS; i++) {
			String[] p = generator.get();
			String[] c = p[1].split(",");
			assertEquals("Line", c[4]);
			String equation = GeneratorsTest.body(p);
			for (int k = 0; k < 4; k += 2) {
				// Each answer point, put in as (x, y), must make the two sides of the question's
				// equation equal.
				assertEquals(p[0] + " => " + p[1], 0, Expression.difference(equation,
						Integer.parseInt(c[k]), Integer.parseInt(c[k + 1])), 1e-9);
			}
			// The points are compared as "x,y" strings, so the check fails only when both
			// coordinates match.
			assertNotEquals(p[1], c[0] + "," + c[1], c[2] + "," + c[3]);
		}
	}

	@Test
	public void graphedLinesPassThroughBothAnswerPoints() {
		assertLineThroughAnswer(GraphLineByPoints::getProblem);
		assertLineThroughAnswer(GraphLineBySlopeIntercept::getProblem);
		assertLineThroughAnswer(GraphLineByPointSlope::getProblem);
	}

	@Test
	public void parallelSlopesMatchAndPerpendicularSlopesAreNegativeReciprocals() {
		for (int i = 0; i < DRAWS; i++) {
			String[] p = Slope.getProblem();
			// The line is the text after "y =". Its slope is the rise from x = 0 to x = 1, so 2x +
			// 3 gives 5 - 3 = 2.
			String line = p[0].substring(p[0].indexOf("y =") + 3);
			double slope = Expression.eval(line, 1) - Expression.eval(line, 0);
			// For a slope of 2, a perpendicular answer must evaluate to -0.5.
			double expected = p[0].contains("parallel") ? slope : -1 / slope;
			assertEquals(p[0] + " => " + p[1], expected, Expression.eval(p[1], 0), 1e-9);
		}
	}

	@Test
	public void parabolasHaveTwoPointsThatDifferInXAndY() {
		for (int i = 0; i < DRAWS; i++) {
			// Only the answer string is read; the two points must differ in both x and y.
			String[] c = GraphParabola.getProblem()[1].split(",");
			assertNotEquals(c[0], c[2]);
			assertNotEquals(c[1], c[3]);
			assertEquals("Parabola", c[4]);
		}
	}

	@Test
	public void linesAndParabolasComeFromTheirPoints() {
		Graphing g = new Graphing();
		// For (1, 1) and (3, 5), the slope is 4/2 = 2 and the intercept is 1 - 2 = -1, in the
		// first two slots.
		assertEquals("[2.0, -1.0, -9001.0]", Arrays.toString(g.lineFrom2Points(1, 1, 3, 5)));
		// A slope of 2/3 and an intercept of 1/3 appear as 0.66 and 0.33, cut to two places;
		// rounding would give 0.67.
		assertEquals("[0.66, 0.33, -9001.0]", Arrays.toString(g.lineFrom2Points(1, 1, 4, 3)));
		// Points sharing x = 4 give zeros in the first two slots and 4.0 in the third.
		assertEquals("[0.0, 0.0, 4.0]", Arrays.toString(g.lineFrom2Points(4, 2, 4, 7)));
		assertEquals("[0.0, 2.0, -9001.0]", Arrays.toString(g.lineFrom2Points(1, 2, 5, 2)));
		// A repeated point gives its own third-slot value, distinct from the one for two different
		// points.
		assertEquals("[0.0, 0.0, -9002.0]", Arrays.toString(g.lineFrom2Points(1, 2, 1, 2)));
		// Points on y = x² give 1.0 in the first slot. Points that share x = 1 instead give zeros
		// and 1.0 in the last slot.
		assertEquals("[1.0, 0.0, 0.0, 0.0]", Arrays.toString(g.paraFrom3Points(1, 1, 2, 4, 3, 9)));
		assertEquals("[0.0, 0.0, 0.0, 1.0]", Arrays.toString(g.paraFrom3Points(1, 1, 1, 4, 3, 9)));
	}
}
