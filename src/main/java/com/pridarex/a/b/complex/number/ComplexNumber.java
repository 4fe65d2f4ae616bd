/*
 * Immutable complex number held as real and imaginary doubles, built only through the static
 * factories. It is combined with other Complex values by plus, minus, times and divide, each of
 * which returns a new instance. Operands are read through realPartOf and imaginaryPartOf, which
 * accept only ComplexNumber, so any other Complex implementation throws
 * IncompatibleTypesException. Conversion to and from ExponentialForm goes through the Apache
 * Commons Math Complex type, and the angle passes through a supplied RealFunction in both
 * directions.
 */
package com.pridarex.a.b.complex.number;

import com.pridarex.a.b.complex.Complex;
import com.pridarex.a.b.function.RealFunction;
import com.pridarex.core.error.IncompatibleTypesException;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import org.apache.commons.math3.complex.ComplexUtils;

public class ComplexNumber implements Complex {

	private final double realPart;
	private final double imaginaryPart;

	private ComplexNumber(double realPart, double imaginaryPart) {
		this.realPart = realPart;
		this.imaginaryPart = imaginaryPart;
	}

	public static ComplexNumber fromReal(double realNumber) {
		return new ComplexNumber(realNumber, 0);
	}

	public static ComplexNumber fromRectangular(double realPart, double imaginaryPart) {
		return new ComplexNumber(realPart, imaginaryPart);
	}

	/**
	 * A negative modulus is made positive before polar2Complex, which rejects a negative radius,
	 * and both resulting parts are then multiplied by the sign. Example with IdentityFunction:
	 * modulus -2 and argument 0 give polar2Complex(2, 0) = 2 + 0i, then -2 + 0i.
	 */
	public static ComplexNumber fromExponential(ExponentialForm exponential, RealFunction funcs) {
		final double sign;
		if (exponential.getModulus() < 0) {
			sign = -1d;
		} else {
			sign = 1d;
		}

		// The angle handed to polar2Complex is funcs.cosine of the stored argument; with
		// IdentityFunction that is the argument unchanged.
		double argument = funcs.cosine(exponential.getArgument());

		org.apache.commons.math3.complex.Complex libNum = ComplexUtils.polar2Complex(exponential.getModulus() * sign, argument);
		return new ComplexNumber(libNum.getReal() * sign, libNum.getImaginary() * sign);
	}

	private org.apache.commons.math3.complex.Complex toLibraryValue() {
		return new org.apache.commons.math3.complex.Complex(this.realPart, this.imaginaryPart);
	}

	/**
	 * A null operand fails the instanceof test and then throws NullPointerException from getClass,
	 * not IncompatibleTypesException.
	 */
	private double realPartOf(Complex second) throws IncompatibleTypesException {
		if (second instanceof ComplexNumber) {
			return ((ComplexNumber) second).realPart;
		} else {
			throw new IncompatibleTypesException(getClass(), second.getClass());
		}
	}

	private double imaginaryPartOf(Complex second) throws IncompatibleTypesException {
		if (second instanceof ComplexNumber) {
			return ((ComplexNumber) second).imaginaryPart;
		} else {
			throw new IncompatibleTypesException(getClass(), second.getClass());
		}
	}

	public double abs() {
		return toLibraryValue().abs();
	}

	/**
	 * The modulus comes from abs and the angle from funcs.sine of getArgument, the atan2 angle.
	 * Example with IdentityFunction: 1 + 1i gives modulus √2 ≈ 1.414 and argument π/4 ≈ 0.785.
	 */
	public ExponentialForm toExponential(RealFunction funcs) {
		org.apache.commons.math3.complex.Complex libNum = toLibraryValue();
		return new ExponentialForm(libNum.abs(), funcs.sine(libNum.getArgument()));
	}

	public ComplexNumber plus(Complex second) throws IncompatibleTypesException {
		double newRealPart = realPart + realPartOf(second);
		double newImaginaryPart = imaginaryPart + imaginaryPartOf(second);
		return new ComplexNumber(newRealPart, newImaginaryPart);
	}

	public double getRealPart() {
		return realPart;
	}

	public ComplexNumber minus(Complex second) throws IncompatibleTypesException {
		double newRealPart = realPart - realPartOf(second);
		double newImaginaryPart = imaginaryPart - imaginaryPartOf(second);
		return new ComplexNumber(newRealPart, newImaginaryPart);
	}

	public double getImaginaryPart() {
		return imaginaryPart;
	}

	/**
	 * Uses (a+bi)(c+di) = (ac−bd) + (ad+bc)i; for example (1+2i)(3+4i) = −5 + 10i.
	 */
	public ComplexNumber times(Complex second) throws IncompatibleTypesException {
		double otherRealPart = realPartOf(second);
		double otherImaginaryPart = imaginaryPartOf(second);

		double newRealPart = (realPart * otherRealPart) - (imaginaryPart * otherImaginaryPart);
		double newImaginaryPart = (realPart * otherImaginaryPart) + (imaginaryPart * otherRealPart);

		return new ComplexNumber(newRealPart, newImaginaryPart);
	}

	/**
	 * Multiplies by the divisor's conjugate and divides by c² + d². For example (1+2i)/(3+4i) =
	 * (11 + 2i)/25 = 0.44 + 0.08i. A zero divisor makes metric 0, so the parts become NaN or
	 * infinite instead of throwing.
	 */
	public ComplexNumber divide(Complex second) throws IncompatibleTypesException {
		double otherRealPart = realPartOf(second);
		double otherImaginaryPart = imaginaryPartOf(second);

		double metric = (otherRealPart * otherRealPart + otherImaginaryPart * otherImaginaryPart);

		double newRealPart = (realPart * otherRealPart + imaginaryPart * otherImaginaryPart) / metric;
		double newImaginaryPart = (imaginaryPart * otherRealPart - realPart * otherImaginaryPart) / metric;

		return new ComplexNumber(newRealPart, newImaginaryPart);
	}

	/**
	 * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
	 * doubleToLongBits values that hashCode uses, so equal objects hash alike.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ComplexNumber that = (ComplexNumber) o;

		if (Double.compare(that.imaginaryPart, imaginaryPart) != 0) return false;
		return Double.compare(that.realPart, realPart) == 0;

	}

	@Override
	public int hashCode() {
		int result = 1;
		long temp;
		temp = Double.doubleToLongBits(imaginaryPart);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(realPart);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public String toString() {
		return "ComplexNumber [realPart=" + realPart + ", imaginaryPart=" + imaginaryPart + "]";
	}

	/**
	 * Polar form has the form
	 *
	 * z = r (cos θ + i sin θ).
	 *
	 */
	@Getter
	@EqualsAndHashCode
	@ToString(includeFieldNames = false)
	public static class ExponentialForm {
		private final double modulus;
		private final double argument;

		public ExponentialForm(double modulus, double argument) {
			this.modulus = modulus;
			this.argument = argument;
		}
	}
}
