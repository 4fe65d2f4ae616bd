/*
 * Builds a ComplexNumberFormat from an identity function, a default number formatter and default
 * settings under the US locale, and checks how parse splits and reads rectangular text and how
 * format writes it back.
 */
package com.pridarex.numeric.format.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.pridarex.a.b.complex.number.ComplexNumber;
import com.pridarex.a.b.function.identity.IdentityFunction;
import com.pridarex.core.error.NumberParseException;
import com.pridarex.numeric.settings.CalculatorSettings;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

public class ComplexNumberFormatTest {

  private ComplexNumberFormat format;

  @Before
  public void createFormat() {
    Locale.setDefault(Locale.US);
    format = new ComplexNumberFormat(new IdentityFunction(), new DefaultNumberFormatter(), new CalculatorSettings());
  }

  @Test
  public void parseSplitsAtASignAfterTheFirstCharacterOnly() throws Exception {
    assertEquals(ComplexNumber.fromRectangular(3, -4), format.parse("3-4i"));
    // The leading minus is the sign of the only part and not a split point, so -4i has no real
    // part.
    assertEquals(ComplexNumber.fromRectangular(0, -4), format.parse("-4i"));
  }

  @Test
  public void parseReadsABareUnitAsCoefficientOne() throws Exception {
    assertEquals(ComplexNumber.fromRectangular(0, 1), format.parse("i"));
    // A bare i or -i reads as coefficient 1 or -1.
    assertEquals(ComplexNumber.fromRectangular(0, -1), format.parse("-i"));
  }

  @Test
  public void parseRejectsTwoPartsOfOneKindAndAnExponentWithoutTheUnit() {
    assertThrows(NumberParseException.class, () -> format.parse("3+4"));
    assertThrows(NumberParseException.class, () -> format.parse("3i+4i"));
    // Exponential text such as 2e^1.5 lacks the trailing i, and the test expects it to be
    // rejected.
    assertThrows(NumberParseException.class, () -> format.parse("2e^1.5"));
  }

  @Test
  public void formatLeavesOutAZeroRealPartAndACoefficientOfOne() throws Exception {
    assertEquals("3i", format.format(ComplexNumber.fromRectangular(0, 3)));
    assertEquals("i", format.format(ComplexNumber.fromRectangular(0, 1)));
    // Zero still prints as 0, although a zero real part is otherwise left out.
    assertEquals("0", format.format(ComplexNumber.fromReal(0)));
    assertEquals("2-3i", format.format(ComplexNumber.fromRectangular(2, -3)));
  }
}
