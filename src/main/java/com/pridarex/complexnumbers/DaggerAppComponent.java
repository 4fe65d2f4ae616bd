/*
 * Implements AppComponent by building its providers once, at construction, and then copying
 * instances into MainActivity fields on each inject call. Every provider is wrapped by
 * ScopedProvider.of. The converter provider is built from the other three provider objects, so
 * those must be assigned first, which initialize does by ordering its steps. Injection writes the
 * real function, converter and formatter through MainActivityInjector; the settings are reached
 * only as a dependency of the converter.
 */
package com.pridarex.complexnumbers;

import com.pridarex.a.b.function.RealFunction;
import com.pridarex.numeric.format.NumberFormatter;
import com.pridarex.numeric.format.impl.ComplexNumberFormat;
import com.pridarex.numeric.settings.CalculatorSettings;

@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  private javax.inject.Provider<RealFunction> realFunctionProvider;

  private javax.inject.Provider<CalculatorSettings> settingsProvider;

  private javax.inject.Provider<NumberFormatter> formatterProvider;

  private javax.inject.Provider<ComplexNumberFormat> converterProvider;

  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    this.realFunctionProvider =
        app.provider.ScopedProvider.of(RealFunctionFactory.create(builder.module));
    this.settingsProvider = app.provider.ScopedProvider.of(ParserFactory.create(builder.module));
    this.formatterProvider = app.provider.ScopedProvider.of(FormatterFactory.create(builder.module));
    // Must follow the three assignments above, because ConverterFactory captures these provider
    // fields as they stand at this point.
    this.converterProvider = app.provider.ScopedProvider.of(ConverterFactory.create(
        builder.module, settingsProvider, formatterProvider, realFunctionProvider));
  }

  /**
   * Getting the converter runs through ConverterFactory, which may resolve the settings, formatter
   * and real-function providers in turn.
   */
  private MainActivity injectMembers(MainActivity instance) {
    MainActivityInjector.injectRealFunction(instance, realFunctionProvider.get());
    MainActivityInjector.injectConverter(instance, converterProvider.get());
    MainActivityInjector.injectFormatter(instance, formatterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMembers(activity);
  }

  public static final class AppComponentBuilder {
    private AppModule module;

    private AppComponentBuilder() {}

    public AppComponentBuilder appModule(AppModule appModule) {
      // A null module is rejected here, before build.
      this.module = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // With no module set, build falls back to a new AppModule, so calling appModule is optional.
      if (module == null) {
        this.module = new AppModule();
      }
      return new DaggerAppComponent(this);
    }
  }
}
