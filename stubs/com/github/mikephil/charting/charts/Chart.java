// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no reachable registry serves: a chart view keeping its data, description, legend, marker and listener; highlighting a value refreshes the marker and tells the listener. No drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private String noDataText = "No chart data available.";
    private boolean highlightPerTap = true;
    private final List<Highlight> highlighted = new ArrayList<>();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        highlighted.clear();
        invalidate();
    }

    public T getData() { return data; }
    public void setDescription(Description description) { this.description = description; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public MarkerView getMarker() { return marker; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }
    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return selectionListener; }
    public void setNoDataText(String text) { noDataText = text; }
    public String getNoDataText() { return noDataText; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }

    // Drawing-only settings: nothing is drawn here.
    public void setDragDecelerationFrictionCoef(float coef) { }
    /**
     * setExtraOffsets ignores its arguments here, while MPAndroidChart adds the given extra space
     * around the chart and recomputes its offsets.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) { }
    /**
     * animateY returns at once here, while MPAndroidChart animates the values along the y axis
     * over the given milliseconds with the given easing.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) { }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() <= 0;
    }

    public Highlight[] getHighlighted() {
        return highlighted.isEmpty() ? null : highlighted.toArray(new Highlight[0]);
    }

    /** Sets the highlights (null clears them) without calling the listener. */
    public void highlightValues(Highlight[] highs) {
        highlighted.clear();
        if (highs != null) highlighted.addAll(Arrays.asList(highs));
        invalidate();
    }

    /** Highlights one value (null clears); the marker is refreshed and, if asked, the listener told. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null ? null : getEntryForHighlight(high);
        highlighted.clear();
        if (e != null) {
            highlighted.add(high);
            // The marker is measured and laid out as soon as the highlight is set, while
            // MPAndroidChart refreshes it only while drawing the chart.
            if (marker != null) marker.refreshContent(e, high);
        }
        if (callListener && selectionListener != null) {
            if (e == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    public Entry getEntryForHighlight(Highlight high) {
        if (data == null) return null;
        DataSet<? extends Entry> set = data.getDataSetByIndex(high.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(high.getX());
    }
}
