/*
 * Draws each problem generator thousands of times and checks its answer mathematically with
 * Expression rather than as text. Simplified answers must take the question's value at sample
 * points. Equations and systems must hold at their answers, inequalities must keep their
 * direction, and root lists must both solve the question and have the right count. A problem is
 * read as a String array: element 0 is an instruction line, a newline, then the maths, and element
 * 1 is the answer. Assertion messages carry the problem, so a failing random draw can be seen.
 */
package com.branetro.learnalgebra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.branetro.learnalgebra.chapter1.NegativeExponents;
import com.branetro.learnalgebra.chapter1.Proportions;
import com.branetro.learnalgebra.chapter1.ScientificNotation;
import com.branetro.learnalgebra.chapter1.SimplifyingExponents;
import com.branetro.learnalgebra.chapter1.SimplifyingExpressions;
import com.branetro.learnalgebra.chapter1.SolvingEquations;
import com.branetro.learnalgebra.chapter1.SolvingInequalities;
import com.branetro.learnalgebra.chapter2.Functions;
import com.branetro.learnalgebra.chapter2.MidpointAndDistanceFormulas;
import com.branetro.learnalgebra.chapter3.EquationsByElimination;
import com.branetro.learnalgebra.chapter3.EquationsByGraphing;
import com.branetro.learnalgebra.chapter3.EquationsBySubstitution;
import com.branetro.learnalgebra.chapter3.SystemOfTwoEquations;
import com.branetro.learnalgebra.chapter4.AddingAndSubtractingPolynomials;
import com.branetro.learnalgebra.chapter4.DividingPolynomials;
import com.branetro.learnalgebra.chapter4.FindingDegreeOfPolynomials;
import com.branetro.learnalgebra.chapter4.MultiplyingPolynomials;
import com.branetro.learnalgebra.chapter5.SimpleFactoring;
import com.branetro.learnalgebra.chapter6.SolvingRationalEquations;
import com.branetro.learnalgebra.chapter7.CompletingTheSquare;
import com.branetro.learnalgebra.chapter7.QuadraticFormula;
import com.branetro.learnalgebra.chapter8.MultiplyingAndDividingRadicals;
import com.branetro.learnalgebra.chapter8.SolvingRadicalEquations;

import org.junit.Test;

import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks the generators' answers against their own questions over many draws, since each draw is
 * random.
 */
public class GeneratorsTest {
	/**
	 * Draws per generator; more draws make a rare random case likelier to show up, at the cost of
	 * run time.
	 */
	private static final int DRAWS = 2000;

	/** The question without its first line, the instruction. */
	static String body(String[] problem) {
		// Without a newline, indexOf gives -1, so the whole string is returned.
		return problem[0].substring(problem[0].indexOf('\n') + 1);
	}

	private static void assertSameValue(String question, String answer) {
		// Two non-integer x values, with y fixed at 5, make a wrong simplification unlikely to
		// match the question by chance at both points, as it easily could at 0 or 1.
		for (double x : new double[]{1.37, 2.91}) {
			double expected = Expression.eval(question, x, 5);
			// The tolerance is relative: 1e-9 for values up to 1 in size, and 1e-9 times the value
			// above that, so a question worth 2e6 may differ from its answer by 0.002.
			assertEquals(question + " => " + answer, expected, Expression.eval(answer, x, 5),
					1e-9 * Math.max(1, Math.abs(expected)));
		}
	}

	private static void assertSimplifies(Supplier<String[]> generator) {
		for (int i = 0; i < DRAWS; i++) {
			String[] p = generator.get();
			// The answer is evaluated as an expression, so it must use only the syntax Expression
			// reads.
			assertSameValue(body(p), p[1]);
		}
	}

	@Test
	public void expressionsSimplifyToTheirAnswers() {
		assertSimplifies(SimplifyingExpressions::getProblem);
		assertSimplifies(SimplifyingExponents::getProblem);
		assertSimplifies(NegativeExponents::getProblem);
		assertSimplifies(ScientificNotation::getProblem);
		assertSimplifies(AddingAndSubtractingPolynomials::getProblem);
		assertSimplifies(MultiplyingPolynomials::getProblem);
		assertSimplifies(DividingPolynomials::getProblem);
	}

