/*
 * Groups calculator options with defaults of degrees, real numbers, decimal base and an imaginary
 * unit written as a trailing 'i'. Only the imaginary unit has an accessor, and ComplexNumberFormat
 * reads its symbol and placement whenever it parses or formats.
 */
package com.pridarex.numeric.settings;

import com.pridarex.numeric.mode.AngleUnit;
import com.pridarex.numeric.mode.NumberBase;
import com.pridarex.numeric.mode.NumberType;

public class CalculatorSettings {

  private final ImaginaryUnit imaginaryUnit = new ImaginaryUnit();

  public ImaginaryUnit getImaginaryUnit() {
    return imaginaryUnit;
  }

  private final Limits limits = new Limits();
  private AngleUnit angleUnit = AngleUnit.DEGREES;
  private NumberType numberType = NumberType.REAL;
  private NumberBase numberBase = NumberBase.DECIMAL;

  public static class Limits {
    int scale = 5;
  }

  public static class ImaginaryUnit {
    char symbol = 'i';
    // when set, the symbol is written before the coefficient
    boolean prefix = false;

    public char getSymbol() {
      return symbol;
    }

    public boolean isPrefix() {
      return prefix;
    }
  }
}
