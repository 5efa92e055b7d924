// Replacement for MPAndroidChart's Legend: the chart's legend (not drawn by the replacement).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
