package com.pridarex.a.b.complex;

/**
 * Marker type for values that take part in complex arithmetic.
 */
public interface Complex {
}
