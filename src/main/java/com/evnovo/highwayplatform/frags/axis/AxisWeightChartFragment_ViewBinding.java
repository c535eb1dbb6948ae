/*
 * Finds AxisWeightChartFragment's one LineChart by id in the source view and sets it on the
 * fragment. unbind nulls that field once and throws IllegalStateException if it is called again.
 */
package com.evnovo.highwayplatform.frags.axis;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.evnovo.highwayplatform.R;

public class AxisWeightChartFragment_ViewBinding implements Unbinder {
  private AxisWeightChartFragment target;

  public AxisWeightChartFragment_ViewBinding(AxisWeightChartFragment target, View source) {
    this.target = target;

    target.mLineChar = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChar'", LineChart.class);
  }

  @Override
  public void unbind() {
    AxisWeightChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.mLineChar = null;
  }
}
