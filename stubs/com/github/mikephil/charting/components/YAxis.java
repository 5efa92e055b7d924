// Replacement for MPAndroidChart's YAxis: a value axis at the left or right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
