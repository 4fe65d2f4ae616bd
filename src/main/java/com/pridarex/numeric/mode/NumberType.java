/*
 * Kinds of number a calculator setting can select.
 */
package com.pridarex.numeric.mode;

public enum NumberType {

  REAL,
  COMPLEX,
  MODULO
}
