/*
 * Checked root of the number exceptions, with an optional message.
 */
package com.pridarex.core.error;

public class NumberException extends Exception {

  public NumberException() {

  }

  public NumberException(String message) {
    super(message);
  }
}
