/*
 * Creates the four objects the component wires together, and each call builds a new instance. The
 * generated factory classes call these methods and reject null results. provideConverter needs the
 * other three objects, and its parameter order differs from the ComplexNumberFormat constructor it
 * calls.
 */
package com.pridarex.complexnumbers;

import com.pridarex.a.b.function.RealFunction;
import com.pridarex.a.b.function.identity.IdentityFunction;
import com.pridarex.numeric.format.NumberFormatter;
import com.pridarex.numeric.format.impl.ComplexNumberFormat;
import com.pridarex.numeric.format.impl.DefaultNumberFormatter;
import com.pridarex.numeric.settings.CalculatorSettings;

public class AppModule {

  public ComplexNumberFormat provideConverter(CalculatorSettings settings, NumberFormatter formatter, RealFunction funcs) {
    return new ComplexNumberFormat(funcs, formatter, settings);
  }

  public RealFunction provideRealFunction() {
    return new IdentityFunction();
  }

  public NumberFormatter provideFormatter() {
    return new DefaultNumberFormatter();
  }

  public CalculatorSettings provideSettings() {
    return new CalculatorSettings();
  }

}
