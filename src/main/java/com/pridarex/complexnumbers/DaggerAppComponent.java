package com.pridarex.complexnumbers;

import com.pridarex.a.b.function.RealFunction;
import com.pridarex.numeric.format.NumberFormatter;
import com.pridarex.numeric.format.impl.ComplexNumberFormat;
import com.pridarex.numeric.settings.CalculatorSettings;

/**
 * Each binding is wrapped so that a single instance is kept for the component's lifetime.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  private javax.a.a_2<RealFunction> realFunctionProvider;

  private javax.a.a_2<CalculatorSettings> parserProvider;

  private javax.a.a_2<NumberFormatter> formatterProvider;

  private javax.a.a_2<ComplexNumberFormat> converterProvider;

  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    this.realFunctionProvider =
        a.a.a_2.a(RealFunctionFactory.create(builder.module));
    this.parserProvider = a.a.a_2.a(ParserFactory.create(builder.module));
    this.formatterProvider = a.a.a_2.a(FormatterFactory.create(builder.module));
    this.converterProvider = a.a.a_2.a(ConverterFactory.create(
        builder.module, parserProvider, formatterProvider, realFunctionProvider));
  }

  private MainActivity injectMembers(MainActivity instance) {
    // The converter receives the same RealFunction and formatter instances that are injected here.
    MainActivityInjector.injectRealFunction(instance, realFunctionProvider.b());
    MainActivityInjector.injectConverter(instance, converterProvider.b());
    MainActivityInjector.injectFormatter(instance, formatterProvider.b());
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
      this.module = a.a.d.a(appModule);
      return this;
    }

    public AppComponent build() {
      // Uses a default AppModule when none was supplied.
      if (module == null) {
        this.module = new AppModule();
      }
      return new DaggerAppComponent(this);
    }
  }
}
