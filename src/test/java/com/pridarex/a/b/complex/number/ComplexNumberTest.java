/*
 * Tests three behaviours of ComplexNumber: dividing by a zero complex number gives NaN in both
 * parts instead of throwing, fromExponential multiplies the angle's cosine and sine by a negative
 * modulus as it stands, and arithmetic with a Complex of another class throws
 * IncompatibleTypesException.
 */
package com.pridarex.a.b.complex.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridarex.a.b.complex.Complex;
import com.pridarex.a.b.function.identity.IdentityFunction;
import com.pridarex.core.error.IncompatibleTypesException;

import org.junit.Test;

public class ComplexNumberTest {

  @Test
  public void divisionByZeroGivesNaNParts() throws Exception {
    ComplexNumber quotient = ComplexNumber.fromRectangular(1, 1).divide(ComplexNumber.fromReal(0));
    assertTrue(Double.isNaN(quotient.getRealPart()));
    assertTrue(Double.isNaN(quotient.getImaginaryPart()));
  }

  @Test
  public void fromExponentialAppliesTheSignOfANegativeModulus() {
    ComplexNumber number = ComplexNumber.fromExponential(
        new ComplexNumber.ExponentialForm(-2, 1.5), new IdentityFunction());
    assertEquals(-2 * Math.cos(1.5), number.getRealPart(), 1e-12);
    assertEquals(-2 * Math.sin(1.5), number.getImaginaryPart(), 1e-12);
  }

  @Test(expected = IncompatibleTypesException.class)
  public void arithmeticRejectsAnotherKindOfComplex() throws Exception {
    // An empty anonymous Complex is enough to be a different class from ComplexNumber.
    ComplexNumber.fromReal(1).plus(new Complex() {
    });
  }
}
