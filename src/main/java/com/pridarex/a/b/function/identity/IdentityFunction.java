/*
 * Implements both RealFunction operations as the identity, returning each radian input unchanged;
 * AppModule supplies it as the RealFunction.
 */
package com.pridarex.a.b.function.identity;

import com.pridarex.a.b.function.RealFunction;

public class IdentityFunction implements RealFunction {

    @Override
    public double cosine(double radian) {
        return radian;
    }

    @Override
    public double sine(double radian) {
        return radian;
    }
}
