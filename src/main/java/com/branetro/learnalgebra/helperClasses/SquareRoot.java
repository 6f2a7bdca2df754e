/*
 * Represents a radical written as a rational part times the square root of an integer, with an
 * optional power of x under the root. Each constructor stores the full radicand, then
 * determineRational() moves its square factors into the rational part and leaves the rest as the
 * irrational part. multiply returns a new SquareRoot. addSquareRoot and subtractSquareRoot return
 * display text, pulling out a shared rational part or GCF when the terms are not alike. That text
 * is cut from toString() output at the √ sign.
 */
package com.branetro.learnalgebra.helperClasses;

public class SquareRoot {

	/**
	 * Part left under the root after determineRational(); 0 when the radicand is 0.
	 */
	private int irrationalPart;
	/**
	 * Radicand before simplification, such as 18 for 3√2; decimalValue() uses it.
	 */
	private int rootValue;
	/**
	 * Factor outside the root; constructors seed it with the sign, and determineRational()
	 * multiplies in each root it extracts.
	 */
	private int rationalPart;
	/**
	 * Whole x exponent under the root; toString() works only from this one.
	 */
	private int variableExpO;
	private int variableExpR;
	private int variableExpI;
	
	public SquareRoot(int num) {
		// Accepts any sign: for -8 the test -8 % 4 == 0 holds, so the result has rational part 2
		// with -2 left under the root.
		rootValue = num;
		rationalPart = 1;
		variableExpO = 0;
		variableExpR = 0;
		variableExpI = 0;
		determineRational();
	}
	
	// variables of the form sqrt(a x^exp)
	// num must be positive, as the function does not account for i
	public SquareRoot(int num, int exp) {
		if (num < 0) {
			throw new NumberFormatException();
		} else {
			rootValue = num;
			rationalPart = 1;
			variableExpO = exp;
			// Splits the exponent into the power of x brought outside and the one left inside: 7
			// gives 3 and 1, that is x^3√x.
			variableExpR = (exp - (exp % 2)) / 2;
			variableExpI = exp % 2;
			determineRational();
		}
	}
	
	public SquareRoot(int rationalNum, int irrationalNum, int exp) {
		if (irrationalNum < 0) {
			throw new NumberFormatException();
		} else {
			// Squaring the rational factor moves it under the root so determineRational() can
			// merge it with square factors of irrationalNum: 3 and 8 give 72, which comes back as
			// 6√2.
			rootValue = irrationalNum * rationalNum * rationalNum;
			// keep the sign of the rational factor, which squaring drops
			rationalPart = rationalNum < 0 ? -1 : 1;
			variableExpO = exp;
			variableExpR = (exp - (exp % 2)) / 2;
			variableExpI = exp % 2;
			determineRational();
		}
	}
	
	public int getRationalPart() { return rationalPart; }
	public int getIrrationalPart() { return irrationalPart; }
	public int getRootValue() { return rootValue; }
	public int getVariableExponent() { return variableExpO; }
	public int getIrrationalExponent() { return variableExpI; }
	public int getRationalExponent() { return variableExpR; }

	
	/**
	 * Like terms (same irrational part and x exponent) are summed into one root, so 2√3 + 5√3
	 * becomes 7√(3). Otherwise the text factors out an equal rational part or, failing that, the
	 * GCF of the two rational parts.
	 */
	public String addSquareRoot(SquareRoot s) {
		String result = "";
		if (irrationalPart == s.getIrrationalPart() && variableExpO == s.getVariableExponent()) {
			// add within the square root; a zero sum is written as 0
			int ration = rationalPart + s.getRationalPart();
			int irration = irrationalPart;
			SquareRoot sqr = new SquareRoot(ration, irration, variableExpO);
			result += ration == 0 ? "0" : sqr;
		} else {
			// The text before the root is the shared factor only when neither term has an x.
			if (rationalPart == s.getRationalPart() && variableExpO == 0 && s.getVariableExponent() == 0) {
				// factor
				String sqr1 = this.toString();
				String sqr2 = s.toString();
				// Each substring here starts at a √ that the string contains: two terms that both
				// had irrational part 1 would have matched as like terms, so when one part is 1
				// the other term's text holds √.
				if (irrationalPart == 1) {
					// 3 + 3√2 gives 3(1 + √(2)).
					result += rationalPart + "(1 + "
							+ sqr2.substring(sqr2.indexOf("\u221a")) + ")"; 
				} else {
					if (s.getIrrationalPart() == 1) {
						result += rationalPart + "(1 + " + sqr1.substring(sqr1.indexOf("\u221a")) + ")";
					} else {
						// The text before √ is the shared rational part as toString writes it,
						// empty for 1 and '-' for -1, so 2√3 + 2√5 gives 2(√(3) + √(5)).
						result += sqr1.substring(0, sqr1.indexOf("\u221a"))
								+ "(" + 
								sqr1.substring(sqr1.indexOf("\u221a"))
								+ " + " + sqr2.substring(sqr2.indexOf("\u221a")) + ")";
					}
				}
			} else {
				// factor out the gcf
				int g = BasicMathStuff.findGCF(rationalPart, s.getRationalPart());
				// When findGCF returns 2, 4√2 + 6√3 gives 2(2√(2) + 3√(3)); the reduced parts are
				// rebuilt so their text comes from toString again.
				if (g == 1) {
					result += this.toString() + " + " + s.toString();
				} else {
					int ration1 = rationalPart / g;
					int ration2 = s.getRationalPart() / g;
					SquareRoot sqr1 = new SquareRoot(ration1, irrationalPart, variableExpO);
					SquareRoot sqr2 = new SquareRoot(ration2, s.getIrrationalPart(), s.getVariableExponent());
					result += g + "(" + sqr1.toString() + " + " + sqr2.toString() + ")";
				}
			}
		}
		return result;
	}
	
