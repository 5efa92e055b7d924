// Replacement for MPAndroidChart's LineChart: a View that draws the entries of its LineData, each
// data set as a line between its points scaled into the view (optionally filled below), circles
// with holes at the points, the value (and icon) above each point, the x-axis labels through the axis's
// formatter, and the marker over the selected value. Drag, scale and pinch-zoom are kept as flags
// only: the chart always shows all its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart {
    private static final int FILL_ALPHA = 85;
    private static final int GRID_COLOR = Color.rgb(200, 200, 200);

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private LineData data;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The defStyle argument is dropped here; MPAndroidChart passes it on to View.
     */
    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    @Override
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
            xMin = data.getXMin();
            xMax = data.getXMax();
            if (xMax <= xMin) {
                xMin -= 0.5f;
                xMax += 0.5f;
            }
            float range = data.getYMax() - data.getYMin();
            if (range <= 0) range = Math.max(1f, Math.abs(data.getYMax()));
            // room above and below the values, as the library's axis spacing gives
            yMin = data.getYMin() - range * 0.1f;
            yMax = data.getYMax() + range * 0.1f;
        }
        invalidate();
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private boolean drawsXLabels() {
        return getXAxis().isEnabled() && getXAxis().isDrawLabelsEnabled();
    }

    private void layoutContent() {
        float pad = dp(16);
        boolean bottomLabels = drawsXLabels() && getXAxis().getPosition() == XAxis.XAxisPosition.BOTTOM;
        boolean topLabels = drawsXLabels() && getXAxis().getPosition() == XAxis.XAxisPosition.TOP;
        content.set(pad, topLabels ? dp(40) : pad, getWidth() - pad, getHeight() - (bottomLabels ? dp(40) : pad));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        layoutContent();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas);
        for (int s = 0; s < data.getDataSetCount(); s++) drawDataSet(canvas, data.getDataSetByIndex(s));
        // Unlike MPAndroidChart, this draws no legend, description or y-axis labels, though it has
        // getters for them.
        drawXLabels(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        // The library also draws highlight lines through the selected value; only the marker is
        // shown here.
        if (highlighted != null && marker != null) {
            Entry e = entryFor(highlighted);
            if (e != null) {
                marker.refreshContent(e, highlighted);
                marker.draw(canvas, px(e.getX()), py(e.getY()));
            }
        }
    }

    private float[] xLabelPositions() {
        XAxis axis = getXAxis();
        int count = axis.getLabelCount();
        float[] positions = new float[count];
        float step = (xMax - xMin) / (count - 1);
        for (int i = 0; i < count; i++) positions[i] = xMin + step * i;
        if (!axis.isForceLabelsEnabled()) {
            // whole steps, at least 1 apart
            float whole = Math.max(1f, (float) Math.ceil(step));
            int n = (int) Math.floor((xMax - xMin) / whole) + 1;
            positions = new float[n];
            for (int i = 0; i < n; i++) positions[i] = (float) Math.ceil(xMin) + whole * i;
        }
        if (axis.isCenterAxisLabelsEnabled() && positions.length > 1) {
            float half = (positions[1] - positions[0]) / 2f;
            float[] centered = new float[positions.length - 1];
            for (int i = 0; i < centered.length; i++) centered[i] = positions[i] + half;
            positions = centered;
        }
        return positions;
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.75f));
        paint.setColor(GRID_COLOR);
        if (getXAxis().isEnabled() && getXAxis().isDrawGridLinesEnabled()) {
            for (float x : xLabelPositions()) canvas.drawLine(px(x), content.top, px(x), content.bottom, paint);
        }
        YAxis[] axes = {axisLeft, axisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            int count = axis.getLabelCount();
            for (int i = 0; i < count; i++) {
                // The library places y grid lines at rounded values worked out from the axis
                // range; here they split the plot into equal bands.
                float y = content.bottom - content.height() * i / (count - 1);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) return;
        Path line = new Path();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) line.moveTo(px(e.getX()), py(e.getY()));
            else line.lineTo(px(e.getX()), py(e.getY()));
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always runs down to the plot's bottom edge; the library's default fill
            // formatter stops at zero when a set has values on both sides of it.
            fill.lineTo(px(set.getEntryForIndex(n - 1).getX()), content.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(FILL_ALPHA);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            // Every point gets a circle and a value here, while the library follows the set's
            // switches for circles and values and leaves values out beyond its visible-value
            // limit.
            paint.setColor(set.getCircleColor(i));
            canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
            }
            float textY = y - dp(set.getCircleRadius()) - dp(4);
            paint.setColor(Color.DKGRAY);
            float v = e.getY();
            // The library formats values through the set's value formatter; this always prints
            // whole values without decimals and others with one.
            String text = v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.1f", v);
            canvas.drawText(text, x, textY, paint);
            if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                int half = (int) dp(8);
                int top = (int) (textY - paint.getTextSize()) - 2 * half;
                e.getIcon().setBounds((int) x - half, top, (int) x + half, top + 2 * half);
                e.getIcon().draw(canvas);
            }
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!drawsXLabels()) return;
        XAxis axis = getXAxis();
        boolean bottom = axis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(dp(10));
        paint.setTextAlign(Paint.Align.CENTER);
        float y = bottom ? content.bottom + dp(16) : content.top - dp(8);
        for (float value : xLabelPositions()) {
            String label = axis.getValueFormatter().getFormattedValue(value, axis);
            float x = px(value);
            int save = canvas.save();
            canvas.rotate(-axis.getLabelRotationAngle(), x, y);
            canvas.drawText(label, x, y, paint);
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        if (!hasEntries()) return null;
        layoutContent();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = (float) Math.hypot(px(e.getX()) - x, py(e.getY()) - y);
                // The nearest point wins at any distance, while the library ignores taps farther
                // than its highlight distance limit (500 dp by default).
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        if (data == null) return null;
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) return e;
        }
        return null;
    }
}