	@Test
	public void aFactoredBinomialKeepsEveryDigitOfItsCoefficients() {
		assertSimplifies(SimpleFactoring::factoringBinomials);
	}

	@Test
	public void radicalsSimplifyWithThePowersOfXThatLeaveTheRoots() {
		assertSimplifies(MultiplyingAndDividingRadicals::getProblem);
	}

	@Test
	public void equationsHoldAtTheirAnswers() {
		for (int i = 0; i < DRAWS; i++) {
			String[] p = SolvingEquations.getProblem();
			// The answer is evaluated to a number, so "3/4" works as well as "0.75". That number
			// is put in as x, and the equation's two sides must then agree to within 1e-9.
			assertEquals(p[0], 0, Expression.difference(body(p), Expression.eval(p[1], 0), 0), 1e-9);
			p = Proportions.getProblem();
			assertEquals(p[0] + " => " + p[1], 0, Expression.difference(body(p), Expression.eval(p[1], 0), 0), 1e-9);
		}
	}

	/** Both lines hold at the answer (x, y), and no other point solves both. */
	private static void assertSolvesSystem(String[] p) {
		// Keeps only digits, minus signs and commas, so "(3, -2)" becomes "3,-2".
		String[] xy = p[1].replaceAll("[^-\\d,]", "").split(",");
		double x = Double.parseDouble(xy[0]), y = Double.parseDouble(xy[1]);
		String[] lines = body(p).split("\n");
		double[][] m = new double[2][];
		for (int i = 0; i < 2; i++) {
			assertEquals(p[0], 0, Expression.difference(lines[i], x, y), 1e-9);
			double at0 = Expression.difference(lines[i], 0, 0);
			// Each line is linear, so subtracting the value at the origin from the values at (1,
			// 0) and (0, 1) gives its x and y coefficients. For 2x + 3y = 7 the values are -7, -5
			// and -4, so the row is {2, 3}.
			m[i] = new double[]{Expression.difference(lines[i], 1, 0) - at0, Expression.difference(lines[i], 0, 1) - at0};
		}
		// A non-zero determinant means the two lines cross at exactly one point, so the pair is
		// neither parallel nor the same line.
		assertNotEquals(p[0], 0, m[0][0] * m[1][1] - m[0][1] * m[1][0], 1e-9);
	}

	@Test
	public void systemsHaveTheirAnswerAsTheOnlySolution() {
		for (int i = 0; i < DRAWS; i++) {
			assertSolvesSystem(EquationsBySubstitution.getProblem());
			assertSolvesSystem(EquationsByElimination.getProblem());
			assertSolvesSystem(EquationsByGraphing.getProblem());
			assertSolvesSystem(SystemOfTwoEquations.getProblem());
		}
	}

	@Test
	public void inequalitiesKeepTheirDirection() {
		Pattern op = Pattern.compile("(<=|>=|<|>)");
		for (int i = 0; i < DRAWS; i++) {
			String[] p = SolvingInequalities.getProblem();
			// q[0] and q[1] are the sides around the question's operator. The alternation tries
			// "<=" before "<", so a two-character operator is split on whole.
			String[] q = body(p).split(op.pattern());
			Matcher qOp = op.matcher(body(p));
			Matcher aOp = op.matcher(p[1]);
			assertTrue(qOp.find() && aOp.find());
			// The bound is the number after the answer's operator, such as 4 in "x > 4".
			double bound = Double.parseDouble(p[1].substring(aOp.end()).trim());
			// The right side is evaluated at x = 0, so it is taken to be a constant. The left side
			// must reach that constant exactly at the bound.
			assertEquals(p[0], Expression.eval(q[1], 0), Expression.eval(q[0], bound), 1e-9);
			// Checking just below, at and just above the bound catches a flipped direction. The
			// bound itself separates < from <=, since only there do the two differ.
			for (double x : new double[]{bound - 1, bound, bound + 1}) {
				assertEquals(p[0] + " => " + p[1], holds(Expression.eval(q[0], x), qOp.group(), Expression.eval(q[1], x)),
						holds(x, aOp.group(), bound));
			}
		}
	}

