/*
 * Draws a square, density-scaled seek ring and turns drags into value changes. onTouchEvent
 * converts each pointer position to a clockwise angle from twelve o'clock and passes the change
 * since the previous event to onHandleTurned, which clamps the value and stores it through
 * setPoints. setPoints then redraws and notifies the listener. onDraw reads the position only
 * through getSweepAngle, so a subclass that overrides getSweepAngle and onHandleTurned keeps the
 * drawing and touch handling but uses its own value model.
 */
package com.ixvelia.clockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

/**
 * Circular seek bar: a ring, a progress arc clockwise from twelve o'clock and a handle at its end.
 * Dragging round the ring turns the handle; one turn covers 0 to the maximum value, and the value
 * stops at both ends instead of wrapping.
 */
public class CircleView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw call rather than allocated per frame.
     */
    private final RectF arcRect = new RectF();
    /**
     * Pixels per dp, read in each constructor before init, because init scales the stroke widths
     * by it.
     */
    private final float density;

    private CircleViewChangeListener circleViewChangeListener;
    private int maximumValue = 100;
    /**
     * A float so that drags can add fractions; every path that changes it keeps it within
     * 0..maximumValue.
     */
    private float points = 0f;
    /**
     * Angle in degrees (0..360) of the previous touch event; set on ACTION_DOWN and on each
     * ACTION_MOVE.
     */
    private float lastTouchAngle;

    public CircleView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        init();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        init();
    }

    private void init() {
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.grey_2));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        setProgressColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    public void setOnCircleViewChangeListener(CircleViewChangeListener circleViewChangeListener) {
        this.circleViewChangeListener = circleViewChangeListener;
    }

    public void setMaximumValue(int maximumValue) {
        // Never below 1, so getSweepAngle cannot divide by zero; a current value above the new
        // maximum is pulled down, e.g. 80 with a new maximum of 50 becomes 50.
        this.maximumValue = Math.max(1, maximumValue);
        setPoints(Math.min(points, this.maximumValue));
    }

    public float getMaximumValue() {
        return maximumValue;
    }

    public void setProgressCurrentValue(int value) {
        setPoints(Math.max(0, Math.min(value, maximumValue)));
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        handlePaint.setColor(color);
        invalidate();
    }

    /**
     * Every value change ends here: it redraws and reports the points and the derived angle to the
     * listener, including changes made in code.
     */
    private void setPoints(float value) {
        points = value;
        invalidate();
        if (circleViewChangeListener != null) {
            circleViewChangeListener.onPointsChanged(this, points, getSweepAngle());
        }
    }

    /**
     * Angle of the handle in degrees, clockwise from twelve o'clock.
     */
    protected float getSweepAngle() {
        // E.g. 25 points of a 100 maximum gives 90 degrees, the three o'clock position.
        return points / maximumValue * 360f;
    }

    /**
     * The user turned the handle by the given degrees (clockwise positive).
     */
    protected void onHandleTurned(float degrees) {
        // Degrees become a share of one turn: with a maximum of 100, a 36-degree drag adds 10. The
        // result is clamped to 0..maximumValue, and an unchanged value causes no redraw and no
        // callback.
        float value = Math.max(0f, Math.min(points + degrees / 360f * maximumValue, maximumValue));
        if (value != points) {
            setPoints(value);
        }
    }

    private float getRadius() {
        // The 16dp inset is larger than the handle's 12dp radius, so the handle drawn on the ring
        // stays inside the view.
        return Math.min(getWidth(), getHeight()) / 2f - 16 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 200dp, lets each measure spec reduce it, then takes the smaller side so the
        // view is square.
        int preferred = (int) (200 * density);
        int size = Math.min(resolveSize(preferred, widthMeasureSpec), resolveSize(preferred, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = getRadius();
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, trackPaint);
        float sweep = getSweepAngle();
        // Canvas angles start at three o'clock and run clockwise, so a start of -90 begins the arc
        // at twelve.
        canvas.drawArc(arcRect, -90f, sweep, false, progressPaint);
        double handleAngle = Math.toRadians(sweep - 90f);
        canvas.drawCircle(cx + (float) (radius * Math.cos(handleAngle)),
                cy + (float) (radius * Math.sin(handleAngle)), 12 * density, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // keeps a scrolling parent from taking the drag
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                lastTouchAngle = touchAngle(event);
                if (circleViewChangeListener != null) {
                    circleViewChangeListener.onStartTracking(this);
                }
                // Returning true claims the gesture; without it no MOVE or UP events would follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float angle = touchAngle(event);
                // E.g. moving from 350 to 10 degrees gives a raw difference of -340, which is
                // corrected below to +20.
                float delta = angle - lastTouchAngle;
                // crossing twelve o'clock is a small turn, not a full one
                if (delta > 180f) {
                    delta -= 360f;
                } else if (delta < -180f) {
                    delta += 360f;
                }
                lastTouchAngle = angle;
                onHandleTurned(delta);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                if (circleViewChangeListener != null) {
                    circleViewChangeListener.onStopTracking(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float touchAngle(MotionEvent event) {
        // atan2 of (dx, -dy) measures clockwise from straight up: a touch to the right of the
        // centre gives 90, one below gives 180, and one to the left gives -90, which becomes 270
        // on the next line.
        float angle = (float) Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        return angle < 0 ? angle + 360f : angle;
    }
}
