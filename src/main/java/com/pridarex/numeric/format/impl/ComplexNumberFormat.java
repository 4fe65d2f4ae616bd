/*
 * Converts complex numbers between text and ComplexNumber values, in rectangular form such as
 * "3-4i" and exponential form such as "2e^3i". Parsing picks the form from the text, splits it
 * into two pieces and hands each piece to the NumberFormatter as a real number. Formatting builds
 * the string part by part the other way. The imaginary symbol and its placement are read from
 * CalculatorSettings on every call, so the no-argument constructor leaves the collaborators null
 * and only the three-argument one can be used before parsing or formatting.
 */
package com.pridarex.numeric.format.impl;

import com.pridarex.a.b.complex.Complex;
import com.pridarex.a.b.complex.number.ComplexNumber;
import com.pridarex.a.b.function.RealFunction;
import com.pridarex.core.error.NumberParseException;
import com.pridarex.numeric.error.IllegalNumberClassException;
import com.pridarex.numeric.format.NumberFormatter;
import com.pridarex.numeric.settings.CalculatorSettings;

public class ComplexNumberFormat {

  private RealFunction realFunction;
  private NumberFormatter formatter;
  private CalculatorSettings settings;

  public ComplexNumberFormat() {
  }

  public ComplexNumberFormat(RealFunction realFunction, NumberFormatter formatter, CalculatorSettings settings) {
    this.realFunction = realFunction;
    this.formatter = formatter;
    this.settings = settings;
  }

  //region parsing

  public ComplexNumber parse(String input) throws NumberParseException {
    // Exponential form is checked first, so once "e^" appears no sign in the string splits
    // rectangular parts.
    int indexOfE = input.indexOf(EXPONENT_SIGN);
    if (indexOfE >= 0) {
      return parseExponential(input, indexOfE);
    }

    int signIndex = findSignIndex(input);
    // A sign at index 0 only signs a lone number: "-5" gives 0 and is parsed as real, while "3-4i"
    // splits at 1 into "3" and "-4i".
    if (signIndex > 0) {
      return parseComplex(input, signIndex);
    }

    return parseReal(input);
  }

  /**
   * A '+' wins over any '-', so "-3+4i" splits at the '+' into "-3" and "+4i"; the last '-' is
   * tried only when no usable '+' exists.
   */
  private int findSignIndex(String input) {
    int lastPlus = lastSignIndex(input, '+');
    if (lastPlus >= 0) {
      return lastPlus;
    }
    return lastSignIndex(input, '-');
  }

  /**
   * A sign right after an exponent symbol belongs to the exponent, so "1E-9-2i" splits before
   * "-2i" only.
   */
  private int lastSignIndex(String input, char sign) {
    int index = input.lastIndexOf(sign);
    // Both 'e' and 'E' match through toUpperCase; if every sign follows an exponent the search
    // ends at -1.
    while (index > 0 && Character.toUpperCase(input.charAt(index - 1)) == 'E') {
      index = input.lastIndexOf(sign, index - 1);
    }
    return index;
  }

  private ComplexNumber parseReal(String input) throws NumberParseException {
    // A lone imaginary term like "4i" or "-i" gets real part 0.
    if (hasImaginaryUnit(input)) {
      double imaginary = formatter.parse(stripImaginaryUnit(input));
      return ComplexNumber.fromRectangular(0, imaginary);
    }

    return ComplexNumber.fromReal(formatter.parse(input));
  }

  private boolean hasImaginaryUnit(String input) {
    return input.indexOf(settings.getImaginaryUnit().getSymbol()) >= 0;
  }

  private ComplexNumber parseComplex(String input, int signIndex) throws NumberParseException {
    String real = input.substring(0, signIndex);
    String imaginary = input.substring(signIndex);
    boolean realHasImaginary = hasImaginaryUnit(real);
    boolean imaginaryHasImaginary = hasImaginaryUnit(imaginary);
    // Exactly one side must hold the unit, so "3-4" and "3i-4i" both fail.
    if (realHasImaginary == imaginaryHasImaginary) {
      throw new NumberParseException(String.format("Number string '%s' contains two real or two imaginary parts.", input));
    }

    // The unit may come first, as in "4i+3", which gives imaginary 4 and real from "+3".
    if (realHasImaginary) {
      double imaginaryValue = formatter.parse(stripImaginaryUnit(real));
      double realValue = formatter.parse(imaginary);
      return ComplexNumber.fromRectangular(realValue, imaginaryValue);
    } else {
      double realValue = formatter.parse(real);
      double imaginaryValue = formatter.parse(stripImaginaryUnit(imaginary));
      return ComplexNumber.fromRectangular(realValue, imaginaryValue);
    }
  }

  private String stripImaginaryUnit(String input) {
    // Every occurrence of the symbol is removed, so prefix style "i4" works as well.
    String numberText = input.replace(String.valueOf(settings.getImaginaryUnit().getSymbol()), "");
    return normalizeCoefficient(numberText);
  }

