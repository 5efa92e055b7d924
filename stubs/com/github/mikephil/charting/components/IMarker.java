// Replacement for MPAndroidChart's IMarker: what a chart shows over the selected value.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * This stub lacks getOffsetForDrawingAtPoint, which the library's IMarker has.
 */
public interface IMarker {
    /** Where the marker is drawn, relative to the value's point. */
    MPPointF getOffset();

    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the value at (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