	private static boolean holds(double a, String op, double b) {
		switch (op) {
			case "<": return a < b;
			case ">": return a > b;
			case "<=": return a <= b;
			// Any other operator is taken as ">=", the only one the pattern leaves.
			default: return a >= b;
		}
	}

	@Test
	public void pointsGiveTheirMidpointAndDistance() {
		// Matches integer points such as "(-3, 4)", with exactly one space after the comma.
		Pattern point = Pattern.compile("\\((-?\\d+), (-?\\d+)\\)");
		for (int i = 0; i < DRAWS; i++) {
			String[] p = MidpointAndDistanceFormulas.getProblem();
			Matcher m = point.matcher(p[0]);
			double[] c = new double[4];
			for (int k = 0; k < 4; k += 2) {
				assertTrue(m.find());
				c[k] = Double.parseDouble(m.group(1));
				c[k + 1] = Double.parseDouble(m.group(2));
			}
			if (p[0].contains("midpoint")) {
				String[] xy = p[1].replaceAll("[() ]", "").split(",");
				// The comparison is exact: the midpoint of two integers is a whole or half number,
				// which a double holds exactly.
				assertEquals(p[0], (c[0] + c[2]) / 2, Double.parseDouble(xy[0]), 0);
				assertEquals(p[0], (c[1] + c[3]) / 2, Double.parseDouble(xy[1]), 0);
			} else {
				// A distance answer may be a radical such as "2√5", which Expression evaluates for
				// comparison with hypot.
				assertEquals(p[0], Math.hypot(c[0] - c[2], c[1] - c[3]), Expression.eval(p[1], 0), 1e-9);
			}
		}
	}

	@Test
	public void functionsGiveTheirValueRangeAndDomain() {
		for (int i = 0; i < DRAWS; i++) {
			String[] p = Functions.getProblem();
			String[] lines = body(p).split("\n");
			if (p[0].startsWith("Find the value")) {
				// Pulls n out of the first "f(n)" in the instruction; (?s) lets the dot cross the
				// newline.
				double x = Double.parseDouble(p[0].replaceAll("(?s).*?f\\((-?\\d+)\\).*", "$1"));
				// The function's rule is the text after "=" on the first line of the body.
				String f = lines[0].substring(lines[0].indexOf('=') + 1);
				assertEquals(p[0], Expression.eval(f, x), Double.parseDouble(p[1]), 0);
			} else {
				TreeSet<Integer> values = new TreeSet<>();
				for (String line : lines) {
					String[] xy = line.replaceAll("[() ]", "").split(",");
					// Range questions collect y values and domain questions x values. The TreeSet
					// sorts them and drops repeats, so "(1, 2)" and "(3, 2)" give a range of "2".
					values.add(Integer.parseInt(xy[p[0].contains("range") ? 1 : 0]));
				}
				// The TreeSet prints as "[1, 2, 5]"; without the brackets this is "1, 2, 5", the
				// form the answer must have.
				assertEquals(p[0], values.toString().replaceAll("[\\[\\]]", ""), p[1]);
			}
		}
	}

	@Test
	public void theDegreeCountsEveryXTerm() {
		// A term's degree is the sum of the exponents on its x and y factors, with a bare letter
		// counting 1, so "3x^2y" has degree 2 + 1 = 3.
		Pattern power = Pattern.compile("[xy](?:\\^(\\d+))?");
		for (int i = 0; i < 3000; i++) {
			String[] p = FindingDegreeOfPolynomials.getProblem();
			int degree = 0;
			// Splitting only at " + " and " - " with spaces keeps a leading sign such as the one
			// in "-4x" with its term.
			for (String term : body(p).split(" [+-] ")) {
				int d = 0;
				for (Matcher m = power.matcher(term); m.find(); ) {
					d += m.group(1) == null ? 1 : Integer.parseInt(m.group(1));
				}
				degree = Math.max(degree, d);
			}
			assertEquals(p[0], degree + "", p[1]);
		}
	}

