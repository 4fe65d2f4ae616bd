/*
 * Implements NumberFormatter on the locale's default DecimalFormat: decimal text is parsed and
 * formatted with it, and small values may switch to scientific notation. Other bases go through
 * RadixConverter with the same separators and fraction-digit limit. So setMaxFractionDigits drives
 * plain output, the scientific threshold and radix output alike.
 */
package com.pridarex.numeric.format.impl;

import com.pridarex.a.b.format.RadixConverter;
import com.pridarex.core.error.NumberParseException;
import com.pridarex.numeric.format.NumberFormatter;
import com.pridarex.numeric.mode.NumberBase;
import com.pridarex.numeric.mode.ScientificNotation;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultNumberFormatter implements NumberFormatter {

  private static final Logger LOG = LoggerFactory.getLogger(DefaultNumberFormatter.class);

  private DecimalFormat decimalFormat;

  /**
   * No method of this class changes either field.
   */
  private NumberBase base = NumberBase.DECIMAL;
  private ScientificNotation scientificNotation = ScientificNotation.SMALL_NUMBERS;

  public DefaultNumberFormatter() {
    NumberFormat format = NumberFormat.getInstance();
    // NumberFormat.getInstance need not return a DecimalFormat; when it does, rounding becomes
    // HALF_UP, so 0.125 at two digits gives 0.13.
    if (format instanceof DecimalFormat) {
      this.decimalFormat = (DecimalFormat) format;

      decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
    }
  }

  @Override
  public double parse(String body) throws NumberParseException {
    // " +1 2" becomes "12" before either path runs.
    body = StringUtils.deleteWhitespace(body);
    body = stripLeadingPlus(body);
    if (base == NumberBase.DECIMAL) {
      return parseDecimal(body);
    } else {
      return parseWithBase(body);
    }
  }

  @Override
  public String format(double r) {
    // Checked before the base branch, so NaN reads "NaN" in every base.
    if (Double.isNaN(r)) {
      return "NaN";
    }
    if (base == NumberBase.DECIMAL) {
      return formatDouble(r);
    } else {
      return RadixConverter.format(r, base.getRadix(),
        getDecimalSeparator(),
        getGroupingSeparator(),
        getMaxFractionDigits());
    }
  }

  @Override
  public void setMaxFractionDigits(int maxDigits) {
    decimalFormat.setMaximumFractionDigits(maxDigits);
  }

  @Override
  public char getDecimalSeparator() {
    return decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
  }

  public char getGroupingSeparator() {
    return decimalFormat.getDecimalFormatSymbols().getGroupingSeparator();
  }

  public int getMaxFractionDigits() {
    return decimalFormat.getMaximumFractionDigits();
  }

  private String formatDouble(double r) {
    DecimalFormat format = usesScientific(r) ? createScientificFormat() : decimalFormat;
    return format.format(r);
  }

  private boolean usesScientific(double r) {
    switch (scientificNotation) {
      case ALWAYS: {
        return true;
      }
      case NEVER: {
        return false;
      }
      case SMALL_NUMBERS: {
        double fractionVal = scientificThreshold();
        // With 3 fraction digits the threshold is 0.001: 0.0005 goes scientific, while 0.001 and 0
        // stay plain.
        return r != 0 && r < fractionVal && r > -fractionVal;
      }
      default: {
        // An unexpected mode is logged and falls back to plain output.
        LOG.warn("Unknown scientific notation usage value: {}", scientificNotation);
        return false;
      }
    }
  }

  private double scientificThreshold() {
    return Math.pow(10, -getMaxFractionDigits());
  }

  private String stripLeadingPlus(String body) {
    return body.startsWith("+") ? body.substring(1) : body;
  }


  private double parseDecimal(String body) throws NumberParseException {
    // DecimalFormat's exponent symbol is "E", so "1e3" must become "1E3".
    body = body.replace('e', 'E');
    ParsePosition pos = new ParsePosition(0);
    Number number = decimalFormat.parse(body, pos);
    int i = pos.getErrorIndex();
    // An error index means nothing parsed, e.g. for "" or "abc".
    if (i >= 0) {
      throw new NumberParseException(String.format("Failed to convert \"%s\" to a number. Invalid character found at index %d.", body, i));
    }
    i = pos.getIndex();
    // Parsing stops at the first unusable character, so "12a" yields 12 at index 2 and is rejected
    // here.
    if (i < body.length()) {
      throw new NumberParseException(String.format("Failed to convert \"%s\" to a number. Invalid character found at index %d.", body, i));
    }
    return number.doubleValue();
  }

  private double parseWithBase(String body) throws NumberParseException {
    return RadixConverter.parse(body, base.getRadix(), getDecimalSeparator(), getGroupingSeparator());
  }

  private DecimalFormat createScientificFormat() {
    // A fresh format for each call shares the locale symbols, but neither the fraction limit nor
    // HALF_UP rounding; 0.00012 formats as 1.2E-4.
    return new DecimalFormat("0.###############E0", decimalFormat.getDecimalFormatSymbols());
  }
}
