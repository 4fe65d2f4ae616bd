/*
 * Parse exception for a Complex value whose concrete class differs from the expected one. Both
 * classes are stored, and the message is formatted from their names on each getMessage call.
 */
package com.pridarex.numeric.error;

import com.pridarex.a.b.complex.Complex;
import com.pridarex.core.error.NumberParseException;

public class IllegalNumberClassException extends NumberParseException {
  private final Class<? extends Complex> expectedClass;
  private final Class<? extends Complex> actualClass;

  public IllegalNumberClassException(Class<? extends Complex> expectedClass, Class<? extends Complex> actualClass) {
    this.expectedClass = expectedClass;
    this.actualClass = actualClass;
  }

  @Override
  public String getMessage() {
    return String.format("Illegal number class. Expected: %s, actual: %s", expectedClass.getName(), actualClass.getName());
  }
}