  private String normalizeCoefficient(String numberText) {
    // A bare unit leaves "", "+" or "-", read as coefficients 1, 1 and -1: "-i" parses as 0-1i.
    if ("".equals(numberText) || "+".equals(numberText)) {
      return "1";
    } else if ("-".equals(numberText)) {
      return "-1";
    }
    return numberText;
  }

  /**
   * Matched case-sensitively by indexOf in parse.
   */
  private static final String EXPONENT_SIGN = "e^";

  private ComplexNumber parseExponential(String input, int indexOfE) throws NumberParseException {
    String modulusText = input.substring(0, indexOfE);
    String argumentText = input.substring(indexOfE + EXPONENT_SIGN.length());
    // "2e^3" fails here, while "2e^3i" gives modulus 2 and argument 3.
    if (!hasImaginaryUnit(argumentText)) {
      throw new NumberParseException(String.format("Exponent doesn't contain imaginary character in string '%s'", input));
    }
    // An empty modulus counts as 1, so "e^i" gives modulus 1 and argument 1.
    modulusText = normalizeCoefficient(modulusText);
    argumentText = stripImaginaryUnit(argumentText);
    double modulus = formatter.parse(modulusText);
    double argument = formatter.parse(argumentText);
    return ComplexNumber.fromExponential(new ComplexNumber.ExponentialForm(modulus, argument), realFunction);
  }

  //endregion

  //region exponential formatting

  public String formatExponential(ComplexNumber.ExponentialForm complex) {
    String abs = formatter.format(complex.getModulus());
    // Only an exact "0" modulus collapses the result, dropping the argument.
    if ("0".equals(abs)) {
      return "0";
    }
    StringBuilder builder = new StringBuilder(abs);
    appendExponent(builder, complex.getArgument());
    return builder.toString();
  }

  private void appendExponent(StringBuilder builder, double exponent) {
    String arg = formatter.format(exponent);
    // A zero argument (also "-0") leaves the modulus alone: "2" instead of "2e^0i".
    if (isZero(arg)) {
      return;
    }
    builder.append(EXPONENT_SIGN);
    // The sign goes before the symbol and is removed from the digits, e.g. argument -2 gives
    // "e^-2i", or "e^-i2" in prefix style.
    if (exponent < 0) {
      builder.append('-');
      arg = arg.substring(1);
    }
    char symbol = settings.getImaginaryUnit().getSymbol();
    if (settings.getImaginaryUnit().isPrefix()) {
      builder.append(symbol);
      appendCoefficient(builder, arg);
    } else {
      appendCoefficient(builder, arg);
      builder.append(symbol);
    }
  }

  //endregion

  //region rectangular formatting

  public String format(Complex complex) throws IllegalNumberClassException {
    // Any other Complex class is reported with both the expected and the actual class.
    if (!(complex instanceof ComplexNumber)) {
      throw new IllegalNumberClassException(ComplexNumber.class, complex.getClass());
    }
    return format((ComplexNumber) complex);
  }

  private String format(ComplexNumber complex) {
    StringBuilder builder = new StringBuilder();
    // Zero parts are left out: real 3, imaginary 0 gives "3"; real 0, imaginary 2 gives "2i".
    String real = formatter.format(complex.getRealPart());
    if (!isZero(real)) {
      builder.append(real);
    }
    appendImaginaryPart(builder, complex.getImaginaryPart());
    // Both parts zero leave the builder empty, so "0" is returned.
    if (builder.length() == 0) {
      return "0";
    }
    return builder.toString();
  }

  private void appendImaginaryPart(StringBuilder builder, double imagPart) {
    String im = formatter.format(imagPart);
    if (isZero(im)) {
      return;
    }
    // A '+' is written only after a real part: real 3, imaginary -1 gives "3-i", real 3, imaginary
    // 2 gives "3+2i". The '-' goes before a prefix symbol.
    if (imagPart < 0) {
      builder.append('-');
      im = im.substring(1);
    } else if (builder.length() > 0) {
      builder.append('+');
    }
    char symbol = settings.getImaginaryUnit().getSymbol();
    if (settings.getImaginaryUnit().isPrefix()) {
      builder.append(symbol);
      appendCoefficient(builder, im);
    } else {
      appendCoefficient(builder, im);
      builder.append(symbol);
    }
  }


  /**
   * A part that formats as "-0" (negative zero) counts as zero, like "0".
   */
  private static boolean isZero(String formatted) {
    return "0".equals(formatted) || "-0".equals(formatted);
  }

  private void appendCoefficient(StringBuilder builder, String im) {
    // Only the exact text "1" is implied by the symbol and left out.
    if (!"1".equals(im)) {
      builder.append(im);
    }
  }

  //endregion

}
