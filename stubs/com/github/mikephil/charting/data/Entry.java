// Replacement for MPAndroidChart's Entry: one point (x, y) of a data set, with an optional icon
// and a payload for the caller.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * x and y are fixed here; the library's Entry has setters.
 */
public class Entry {
    private final float x;
    private final float y;
    private final Drawable icon;
    private final Object data;

    public Entry(float x, float y) {
        this(x, y, null, null);
    }

    public Entry(float x, float y, Drawable icon, Object data) {
        this.x = x;
        this.y = y;
        this.icon = icon;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Object getData() {
        return data;
    }
}