	/**
	 * Mirrors addSquareRoot with '-' in each joined text: 5√3 - 2√3 becomes 3√(3), and equal terms
	 * give 0.
	 */
	public String subtractSquareRoot(SquareRoot s) {
		String result = "";
		if (irrationalPart == s.getIrrationalPart() && variableExpO == s.getVariableExponent()) {
			// subtract within the square root; a zero difference is written as 0
			int ration = rationalPart - s.getRationalPart();
			int irration = irrationalPart;
			SquareRoot sqr = new SquareRoot(ration, irration, variableExpO);
			result += ration == 0 ? "0" : sqr;
		} else {
			if (rationalPart == s.getRationalPart() && variableExpO == 0 && s.getVariableExponent() == 0) {
				// factor
				String sqr1 = this.toString();
				String sqr2 = s.toString();
				if (irrationalPart == 1) {
					// 3 - 3√2 gives 3(1 - √(2)); the 1 stays first because this term is the whole
					// number.
					result += rationalPart + "(1 - "
							+ sqr2.substring(sqr2.indexOf("\u221a")) + ")";
				} else {
					if (s.getIrrationalPart() == 1) {
						// 3√2 - 3 gives "3(√(2) - 1)".
						result += rationalPart + "(" + sqr1.substring(sqr1.indexOf("\u221a")) + " - 1)";
					} else {
						result += sqr1.substring(0, sqr1.indexOf("\u221a"))
								+ "(" + 
								sqr1.substring(sqr1.indexOf("\u221a"))
								+ " - " + sqr2.substring(sqr2.indexOf("\u221a")) + ")";
					}
				}
			} else {
				// factor out the gcf
				int g = BasicMathStuff.findGCF(rationalPart, s.getRationalPart());
				if (g == 1) {
					result += this.toString() + " - " + s.toString();
				} else {
					// When findGCF returns 2, 4√2 - 6√3 gives 2(2√(2) - 3√(3)).
					int ration1 = rationalPart / g;
					int ration2 = s.getRationalPart() / g;
					SquareRoot sqr1 = new SquareRoot(ration1, irrationalPart, variableExpO);
					SquareRoot sqr2 = new SquareRoot(ration2, s.getIrrationalPart(), s.getVariableExponent());
					result += g + "(" + sqr1.toString() + " - " + sqr2.toString() + ")";
				}
			}
		}
		return result;
	}
	
	public SquareRoot multiply(SquareRoot s) {
		// Outside and inside parts multiply separately and exponents add, then the constructor
		// pulls out new square factors: 2√6 times 3√2 has rational 6 and radicand 12, stored as
		// 432, and comes back as 12√(3).
		int rational = rationalPart * s.getRationalPart();
		int irrational = irrationalPart * s.getIrrationalPart();
		int exponent = variableExpO + s.getVariableExponent();
		
		SquareRoot p = new SquareRoot(rational, irrational, exponent);
		return p;
	}
	
