/*
 * Static setters that DaggerAppComponent calls to assign MainActivity's package-private dependency
 * fields, which is why they sit in the same package. Each setter overwrites its field
 * unconditionally.
 */
package com.pridarex.complexnumbers;

import com.pridarex.a.b.function.RealFunction;
import com.pridarex.numeric.format.NumberFormatter;
import com.pridarex.numeric.format.impl.ComplexNumberFormat;

@SuppressWarnings("all")
public final class MainActivityInjector {
  public static void injectConverter(MainActivity instance, ComplexNumberFormat converter) {
    instance.converter = converter;
  }

  public static void injectFormatter(MainActivity instance, NumberFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectRealFunction(MainActivity instance, RealFunction funcs) {
    instance.realFunction = funcs;
  }
}
