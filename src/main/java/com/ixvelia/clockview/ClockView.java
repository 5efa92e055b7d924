/*
 * Compound view that inflates a layout holding a CircleView and an ImageView, and puts a smaller
 * API in front of the circle view. The value and color setters pass straight through to the circle
 * view. One internal listener receives the circle view's events, relays them to an optional
 * outside listener, and counter-rotates the image by the reported angle.
 */
package com.ixvelia.clockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ClockView extends RelativeLayout {

    private CircleView circleView;
    private CircleViewChangeListener circleViewChangeListener;
    private ImageView iv;
    private float initialAngle = 0f;

    public ClockView(Context context) {
        super(context);
        init();
    }

    public ClockView(Context context, AttributeSet att) {
        super(context, att);
        init();
    }

    public void init() {
        // Must run before the findViewById calls, which only find the children that this inflation
        // adds.
        inflate(getContext(), R.layout.clok_view, this);
        circleView = (CircleView) findViewById(R.id.circle_view);
        iv = (ImageView) findViewById(R.id.iv);
        circleView.setOnCircleViewChangeListener(new CircleViewChangeListener() {
            @Override
            public void onPointsChanged(CircleView circleView, float points, float angle) {
                // The outside listener is optional and can be set at any time, so each callback
                // checks it for null first.
                if (circleViewChangeListener != null) {
                    circleViewChangeListener.onPointsChanged(circleView, points, angle);
                }
                // The rotation is negated, so a reported angle of 30 turns the image to -30
                // degrees.
                iv.setRotation(-angle);
            }

            @Override
            public void onStartTracking(CircleView circleView) {
                if (circleViewChangeListener != null) {
                    circleViewChangeListener.onStartTracking(circleView);
                }
            }

            @Override
            public void onStopTracking(CircleView circleView) {
                if (circleViewChangeListener != null) {
                    circleViewChangeListener.onStopTracking(circleView);
                }
            }
        });
    }

    public void setOnCircleViewChangeListener(CircleViewChangeListener circleViewChangeListener) {
        this.circleViewChangeListener = circleViewChangeListener;
    }

    public void setInitialAngle(float initialAngle) {
        this.initialAngle = initialAngle;
        // This rotation lasts only until the next points change, which sets the image to minus the
        // new angle.
        iv.setRotation(initialAngle);
    }

    public float getInitialAngle() {
        return initialAngle;
    }

    public void setMaximumValue(int  points) {
        circleView.setMaximumValue(points);
    }

    public void setCurrentValue(int  points) {
        circleView.setProgressCurrentValue(points);
    }

    public float getMaximumValue() {
        return circleView.getMaximumValue();
    }

    public void setProgressColor(int color) {
        circleView.setProgressColor(color);
    }

}
