/*
 * Injection entry point that fills a MainActivity's dependency fields; DaggerAppComponent
 * implements it.
 */
package com.pridarex.complexnumbers;

public interface AppComponent {

  void inject(MainActivity mainActivity);

}
