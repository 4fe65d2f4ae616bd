package com.pridarex.complexnumbers;

import com.pridarex.numeric.settings.CalculatorSettings;

/**
 * Provider for CalculatorSettings; it rejects a null result from AppModule with an error message.
 */
@SuppressWarnings("all")
public final class ParserFactory implements dagger.internal.Factory<CalculatorSettings> {
  private final AppModule module;

  public ParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalculatorSettings get() {
    return provideParser(module);
  }

  public static CalculatorSettings provideParser(AppModule module) {
    return provideNonNullParser(module);
  }

  public static ParserFactory create(AppModule module) {
    return new ParserFactory(module);
  }

  public static CalculatorSettings provideNonNullParser(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
