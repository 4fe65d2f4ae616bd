/*
 * Pluggable sine and cosine, taking radians, that ComplexNumber applies to angles during polar
 * conversion.
 */
package com.pridarex.a.b.function;

public interface RealFunction {
    double sine(double radian);

    double cosine(double radian);
}
