// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no reachable registry serves: a pie's slices and slice settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float sliceSpace;
    private float selectionShift = 18f;
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * Stored as given; the library clamps the space to 0–20 and converts both it and the selection
     * shift from dp to pixels.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }
    public float getSliceSpace() { return sliceSpace; }
    public void setSelectionShift(float shift) { selectionShift = shift; }
    public float getSelectionShift() { return selectionShift; }
    public void setValueLinePart1OffsetPercentage(float v) { valueLinePart1OffsetPercentage = v; }
    public float getValueLinePart1OffsetPercentage() { return valueLinePart1OffsetPercentage; }
    public void setValueLinePart1Length(float v) { valueLinePart1Length = v; }
    public float getValueLinePart1Length() { return valueLinePart1Length; }
    public void setValueLinePart2Length(float v) { valueLinePart2Length = v; }
    public float getValueLinePart2Length() { return valueLinePart2Length; }
    public void setYValuePosition(ValuePosition position) { yValuePosition = position; }
    public ValuePosition getYValuePosition() { return yValuePosition; }
}
