/*
 * Converts between doubles and digit strings in a given radix, with digits 0-9 and letters for
 * values 10-35 and caller-chosen decimal and grouping characters. parse drops a leading minus and
 * every grouping character, splits on the decimal separator, sums the whole and fraction digits as
 * doubles and restores the sign. format splits a double into a BigInteger whole part and a double
 * fraction, writes grouped digits for each and prefixes the sign.
 */
package com.pridarex.a.b.format;

import com.pridarex.core.error.NumberParseException;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class RadixConverter {

	/**
	 * Values of 10 and up map to uppercase letters, so format writes 'A' for 10, while parse also
	 * accepts 'a'.
	 */
	private static char digitChar(int digitValue) {
		if (digitValue < 10) {
			return (char) ('0' + digitValue);
		} else {
			return (char) (('A' + digitValue) - 10);
		}
	}

	/**
	 * Digit i (counting from 0) is weighted by radix^-(i+1); for example "8" in radix 16 is 8/16 =
	 * 0.5.
	 */
	private static double parseFractionalPart(final String decPart, final int radix)
			throws NumberParseException {
		double result = 0d;
		double factor = 1d / radix;
		for (int i = 0; i < decPart.length(); i++) {
			int digitValue = digitValue(decPart.charAt(i));
			if (isValidDigit(digitValue, radix)) {
				result += digitValue * factor;
				factor = factor / radix;
			} else {
				throw new NumberParseException(
						String.format("Failed to convert decimal part \"%s\" to number. Invalid character found at index %d.",
								decPart, i));
			}
		}
		return result;
	}

	/**
	 * Example with radix 16, '.' and ',': "-1,0A.8" normalizes to "10A.8", giving whole part 266
	 * and fraction 0.5, so the result is -266.5. Error indices count positions within the
	 * normalized part, not the original input.
	 */
	public static double parse(String input, int radix, char decimalSeparator, char groupingSeparator)
			throws NumberParseException {
		String[] parts = normalizeInput(input, groupingSeparator).split(escapeRegex(decimalSeparator));
		double result = parseWholePart(parts[0], radix);
		if (parts.length > 1) {
			result += parseFractionalPart(parts[1], radix);
		}
		return input.startsWith("-") ? result * -1 : result;
	}

	/**
	 * Returns -1 for any other character, so isValidDigit rejects it along with digits not below
	 * the radix, such as '9' in radix 8.
	 */
	private static int digitValue(char digit) {
		// A - Z -> 10 - 35
		if (digit >= 'A' && digit <= 'Z') {
			return (digit + 10) - 'A';
		}
		// a - z -> 10 - 35
		if (digit >= 'a' && digit <= 'z') {
			return (digit + 10) - 'a';
		}
		// 0 - 9 -> 0 - 9
		if (digit >= '0' && digit <= '9') {
			return digit - '0';
		}
		return -1;
	}

	/**
	 * A NaN or infinite d makes the BigDecimal constructor throw NumberFormatException.
	 */
	public static String format(double d, int radix, char decimalSeparator, char groupingSeparator, int maxFractionDigits) {
		boolean negative = false;
		// Truncates toward zero, also for magnitudes beyond the long range.
		BigInteger wholePart = new BigDecimal(d).toBigInteger();
		if (d < 0) {
			negative = true;
			wholePart = wholePart.negate();
		}

		StringBuilder builder = formatWholePart(wholePart, radix, groupingSeparator);
		// The whole part is now a magnitude. Example: d = -266.5 gives wholePart 266 and fraction
		// (-266.5 + 266) * -1 = 0.5, which formats in radix 16 as "-1,0A.8".
		double fractionPart = negative ? ((d + wholePart.doubleValue()) * -1) : (d - wholePart.doubleValue());
		// A zero fraction writes no separator, so whole numbers format without a point.
		if (fractionPart > 0.0d) {
			builder.append(decimalSeparator);
			appendFractionalPart(builder, fractionPart, radix, groupingSeparator, maxFractionDigits);
		}

		if (negative) {
			builder.insert(0, '-');
		}

		return builder.toString();
	}

	private static String normalizeInput(String input, char groupingSeparator) {
		String normalized = input;
		if (input.startsWith("-")) {
			normalized = input.substring(1);
		}
		return removeChar(normalized, groupingSeparator);
	}

	/**
	 * Digits come out least significant first through mod and divide and are inserted at the
	 * front, with a grouping character before every full group; 266 in radix 16 yields A, 0, then
	 * ",1", giving "1,0A".
	 */
	private static StringBuilder formatWholePart(BigInteger wholePart, int radix, char groupingSeparator) {
		if (wholePart.signum() == 0) {
			return new StringBuilder("0");
		}

		StringBuilder builder = new StringBuilder();
		int groupSize = groupSize(radix);
		BigInteger bigRadix = BigInteger.valueOf(radix);
		for (int i = 0; wholePart.signum() > 0; i++) {
			if (i % groupSize == 0 && i > 0) {
				builder.insert(0, groupingSeparator);
			}
			builder.insert(0, digitChar(wholePart.mod(bigRadix).intValue()));
			wholePart = wholePart.divide(bigRadix);
		}

		return builder;
	}

	/**
	 * Each step multiplies by the radix and keeps the integer digit, which truncates rather than
	 * rounds. The loop stops once the remainder is exactly zero or maxDigits digits are written,
	 * and groups count rightwards from the separator.
	 */
	private static void appendFractionalPart(StringBuilder builder, double fractionPart, int radix,
	                                         char groupingSeparator, int maxDigits) {
		int groupSize = groupSize(radix);
		for (int i = 0; fractionPart > 0.0d && i < maxDigits; i++) {
			if (i % groupSize == 0 && i > 0) {
				builder.append(groupingSeparator);
			}
			double tmp = fractionPart * radix;
			int tmpIntValue = (int) tmp;
			builder.append(digitChar(tmpIntValue));
			fractionPart = tmp - tmpIntValue;
		}
	}

	private static boolean isValidDigit(int digit, int radix) {
		return digit >= 0 && digit < radix;
	}

	/**
	 * Walks right to left, with factor growing by the radix each step; "10A" in radix 16 is 10 +
	 * 0*16 + 1*256 = 266.
	 */
	private static double parseWholePart(final String wholePart, final int radix)
			throws NumberParseException {
		double factor = 1;
		double result = 0d;
		for (int i = wholePart.length() - 1; i >= 0; i--, factor *= radix) {
			int digitValue = digitValue(wholePart.charAt(i));
			if (isValidDigit(digitValue, radix)) {
				result += digitValue * factor;
			} else {
				throw new NumberParseException(
						String.format("Failed to convert whole part \"%s\" to number. Invalid character found at index %d.",
								wholePart, i));
			}
		}
		return result;
	}

	/**
	 * Radix 16 and above uses pairs.
	 */
	private static int groupSize(int radix) {
		// e.g. 3 digits 123 if base 10, 4 digits 1234 if base <= 7
		if (radix > 15) {
			return 2;
		} else if (radix > 7) {
			return 3;
		}
		return 4;
	}

	private static String escapeRegex(char value) {
		return value == '.' ? "\\." : String.valueOf(value);
	}

	/**
	 * Compacts the kept characters to the front of the array copy; returns the original string
	 * when the character is absent.
	 */
	private static String removeChar(String str, char removeChar) {
		int idx = str.indexOf(removeChar);
		if (idx < 0) {
			return str;
		}

		char[] buffer = str.toCharArray();
		int length = 0;
		for (int i = 0; i < buffer.length; i++) {
			char c = buffer[i];
			if (c != removeChar) {
				buffer[length++] = c;
			}
		}
		return new String(buffer, 0, length);
	}
}
