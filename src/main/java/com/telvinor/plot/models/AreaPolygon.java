/*
 * Serializable point with longitude and latitude. compareTo orders points by ascending sortOrder
 * when they are sorted.
 */
package com.telvinor.plot.models;

import java.io.Serializable;

public class AreaPolygon implements Comparable<AreaPolygon>,Serializable {
    public double longitude, latitude;

    public int sortOrder;


    @Override
    public int compareTo(AreaPolygon o) {
        if (this.sortOrder> o.sortOrder)
            return 1;
        else
            return -1;
    }
}
