/*
 * Reads the expression by recursive descent. Each precedence level is a method that calls the next
 * tighter level and loops on its own operators, and all levels advance one shared cursor, pos,
 * through the space-stripped text. eval then demands that the cursor has reached the end, so a
 * character the grammar cannot place makes the test fail rather than being skipped.
 */
package com.branetro.learnalgebra;

/**
 * Evaluates the problems' written maths at given x and y: + - * / ^, parentheses, √, and
 * juxtaposition, which binds tighter than * and /, as in "4/3(x + 3)" and "1 / 3x^2". Polynomial
 * prints the zero polynomial as nothing, so an empty expression, or "()", is 0.
 */
public class Expression {
	private final String s;
	private final double x, y;
	private int pos;

	private Expression(String s, double x, double y) {
		// Spaces are removed up front, so "x + 3" and "x+3" read alike, and "3 x" becomes the
		// juxtaposed "3x".
		this.s = s.replace(" ", "");
		this.x = x;
		this.y = y;
	}

	public static double eval(String s, double x, double y) {
		Expression e = new Expression(s, x, y);
		if (e.s.isEmpty()) return 0;
		double value = e.sum();
		// Trailing text the grammar cannot read, such as the extra ")" in "3)", is an error
		// instead of being dropped.
		if (e.pos != e.s.length()) {
			throw new IllegalArgumentException("unread: " + e.s.substring(e.pos) + " in " + s);
		}
		return value;
	}

	public static double eval(String s, double x) {
		return eval(s, x, 0);
	}

	/** Left side minus right side of an equation. */
	public static double difference(String equation, double x, double y) {
		String[] sides = equation.split("=");
		return eval(sides[0], x, y) - eval(sides[1], x, y);
	}

	private boolean next(char c) {
		if (pos < s.length() && s.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private double sum() {
		double v = product();
		while (true) {
			if (next('+')) v += product();
			else if (next('-')) v -= product();
			else return v;
		}
	}

	private double product() {
		double v = juxtaposed();
		while (true) {
			if (next('*')) v *= juxtaposed();
			else if (next('/')) v /= juxtaposed();
			else return v;
		}
	}

	private double juxtaposed() {
		double v = signed();
		// The loop goes on while the next character can start a factor. In "4/3(x+3)", the / calls
		// this method, which reads 3 and then multiplies it by (x+3), giving 4 over 3(x+3). A "-"
		// never starts a factor here, so "2-x" stays a subtraction.
		while (pos < s.length() && "0123456789.xy(\u221A".indexOf(s.charAt(pos)) >= 0) {
			v *= power();
		}
		return v;
	}

	private double signed() {
		// The minus wraps a whole power, so "-2^2" is -(2^2) = -4. The recursion reads "--3" as 3.
		return next('-') ? -signed() : power();
	}

	private double power() {
		double base = atom();
		// The exponent is read through signed, so it may be negative and powers group to the
		// right: "2^-1" is 0.5, and "2^3^2" is 2^9 = 512.
		return next('^') ? Math.pow(base, signed()) : base;
	}

	private double atom() {
		if (next('(')) {
			if (next(')')) return 0;
			double v = sum();
			if (!next(')')) throw new IllegalArgumentException("no ) in " + s);
			return v;
		}
		if (next('x')) return x;
		if (next('y')) return y;
		// The √ takes a single atom: "√4x" is 2 times x, while "√(x+1)" takes the whole bracket.
		if (next('\u221A')) return Math.sqrt(atom());
		int start = pos;
		while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
		// No digit here means an operator or letter in a place the grammar does not allow, as in
		// "*3".
		if (start == pos) throw new IllegalArgumentException("unread: " + s.substring(pos) + " in " + s);
		return Double.parseDouble(s.substring(start, pos));
	}
}
