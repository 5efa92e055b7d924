package com.ixvelia.clockview.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.ixvelia.clockview.CircleView;
import com.ixvelia.clockview.R;

import java.util.Locale;

/**
 * The reservation dial. Its handle is a minute hand: one turn is an hour and turns add up, so the
 * dial holds any duration in whole minutes, written in the middle as hours:minutes. Dragging
 * reports each new value to the OnMinutesChangeListener; setMinutes does not.
 */
public class ClockSeekView extends CircleView {

    /**
     * 360 degrees over 60 minutes.
     */
    private static final float DEGREES_PER_MINUTE = 6f;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnMinutesChangeListener onMinutesChangeListener;
    /**
     * Never negative.
     */
    private int minutes;
    // exact position while dragging, so slow turns still add up to whole minutes
    private float turnedMinutes;

    public ClockSeekView(Context context) {
        super(context);
        init();
    }

    public ClockSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
    }

    public void setMinutes(int minutes) {
        // Negative input becomes 0. Resetting turnedMinutes makes the next drag continue from
        // here. No listener call.
        this.minutes = Math.max(0, minutes);
        turnedMinutes = this.minutes;
        invalidate();
    }

    public int getMinutes() {
        return minutes;
    }

    public void setOnMinutesChangeListener(OnMinutesChangeListener onMinutesChangeListener) {
        this.onMinutesChangeListener = onMinutesChangeListener;
    }

    @Override
    protected float getSweepAngle() {
        // Examples: 90 minutes gives 30, so 180 degrees. 120 gives a full ring. 0 gives none.
        int inHour = minutes % 60;
        // a whole number of hours shows a full ring rather than an empty one
        return (inHour == 0 && minutes > 0 ? 60 : inHour) * DEGREES_PER_MINUTE;
    }

    @Override
    protected void onHandleTurned(float degrees) {
        // A 3 degree turn is half a minute. The floor at 0 keeps turning back past zero from
        // building up a debt.
        turnedMinutes = Math.max(0f, turnedMinutes + degrees / DEGREES_PER_MINUTE);
        // The listener hears only when the whole minute changes.
        int value = Math.round(turnedMinutes);
        if (value != minutes) {
            minutes = value;
            invalidate();
            if (onMinutesChangeListener != null) {
                onMinutesChangeListener.onMinutesChanged(this, minutes);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, 125 minutes is written "2:05". Hours are not capped.
        String text = String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60);
        // Ascent is negative, so this offset puts the text's vertical middle on the view's centre.
        float y = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }

    public interface OnMinutesChangeListener {
        void onMinutesChanged(ClockSeekView view, int minutes);
    }
}
