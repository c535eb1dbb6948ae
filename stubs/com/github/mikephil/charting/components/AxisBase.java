// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no reachable registry serves: an axis: granularity, grid lines, minimum and label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean drawGridLines = true;
    private float axisMinimum;
    private boolean customAxisMin;
    private ValueFormatter valueFormatter;

    public void setGranularity(float granularity) { this.granularity = granularity; granularityEnabled = true; }
    public float getGranularity() { return granularity; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setAxisMinimum(float min) { axisMinimum = min; customAxisMin = true; }
    public float getAxisMinimum() { return axisMinimum; }
    public boolean isAxisMinCustom() { return customAxisMin; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }

    /** The label for a value: the formatter's axis label, or the plain value. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : String.valueOf(value);
    }
}
