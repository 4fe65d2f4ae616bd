/*
 * Checked exception for text that could not become a number.
 */
package com.pridarex.core.error;

public class NumberParseException extends NumberException {
  public NumberParseException() {
  }

  public NumberParseException(String message) {
    super(message);
  }
}
