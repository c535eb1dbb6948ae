package com.evnovo.highwayplatform.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.axis.CarTrackBean;

/**
 * Marker of the axle-weight chart: the time and weight of the highlighted track point, whose
 * CarTrackBean rides along as the entry's data.
 */
public class ChartMarkerView extends MarkerView {
    private final TextView tvTime;
    private final TextView tvWeight;

    public ChartMarkerView(Context context) {
        super(context, R.layout.chart_marker_view);
        tvTime = findViewById(R.id.tv_time);
        tvWeight = findViewById(R.id.tv_weight);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e.getData() instanceof CarTrackBean) {
            tvTime.setText(String.format("时间：%s", ((CarTrackBean) e.getData()).getDate()));
        }
        tvWeight.setText(String.format("重量：%s", e.getY()));
        super.refreshContent(e, highlight);
    }
}
