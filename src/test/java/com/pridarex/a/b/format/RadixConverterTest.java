/*
 * Checks that RadixConverter.format and parse map the same three strings and doubles both ways in
 * hex and binary, with a sign, '.' as the fraction point and ',' grouping two hex or four binary
 * digits counted out from the point, and that parse rejects a digit beyond the radix.
 */
package com.pridarex.a.b.format;

import static org.junit.Assert.assertEquals;

import com.pridarex.core.error.NumberParseException;

import org.junit.Test;

public class RadixConverterTest {

  @Test
  public void formatsWithGroupingFractionAndSign() {
    assertEquals("1,23,45.8", RadixConverter.format(0x12345 + 0.5, 16, '.', ',', 8));
    assertEquals("-11,1111,1111.0100,1", RadixConverter.format(-1023.28125, 2, '.', ',', 8));
    // 2^64 is past the long range, and the test still expects every hex digit exactly.
    assertEquals("1,00,00,00,00,00,00,00,00", RadixConverter.format(0x1p64, 16, '.', ',', 8));
  }

  @Test
  public void parsesWithGroupingFractionAndSign() throws Exception {
    assertEquals(0x12345 + 0.5, RadixConverter.parse("1,23,45.8", 16, '.', ','), 0);
    assertEquals(-1023.28125, RadixConverter.parse("-11,1111,1111.0100,1", 2, '.', ','), 0);
    assertEquals(0x1p64, RadixConverter.parse("1,00,00,00,00,00,00,00,00", 16, '.', ','), 0);
  }

  @Test(expected = NumberParseException.class)
  public void rejectsADigitOutsideTheRadix() throws Exception {
    RadixConverter.parse("102", 2, '.', ',');
  }
}
