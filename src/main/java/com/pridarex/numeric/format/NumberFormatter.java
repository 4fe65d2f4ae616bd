/*
 * Converts between text and double, with a settable fraction-digit limit and a decimal separator.
 */
package com.pridarex.numeric.format;

import com.pridarex.core.error.NumberParseException;

public interface NumberFormatter {

  double parse(String body) throws NumberParseException;

  String format(double r);

  void setMaxFractionDigits(int digits);

  char getDecimalSeparator();
}
