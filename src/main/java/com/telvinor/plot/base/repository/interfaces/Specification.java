/*
 * Empty marker type that query objects implement for Repository methods.
 */
package com.telvinor.plot.base.repository.interfaces;

public interface Specification<T> {
}
