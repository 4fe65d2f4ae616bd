package com.pridarex.complexnumbers;

import com.pridarex.a.b.function.RealFunction;
import com.pridarex.numeric.format.NumberFormatter;
import com.pridarex.numeric.format.impl.ComplexNumberFormat;
import com.pridarex.numeric.settings.CalculatorSettings;

/**
 * Builds the ComplexNumberFormat from the other three providers. A new instance is created on each
 * call of b(); caching happens in the component.
 */
@SuppressWarnings("all")
public final class ConverterFactory implements a.a.b<ComplexNumberFormat> {
  private final AppModule module;

  private final javax.a.a_2<CalculatorSettings> parserProvider;

  private final javax.a.a_2<NumberFormatter> formatterProvider;

  private final javax.a.a_2<RealFunction> realFunctionProvider;

  public ConverterFactory(AppModule module, javax.a.a_2<CalculatorSettings> parserProvider, javax.a.a_2<NumberFormatter> formatterProvider, javax.a.a_2<RealFunction> realFunctionProvider) {
    this.module = module;
    this.parserProvider = parserProvider;
    this.formatterProvider = formatterProvider;
    this.realFunctionProvider = realFunctionProvider;
  }

  @Override
  public ComplexNumberFormat b() {
    return provideConverter(module, parserProvider, formatterProvider, realFunctionProvider);
  }

  /**
   * Note the argument order: the module takes (parser, formatter, funcs) while the constructor
   * takes (funcs, formatter, parser).
   */
  public static ComplexNumberFormat provideConverter(AppModule module, CalculatorSettings parser, NumberFormatter formatter, RealFunction funcs) {
    ComplexNumberFormat result = module.provideConverter(parser, formatter, funcs);
    return a.a.d.a(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves each provider at call time, then delegates to the overload above.
   */
  public static ComplexNumberFormat provideConverter(AppModule module, javax.a.a_2<CalculatorSettings> parserProvider, javax.a.a_2<NumberFormatter> formatterProvider, javax.a.a_2<RealFunction> realFunctionProvider) {
    return provideConverter(module, parserProvider.b(), formatterProvider.b(), realFunctionProvider.b());
  }

  public static ConverterFactory create(AppModule module, javax.a.a_2<CalculatorSettings> parserProvider, javax.a.a_2<NumberFormatter> formatterProvider, javax.a.a_2<RealFunction> realFunctionProvider) {
    return new ConverterFactory(module, parserProvider, formatterProvider, realFunctionProvider);
  }
}
