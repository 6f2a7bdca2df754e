/*
 * Unit tests that pin down the app's math helpers by feeding small hand-picked inputs and
 * comparing exact printed strings or numbers with expected results. Each test builds its own
 * objects, so no state is shared between tests. The roots helper builds both roots of a quadratic
 * from the formula's parts. Expected strings include spacing and the √ sign, so any change to a
 * toString format fails here first.
 */
package com.branetro.learnalgebra.helperClasses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branetro.learnalgebra.helperClasses.AdvMath.AdvancedMath;
import com.branetro.learnalgebra.helperClasses.AdvMath.Point;
import com.branetro.learnalgebra.helperClasses.AdvMath.Polynomial;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class MathHelpersTest {

	@Test
	public void typedAnswersMatchIgnoringSpacesAndCase() {
		// The expected results show that spaces and letter case are ignored but order is not:
		// "(5,4)" does not match "(4, 5)". A blank string also does not match an empty one.
		assertTrue(InputReader.compareEquations("(4,5.5)", "(4, 5.5)"));
		assertTrue(InputReader.compareEquations("X=3", "x = 3"));
		assertFalse(InputReader.compareEquations("(5,4)", "(4, 5)"));
		assertFalse(InputReader.compareEquations(" ", ""));
	}

	@Test
	public void gcfCountsDownFromTheLargerPartAndCarriesTheSign() {
		assertEquals(6, BasicMathStuff.findGCF(12, 18));
		// With a zero part the other number is expected back. With a negative first argument the
		// result is expected to be negative.
		assertEquals(2, BasicMathStuff.findGCF(0, 2));
		assertEquals(-2, BasicMathStuff.findGCF(-4, 6));
		// The array form is still expected to give a positive 3 when a negative member sits in the
		// middle.
		assertEquals(3, BasicMathStuff.findGCF(new double[]{9, -6, 3, 12}));
		assertEquals(12, BasicMathStuff.lcm(4, 6));
		// x^2 - 1 divided by x - 1 leaves remainder 0 and quotient x + 1
		assertArrayEquals(new double[]{0, 1, 1}, BasicMathStuff.syntheticDivision(new double[]{-1, 0, 1}, 1, -1), 0);
	}

	/**
	 * The ten-second timeout makes a slow search for a large prime factor such as 53 count as a
	 * failure.
	 */
	@Test(timeout = 10000)
	public void primeFactorizationFindsLargePrimesAndTakesAnySign() {
		// Each expected list ends in 1. For -12 the sign is dropped and the repeated factor
		// appears twice. For 0 only the 1 is left.
		assertEquals(Arrays.asList(2, 53, 1), BasicMathStuff.primeFactorization(106));
		assertEquals(Arrays.asList(2, 3, 2, 1), BasicMathStuff.primeFactorization(-12));
		assertEquals(Arrays.asList(1), BasicMathStuff.primeFactorization(0));
	}

	@Test
	public void fractionsStayInLowestTermsWithTheSignOnTop() {
		// Fractions are expected in lowest terms with the sign on the numerator: 2/-4 gives -1/2
		// and -6/-4 gives 3/2.
		assertEquals("-1/2", new Fraction(2, -4).toString());
		assertEquals("3/2", new Fraction(-6, -4).toString());
		assertEquals("0", new Fraction(0, 5).toString());
		assertEquals("5/6", new Fraction(1, 2).add(new Fraction(1, 3)).toString());
		assertEquals("-3/2", new Fraction(-2, 3).reciprocal().toString());
		// The third argument is a power of x: 1 prints x, -1 moves x below the line, and 2 prints
		// (3x^2)/4.
		assertEquals("x", new Fraction(1, 1, 1).toString());
		assertEquals("2/(3x)", new Fraction(2, 3, -1).toString());
		assertEquals("(3x^2)/4", new Fraction(3, 4, 2).toString());
		// Coefficients multiply and powers add: (2/3)x^2 times (3/4)x^3 is (6/12)x^5, printed as
		// (x^5)/2.
		assertEquals("(x^5)/2", new Fraction(2, 3, 2).multiply(new Fraction(3, 4, 3)).toString());
		assertEquals("3x", new Fraction(1, 1, 1).multiply(new Fraction(3, 1)).toString());
	}

	@Test
	public void squareRootsPullOutSquaresAndCombine() {
		// 32 = 16·2, so 4 comes out of the root.
		assertEquals("4\u221a(2)", new SquareRoot(32).toString());
		// 50x^3 = 25x^2·2x, which gives 5x√(2x).
		assertEquals("5x\u221a(2x)", new SquareRoot(50, 3).toString());
		assertEquals("-2\u221a(3)", new SquareRoot(-2, 3, 0).toString());
		// √2·√8 = √16, which prints as the plain integer 4.
		assertEquals("4", new SquareRoot(2).multiply(new SquareRoot(8)).toString());
		// addSquareRoot and subtractSquareRoot return Strings. Like radicands combine, so 5√3 -
		// 2√3 = 3√3; unlike ones keep a common coefficient factored out.
		assertEquals("3\u221a(3)", new SquareRoot(5, 3, 0).subtractSquareRoot(new SquareRoot(2, 3, 0)));
		assertEquals("2(\u221a(3) + \u221a(5))", new SquareRoot(2, 3, 0).addSquareRoot(new SquareRoot(2, 5, 0)));
		assertEquals("2(2\u221a(2) + 3\u221a(3))", new SquareRoot(4, 2, 0).addSquareRoot(new SquareRoot(6, 3, 0)));
		assertEquals("3(\u221a(2) - 1)", new SquareRoot(3, 2, 0).subtractSquareRoot(new SquareRoot(3, 1, 0)));
		assertEquals("3x\u221a(2)", new SquareRoot(1, 2, 2).addSquareRoot(new SquareRoot(2, 2, 2)));
		// Terms with different powers of x stay as separate terms.
		assertEquals("x\u221a(2) + \u221a(2)", new SquareRoot(1, 2, 2).addSquareRoot(new SquareRoot(1, 2, 0)));
		assertEquals(-Math.sqrt(12), new SquareRoot(-2, 3, 0).decimalValue(), 1e-12);
	}

	/**
	 * The coefficient-first three-argument form accepts -2, but this x form is expected to throw
	 * on a negative radicand.
	 */
	@Test(expected = NumberFormatException.class)
	public void aSquareRootWithXRefusesANegativeRadicand() {
		new SquareRoot(-4, 2);
	}

	@Test
	public void squareRootFractionsRationalizeAndKeepOnlyTheXThatLeavesTheRoots() {
		// √(2/3) is rationalized as √2·√3/3 = √6/3.
		assertEquals("\u221a(6)/3", new SquareRootFraction(2, 3).toString());
		assertEquals(Math.sqrt(2.0 / 3), new SquareRootFraction(2, 3).decimalValue(), 1e-12);
		assertTrue(new SquareRootFraction(4, 9).isRational());
		assertEquals("3\u221a(3)/x", new SquareRootFraction(27, 1, -1).toString());
		assertEquals("x^12\u221a(3)", new SquareRootFraction(3, 1, 12).toString());
		// √25 = 5 and √(49x^2) = 7x, so x stays only in the denominator.
		assertEquals("5/(7x)", new SquareRootFraction(new SquareRoot(25, 0), new SquareRoot(49, 2)).toString());
		// √(8x^3)/√(3x) = √(8x^2/3) = 2x√(2/3) = 2x√(6)/3.
		assertEquals("2x\u221a(6)/3", new SquareRootFraction(new SquareRoot(8, 3), new SquareRoot(3, 1)).toString());
	}

	/** The roots of ax^2 + bx + c = 0 as ComplexNumbers and QuadraticFormula build them. */
	private static String[] roots(int a, int b, int c) {
		// √((b²-4ac)/(4a²)) equals √(b²-4ac)/(2a), so this pairs -b/(2a) with the ± part of the
		// formula. switchRootFractionSign then gives the second root.
		QuadraticFactor root = new QuadraticFactor(new Fraction(-b, 2 * a), new SquareRootFraction(b * b - 4 * a * c, 4 * a * a));
		String first = root.toString();
		root.switchRootFractionSign();
		return new String[]{first, root.toString()};
	}

	@Test
	public void quadraticFactorsWriteRealAndImaginaryRoots() {
		// A negative discriminant yields an i term. Spacing after the minus differs between the
		// whole-number and the over-denominator forms, and both are checked exactly.
		assertArrayEquals(new String[]{"(-1 + \u221a(179)i)/6", "(-1 - \u221a(179)i)/6"}, roots(3, 1, 15));
		assertArrayEquals(new String[]{"-1 + \u221a(2)i", "-1 -\u221a(2)i"}, roots(1, 2, 3));
		assertArrayEquals(new String[]{"-1 + i", "-1 -i"}, roots(1, 2, 2));
		assertArrayEquals(new String[]{"(-1 + i)/2", "(-1 - i)/2"}, roots(2, 2, 1));
		assertArrayEquals(new String[]{"(-5 + \u221a(13))/2", "(-5 - \u221a(13))/2"}, roots(1, 5, 3));
		// The discriminant 1 is a perfect square, so the roots collapse to the integers -2 and -3.
		assertArrayEquals(new String[]{"-2", "-3"}, roots(1, 5, 6));
	}

	@Test
	public void polynomialsEvaluateCombineAndPrintHighestPowerFirst() {
		// Coefficients run from the lowest power up: 1 + 2x + 3x^2, which at x = 2 is 1 + 4 + 12 =
		// 17.
		Polynomial p = new Polynomial(new double[]{1, 2, 3}, "x");
		assertEquals(17, p.value(2), 0);
		assertEquals("3x^2 + 2x + 1", p.toString());
		assertEquals("-x^2 - 3", new Polynomial(new double[]{-3, 0, -1}, "x").toString());
		assertEquals("x^2 + 2x + 1", Polynomial.multiply(new Polynomial(new double[]{1, 1}, "x"), new Polynomial(new double[]{1, 1}, "x")).toString());
		assertEquals("3x^2 + 3x", Polynomial.add(p, new Polynomial(new double[]{-1, 1}, "x")).toString());
		assertEquals("3x^2 + x + 2", Polynomial.subtract(p, new Polynomial(new double[]{-1, 1}, "x")).toString());
		// 1 - p leaves a zero constant, which is dropped from the printout.
		assertEquals("-3x^2 - 2x", Polynomial.subtract(new Polynomial(new double[]{1}, "x"), p).toString());
		// A trailing zero coefficient does not count toward the degree.
		assertEquals(1, new Polynomial(new double[]{1, 2, 0}, "x").degree());
		// x^2 - 1 = (x - 1)(x + 1), each factor stored as constant + x
		ArrayList<Polynomial> factors = Polynomial.factor(new Polynomial(new double[]{-1, 0, 1}, "x"));
		assertEquals(Arrays.asList(new Polynomial(new double[]{1, 1}, "x"), new Polynomial(new double[]{-1, 1}, "x")), factors);
		// Generation is random, so 500 draws check that b² - 4ac < 0, where a is coefficients[2]
		// and c is coefficients[0].
		for (int i = 0; i < 500; i++) {
			double[] q = Polynomial.generateIrreducibleQuadratic().coefficients;
			assertTrue(q[1] * q[1] - 4 * q[2] * q[0] < 0);
		}
	}

	@Test
	public void rationalExpressionsCancelAddAndHavePoles() {
		Polynomial xPlus1 = new Polynomial(new double[]{1, 1}, "x");
		// (2 + 2x)/(1 + x) cancels down to 2.
		RationalExpression r = new RationalExpression(new Polynomial(new double[]{2, 2}, "x"), new Polynomial(new double[]{1, 1}, "x"));
		assertEquals("2", r.toString());
		RationalExpression sum = RationalExpression.add(new RationalExpression(new Polynomial(new double[]{1}, "x"), xPlus1),
				new RationalExpression(new Polynomial(new double[]{1}, "x"), new Polynomial(new double[]{2, 1}, "x")));
		assertEquals("(2x + 3)/(x + 1)(x + 2)", sum.toString());
		// At x = 1 the sum is 5/(2·3). At x = -1 the denominator vanishes, so the value is
		// infinite.
		assertEquals(5.0 / 6, sum.decimalValue(1), 1e-12);
		assertTrue(Double.isInfinite(sum.decimalValue(-1)));
		ArrayList<Polynomial> factors = new ArrayList<Polynomial>(Arrays.asList(xPlus1, new Polynomial(new double[]{2, 1}, "x")));
		// An empty numerator list stands for 1.
		RationalExpression twoFactors = new RationalExpression(new ArrayList<Polynomial>(), factors);
		assertEquals("2/(x + 1)(x + 2)", RationalExpression.add(twoFactors, new RationalExpression(new ArrayList<Polynomial>(), factors)).toString());
		// twoFactors still prints its own value after being added, even though both operands share
		// one factors list.
		assertEquals("1/(x + 1)(x + 2)", twoFactors.toString());
		// (-4 - 2x)/3 times 1/(x + 1) is expected as -2(x + 2)/3(x + 1).
		assertEquals("-2(x + 2)/3(x + 1)", RationalExpression.multiply(
				new RationalExpression(new Polynomial(new double[]{-4, -2}, "x"), new Polynomial(new double[]{3}, "x")),
				new RationalExpression(new ArrayList<Polynomial>(), new ArrayList<Polynomial>(Arrays.asList(xPlus1)))).toString());
	}

	@Test
	public void sumsAndProductsKeepFractionalParts() {
		// A zero tolerance demands exact results: 0.5·3 and 0.5·0.5·6 both give 1.5.
		assertEquals(1.5, AdvancedMath.sumOfRationalNumbers(new double[]{0.5, 0.5, 0.5}), 0);
		assertEquals(1.5, AdvancedMath.productOfRationalNumbers(new double[]{0.5, 0.5, 6}), 0);
	}

	@Test
	public void interpolationPassesThroughEveryPoint() {
		// Five points fix a polynomial of degree 4, which must hit each y within 1e-9.
		Point[] points = {new Point(1, 1), new Point(2, 1), new Point(3, 2), new Point(9, 9), new Point(-2, 2)};
		Polynomial p = AdvancedMath.polynomialInterpolation(points);
		assertEquals(4, p.degree());
		for (Point point : points) {
			assertEquals(point.getY(), p.value(point.getX()), 1e-9);
		}
	}
}
