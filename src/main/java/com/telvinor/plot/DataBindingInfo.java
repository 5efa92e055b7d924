/*
 * Declares an empty public class that has no fields or methods.
 */
package com.telvinor.plot;

public class DataBindingInfo {
}