	/**
	 * Exponents 0 to 3 have spelled-out forms. From 4 up, the outside power is exponent/2 and an
	 * odd exponent leaves x inside, so rational 2, irrational 3 and exponent 5 print as 2x^2√(3x).
	 * A rational part of ±1 is written as a bare sign, and an irrational part of 1 drops the root.
	 */
	@Override
	public String toString() {
		if (variableExpO == 0) {
			if (rationalPart == 1 && irrationalPart == 1) {
				return "1";
			} else if (rationalPart == -1 && irrationalPart == 1) {
				return "-1";
			} else if (rationalPart == 1) {
				return "\u221a(" + irrationalPart + ")";
			} else if (rationalPart == -1) {
				return "-\u221a(" + irrationalPart + ")";
			} else if (irrationalPart == 1) {
				return rationalPart + "";
			} else {
				return rationalPart + "" + "\u221a" + "(" + irrationalPart + ")";
			}
		} else if (variableExpO == 1) {
			if (rationalPart == 1 && irrationalPart == 1) {
				return "\u221a(x)";
			} else if (rationalPart == -1 && irrationalPart == 1) {
				return "-\u221a(x)";
			} else if (rationalPart == 1) {
				return "\u221a(" + irrationalPart + "x)";
			} else if (rationalPart == -1) {
				return "-\u221a(" + irrationalPart + "x)";
			} else if (irrationalPart == 1) {
				return rationalPart + "" + "\u221a" + "(x)";
			} else {
				return rationalPart + "" + "\u221a" + "(" + irrationalPart + "x)";
			}
		} else if (variableExpO == 2) {
			if (rationalPart == 1 && irrationalPart == 1) {
				return "x";
			} else if (rationalPart == -1 && irrationalPart == 1) {
				return "-x";
			} else if (rationalPart == 1) {
				return "x\u221a(" + irrationalPart + ")";
			} else if (rationalPart == -1) {
				return "-x\u221a(" + irrationalPart + ")";
			} else if (irrationalPart == 1) {
				return rationalPart + "" + "x";
			} else {
				return rationalPart + "" + "x" + "\u221a" + "(" + irrationalPart + ")";
			}
		} else if (variableExpO == 3) {
			if (rationalPart == 1 && irrationalPart == 1) {
				return "x\u221a(x)";
			} else if (rationalPart == -1 && irrationalPart == 1) {
				return "-x\u221a(x)";
			} else if (rationalPart == 1) {
				return "x\u221a(" + irrationalPart + "x)";
			} else if (rationalPart == -1) {
				return "-x\u221a(" + irrationalPart + "x)";
			} else if (irrationalPart == 1) {
				return rationalPart + "" + "x" + "\u221a" + "(x)";
			} else {
				return rationalPart + "" + "x" + "\u221a" + "(" + irrationalPart + "x)";
			}
		} else {
			// sqrt(ax^exp)
			if (rationalPart == 1 && irrationalPart == 1) {
				if (variableExpO % 2 == 0) {
					return "x^" + variableExpO / 2;
				} else {
					return "x^" + variableExpO / 2 + "\u221a(x)";
				}
			} else if (rationalPart == -1 && irrationalPart == 1) {
				if (variableExpO % 2 == 0) {
					return "-x^" + variableExpO / 2;
				} else {
					return "-x^" + variableExpO / 2 + "\u221a(x)";
				}
			} else if (rationalPart == 1) {
				if (variableExpO % 2 == 0) {
					return "x^" + variableExpO / 2 + "\u221a(" + irrationalPart + ")";
				} else {
					return "x^" + variableExpO / 2 + "\u221a(" + irrationalPart + "x)";
				}
			} else if (rationalPart == -1) {
				if (variableExpO % 2 == 0) {
					return "-x^" + variableExpO / 2 + "\u221a(" + irrationalPart + ")";
				} else {
					return "-x^" + variableExpO / 2 + "\u221a(" + irrationalPart + "x)";
				}
			} else if (irrationalPart == 1) {
				if (variableExpO % 2 == 0) {
					return rationalPart + "" + "x^" + variableExpO / 2;
				} else {
					return rationalPart + "" + "x^" + variableExpO / 2 + "\u221a" + "(x)";
				}
			} else {
				if (variableExpO % 2 == 0) {
					return rationalPart + "" + "x^" + variableExpO / 2 + "\u221a" +
							"(" + irrationalPart + ")";
				} else {
					return rationalPart + "" + "x^" + variableExpO / 2 + "\u221a" + 
							"(" + irrationalPart + "x)";
				}
			}
		}
	}
	
	public double decimalValue() {
		// Uses only the stored radicand and the rational part's sign, so the x factor does not
		// enter: 2√3 has rootValue 12, about 3.464, and -2√3 gives about -3.464.
		return (rationalPart < 0 ? -1 : 1) * Math.sqrt(rootValue);
	}

	// pull perfect square factors out of the root into the rational part
	private void determineRational() {
		int temp = rootValue;
		
		// Setting i to 1 restarts the search at 2 after each division, so repeated factors are
		// caught: 72 divides by 4 to 18 (rational part times 2), then by 9 to 2 (times 3), leaving
		// 6√2. Only squares of 2 to 49 are tried, and a radicand of 0 is skipped.
		for (int i = 2; i < 50; i += 1) {
			if (temp != 0 && temp % (i * i) == 0) {
				temp = temp / i / i;
				rationalPart *= i;
				i = 1;
			}
		}
		
		irrationalPart = temp;
	}
	
}
