/*
 * Checks DefaultNumberFormatter with at most three fraction digits under the US locale: parse
 * refuses trailing text, and format switches to scientific notation only for nonzero values too
 * small to show within those digits.
 */
package com.pridarex.numeric.format.impl;

import static org.junit.Assert.assertEquals;

import com.pridarex.core.error.NumberParseException;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

public class DefaultNumberFormatterTest {

  private DefaultNumberFormatter formatter;

  @Before
  public void createFormatter() {
    Locale.setDefault(Locale.US);
    formatter = new DefaultNumberFormatter();
    formatter.setMaxFractionDigits(3);
  }

  @Test(expected = NumberParseException.class)
  public void parseRejectsTrailingText() throws Exception {
    formatter.parse("12abc");
  }

  @Test
  public void formatsOnlyNonzeroValuesBelowTheFractionDigitsInScientificNotation() {
    assertEquals("5E-4", formatter.format(0.0005));
    assertEquals("-5E-4", formatter.format(-0.0005));
    // 0.001 fits in three fraction digits, so it stays in plain notation, and 0 and NaN stay plain
    // too.
    assertEquals("0.001", formatter.format(0.001));
    assertEquals("0", formatter.format(0));
    assertEquals("NaN", formatter.format(Double.NaN));
  }
}
