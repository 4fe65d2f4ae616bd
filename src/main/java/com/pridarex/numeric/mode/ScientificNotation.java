/*
 * When formatting uses scientific notation: always, for small values, or never.
 */
package com.pridarex.numeric.mode;

public enum ScientificNotation {

  ALWAYS,
  SMALL_NUMBERS,
  NEVER
}
