/*
 * Provider for CalculatorSettings that asks AppModule.provideSettings for a new instance on each
 * get(). It throws NullPointerException if the module returns null; provideSettings only delegates
 * to provideNonNullSettings.
 */
package com.pridarex.complexnumbers;

import com.pridarex.numeric.settings.CalculatorSettings;

@SuppressWarnings("all")
public final class ParserFactory implements dagger.internal.Factory<CalculatorSettings> {
  private final AppModule module;

  public ParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalculatorSettings get() {
    return provideSettings(module);
  }

  public static CalculatorSettings provideSettings(AppModule module) {
    return provideNonNullSettings(module);
  }

  public static ParserFactory create(AppModule module) {
    return new ParserFactory(module);
  }

  public static CalculatorSettings provideNonNullSettings(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
