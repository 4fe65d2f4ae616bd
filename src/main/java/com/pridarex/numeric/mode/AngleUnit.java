/*
 * Units in which angles can be measured: radians, degrees or gradians.
 */
package com.pridarex.numeric.mode;

public enum AngleUnit {

  RADIANS,
  DEGREES,
  GRADIANS
}
