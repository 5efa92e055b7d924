// Replacement for MPAndroidChart's Chart: the base View of a chart, with its description, legend,
// x axis, marker and value-selection listener. A tap selects the nearest value (a second tap on it
// clears the selection) and shows the marker there.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    protected IMarker marker;
    protected Highlight highlighted;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    /** Drops the data and the selection. */
    public abstract void clear();

    /** Takes in changed data: the ranges are worked out again and the chart redrawn. */
    public abstract void notifyDataSetChanged();

    /** The value nearest to the tap at (x, y), or null when the chart has none. */
    protected abstract Highlight highlightAt(float x, float y);

    protected abstract Entry entryFor(Highlight highlight);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight h = highlightAt(event.getX(), event.getY());
            if (h == null || (highlighted != null && highlighted.getX() == h.getX()
                    && highlighted.getDataSetIndex() == h.getDataSetIndex())) {
                highlighted = null;
                if (selectionListener != null) selectionListener.onNothingSelected();
            } else {
                highlighted = h;
                if (selectionListener != null) selectionListener.onValueSelected(entryFor(h), h);
            }
            invalidate();
        }
        return true;
    }
}
