/*
 * Exception for two incompatible classes, whose message is built from both class names on each
 * getMessage call.
 */
package com.pridarex.core.error;

public class IncompatibleTypesException extends TypeMismatchException {
  private final Class<?> firstType;
  private final Class<?> secondType;

  public IncompatibleTypesException(Class<?> firstType, Class<?> secondType) {
    this.firstType = firstType;
    this.secondType = secondType;
  }

  @Override
  public String getMessage() {
    return String.format("Incompatible number types: %s and %s", firstType.getName(), secondType.getName());
  }
}
