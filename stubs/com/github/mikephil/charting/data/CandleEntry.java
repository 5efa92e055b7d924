// Replacement for MPAndroidChart's CandleEntry: a candle (high, low, open, close) at x; its y is
// the middle of high and low.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    /**
     * High, low, open and close are dropped here; the library keeps them.
     */
    public CandleEntry(float x, float shadowHigh, float shadowLow, float open, float close) {
        super(x, (shadowHigh + shadowLow) / 2f);
    }
}
