/*
 * Provider for NumberFormatter that asks AppModule.provideFormatter for a new
 * DefaultNumberFormatter on each get(). It throws NullPointerException if the module returns null;
 * provideFormatter only delegates to provideNonNullFormatter.
 */
package com.pridarex.complexnumbers;

import com.pridarex.numeric.format.NumberFormatter;

@SuppressWarnings("all")
public final class FormatterFactory implements dagger.internal.Factory<NumberFormatter> {
  private final AppModule module;

  public FormatterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NumberFormatter get() {
    return provideFormatter(module);
  }

  public static NumberFormatter provideFormatter(AppModule module) {
    return provideNonNullFormatter(module);
  }

  public static FormatterFactory create(AppModule module) {
    return new FormatterFactory(module);
  }

  public static NumberFormatter provideNonNullFormatter(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
