/*
 * Converts between two representations: map goes forward, mapLocal converts back.
 */
package com.telvinor.plot.base.repository.interfaces;

public interface Mapper<From, To> {
    To map(From from);

    From mapLocal(To dto);
}
