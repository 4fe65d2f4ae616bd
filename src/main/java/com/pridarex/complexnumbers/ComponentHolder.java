/*
 * Lazily builds a single AppComponent with a new AppModule on the first call, then returns that
 * cached instance.
 */
package com.pridarex.complexnumbers;

public class ComponentHolder {

  private static AppComponent component;

  public static AppComponent getComponent() {
    if (component == null) {
      component = DaggerAppComponent.builder()
          .appModule(new AppModule())
          .build();
    }
    return component;
  }

}
