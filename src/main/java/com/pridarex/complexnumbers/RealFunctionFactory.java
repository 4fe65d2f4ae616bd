/*
 * Provider for RealFunction that asks AppModule.provideRealFunction for a new IdentityFunction on
 * each get(). It throws NullPointerException if the module returns null; provideRealFunction only
 * delegates to provideNonNullRealFunction.
 */
package com.pridarex.complexnumbers;

import com.pridarex.a.b.function.RealFunction;

@SuppressWarnings("all")
public final class RealFunctionFactory implements dagger.internal.Factory<RealFunction> {
  private final AppModule module;

  public RealFunctionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealFunction get() {
    return provideRealFunction(module);
  }

  public static RealFunction provideRealFunction(AppModule module) {
    return provideNonNullRealFunction(module);
  }

  public static RealFunctionFactory create(AppModule module) {
    return new RealFunctionFactory(module);
  }

  public static RealFunction provideNonNullRealFunction(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideRealFunction(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
