/*
 * Adapts AppModule.provideConverter to the Dagger Factory interface. get() pulls the settings,
 * formatter and real function from their providers at call time and hands them to the module. A
 * null result from the module is rejected through Preconditions.checkNotNull. DaggerAppComponent
 * obtains instances through create, passing the providers it built for the other three
 * dependencies.
 */
package com.pridarex.complexnumbers;

import com.pridarex.a.b.function.RealFunction;
import com.pridarex.numeric.format.NumberFormatter;
import com.pridarex.numeric.format.impl.ComplexNumberFormat;
import com.pridarex.numeric.settings.CalculatorSettings;

/**
 * Builds the ComplexNumberFormat from the other three providers. A new instance is created on each
 * call of get(); caching happens in the component.
 */
@SuppressWarnings("all")
public final class ConverterFactory implements dagger.internal.Factory<ComplexNumberFormat> {
  private final AppModule module;

  /**
   * The three providers are resolved only when get() runs, so building this factory never triggers
   * them.
   */
  private final javax.inject.Provider<CalculatorSettings> settingsProvider;

  private final javax.inject.Provider<NumberFormatter> formatterProvider;

  private final javax.inject.Provider<RealFunction> realFunctionProvider;

  public ConverterFactory(AppModule module, javax.inject.Provider<CalculatorSettings> settingsProvider, javax.inject.Provider<NumberFormatter> formatterProvider, javax.inject.Provider<RealFunction> realFunctionProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.formatterProvider = formatterProvider;
    this.realFunctionProvider = realFunctionProvider;
  }

  @Override
  public ComplexNumberFormat get() {
    // Goes through the static overloads so that callers without a factory instance can use the
    // same path.
    return provideConverter(module, settingsProvider, formatterProvider, realFunctionProvider);
  }

  /**
   * Note the argument order: the module takes (settings, formatter, funcs) while the constructor
   * takes (funcs, formatter, settings).
   */
  public static ComplexNumberFormat provideConverter(AppModule module, CalculatorSettings settings, NumberFormatter formatter, RealFunction funcs) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideConverter(settings, formatter, funcs), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the providers in the order settings, formatter, real function, then passes the plain
   * values to the overload above.
   */
  public static ComplexNumberFormat provideConverter(AppModule module, javax.inject.Provider<CalculatorSettings> settingsProvider, javax.inject.Provider<NumberFormatter> formatterProvider, javax.inject.Provider<RealFunction> realFunctionProvider) {
    return provideConverter(module, settingsProvider.get(), formatterProvider.get(), realFunctionProvider.get());
  }

  /**
   * The providers are stored, not resolved, so they may be passed before they hold any instance.
   */
  public static ConverterFactory create(AppModule module, javax.inject.Provider<CalculatorSettings> settingsProvider, javax.inject.Provider<NumberFormatter> formatterProvider, javax.inject.Provider<RealFunction> realFunctionProvider) {
    return new ConverterFactory(module, settingsProvider, formatterProvider, realFunctionProvider);
  }
}
