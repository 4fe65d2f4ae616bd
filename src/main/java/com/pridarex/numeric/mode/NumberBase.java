/*
 * Numeral bases, each carrying the radix that DefaultNumberFormatter passes on.
 */
package com.pridarex.numeric.mode;

public enum NumberBase {

  BINARY(2),
  OCTAL(8),
  DECIMAL(10),
  HEXADECIMAL(16);

  private final int radix;

  NumberBase(int radix) {
    this.radix = radix;
  }

  public int getRadix() {
    return radix;
  }
}