	/** Each listed root solves the question's ax^2 + bx + c = 0, and a double root is listed once. */
	private static void assertRoots(String[] p) {
		// The question is expected as ax^2 + bx + c = 0 with plus signs throughout; the assertTrue
		// fails the draw if no such equation is found.
		Matcher m = Pattern.compile("(\\d*)x\\^2 \\+ (\\d+)x \\+ (\\d+) = 0").matcher(p[0]);
		assertTrue(m.find());
		// An empty first group means a bare x^2, so a is 1.
		int a = m.group(1).isEmpty() ? 1 : Integer.parseInt(m.group(1));
		int b = Integer.parseInt(m.group(2)), c = Integer.parseInt(m.group(3));
		String[] roots = p[1].replace("x = ", "").split(", ");
		for (String root : roots) {
			// Each root is evaluated as an expression, so radical forms are accepted alongside
			// plain numbers.
			double x = Expression.eval(root, 0);
			assertEquals(p[0] + " => " + p[1], 0, a * x * x + b * x + c, 1e-9);
		}
		// A zero discriminant, b² = 4ac, means one repeated root listed once: for x^2 + 2x + 1, 4
		// = 4 gives the single root -1. Otherwise two roots are expected.
		assertEquals(p[0] + " => " + p[1], b * b == 4 * a * c ? 1 : 2, roots.length);
	}

	@Test
	public void quadraticsListTheirRealRoots() {
		for (int i = 0; i < DRAWS; i++) {
			assertRoots(QuadraticFormula.getProblem());
			assertRoots(CompletingTheSquare.getProblem());
		}
	}

	@Test
	public void radicalEquationsListEveryRoot() {
		// Matches "√(ax^n + c) = d", where the a digits and the exponent may each be absent.
		Pattern question = Pattern.compile("\u221A\\((\\d*)x(?:\\^(\\d+))? \\+ (\\d+)\\) = (\\d+)");
		for (int i = 0; i < DRAWS; i++) {
			String[] p = SolvingRadicalEquations.getProblem();
			Matcher m = question.matcher(p[0]);
			assertTrue(p[0], m.find());
			String[] roots = p[1].replace("x = ", "").split(", ");
			for (String root : roots) {
				String exp = m.group(2) == null ? "1" : m.group(2);
				// Builds "a*(root)^n+c" with the root in brackets, because "-2^2" would read as
				// -(2^2) and give -4 instead of 4.
				String inner = (m.group(1).isEmpty() ? "1" : m.group(1)) + "*(" + root + ")^" + exp + "+" + m.group(3);
				// Squaring both sides of the question, the part under the root must equal d
				// squared.
				assertEquals(p[0] + " => " + p[1], Math.pow(Double.parseDouble(m.group(4)), 2), Expression.eval(inner, 0), 1e-9);
			}
			// An even exponent yields a positive and a negative root; an odd or absent exponent
			// yields one.
			assertEquals(p[0] + " => " + p[1], m.group(2) != null && Integer.parseInt(m.group(2)) % 2 == 0 ? 2 : 1, roots.length);
		}
	}

	@Test
	public void rationalEquationsNeverAnswerWithAPole() {
		for (int i = 0; i < DRAWS; i++) {
			String[] p = SolvingRationalEquations.getProblem();
			// Any answer that does not start with "x = " must be exactly "No real solutions".
			if (p[1].startsWith("x = ")) {
				// The answer is cut to three decimals, so the sides cross within 0.001 of it.
				double x = Double.parseDouble(p[1].substring(4));
				// A product of the two differences at or below zero means the sides meet or change
				// sign between the two points; 0.0011 leaves a little room beyond the cut.
				assertTrue(p[0] + " => " + p[1], Expression.difference(body(p), x - 0.0011, 0)
						* Expression.difference(body(p), x + 0.0011, 0) <= 0);
			} else {
				assertEquals("No real solutions", p[1]);
			}
		}
	}
}
