/*
 * Checked number exception for mismatched types, carrying no message.
 */
package com.pridarex.core.error;

public class TypeMismatchException extends NumberException {
}
