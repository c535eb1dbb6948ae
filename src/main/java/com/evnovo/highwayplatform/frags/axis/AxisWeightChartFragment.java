/*
 * Plots a vehicle's weight over time as a stepped, filled line chart. The data is a LiveData list
 * of CarTrackBean held in an AxisWeightViewModel scoped to the hosting activity. initWidget sets
 * up the chart and gets the view model, and only after that does initData subscribe. Each emitted
 * list replaces the chart data: dates are parsed to seconds and shifted so that the first parsed
 * entry sits at x = 0. mBaseSeconds keeps that offset so the x-axis formatter can turn x values
 * back into date-time labels.
 */
package com.evnovo.highwayplatform.frags.axis;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.model.bean.axis.CarTrackBean;
import com.evnovo.highwayplatform.viewmodel.AxisWeightViewModel;
import com.evnovo.highwayplatform.widget.chart.ChartMarkerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 折线图
 */

public class AxisWeightChartFragment extends BaseFragment implements Observer<List<CarTrackBean>> {

    @BindView(R.id.lineChart)
    LineChart mLineChar;

    private AxisWeightViewModel mViewModel;

    /**
     * Epoch seconds of the first entry that parsed in the latest list; setData writes it and the
     * x-axis formatter reads it. If nothing parses, it keeps its previous value.
     */
    private long mBaseSeconds;

    public static AxisWeightChartFragment newInstance() {
        Bundle args = new Bundle();
        AxisWeightChartFragment fragment = new AxisWeightChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initChart();
        // Scoped to _mActivity rather than to this fragment, so every fragment of that activity
        // asking for AxisWeightViewModel gets the same instance and LiveData.
        mViewModel = new ViewModelProvider(_mActivity).get(AxisWeightViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // Observes with this fragment as the lifecycle owner, so updates arrive only while it is
        // at least started, and the observer is removed when it is destroyed.
        mViewModel.getCarTrackBeanLiveData().observe(this, this);
    }

    private void initChart() {
        mLineChar.setDragEnabled(true);
        mLineChar.setScaleEnabled(true);
        //不显示网格背景
        mLineChar.setDrawGridBackground(false);
        //拖拽时高亮数值
        mLineChar.setHighlightPerDragEnabled(true);
        mLineChar.setNoDataText("无数据");

        //设置图表描述文字
        Description description = new Description();
        description.setText("时间");
        mLineChar.setDescription(description);
        mLineChar.getDescription().setEnabled(false);

        //图例设置
        mLineChar.getLegend().setEnabled(false);



        XAxis xAxis = mLineChar.getXAxis();
        xAxis.setTextColor(ContextCompat.getColor(_mActivity, R.color.textPrimary));
        xAxis.setTextSize(10f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴间隔
        xAxis.setGranularity(1f);
        //隐藏网格
        xAxis.setDrawGridLines(false);
        // The labels are rotated to make room for the long month-day-time text.
        xAxis.setLabelRotationAngle(45);

        // x 值为相对 mBaseSeconds 的秒数
        xAxis.setValueFormatter(new ValueFormatter() {

            // Labels leave out the year and show month, day and time to the second.
            private final SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());

            @Override
            public String getFormattedValue(float value) {
                // Reverses the seconds conversion in setData, e.g. x value 60 becomes
                // (mBaseSeconds + 60) * 1000 ms before formatting.
                long l = TimeUnit.SECONDS.toMillis(mBaseSeconds + (long) value);
                return mFormat.format(new Date(l));
            }
        });

        YAxis leftAxis = mLineChar.getAxisLeft();


        YAxis rightAxis = mLineChar.getAxisRight();
        //不显示右侧的Y轴
        rightAxis.setEnabled(false);

        //y轴从0开始
        leftAxis.setAxisMinimum(0f);


        //隐藏网格
        leftAxis.setDrawGridLines(false);

        // A granularity of 1 keeps left-axis labels at least one weight unit apart when the chart
        // is zoomed in.
        leftAxis.setGranularity(1f);

        ChartMarkerView markerView = new ChartMarkerView(_mActivity);
        mLineChar.setMarker(markerView);
    }


    private void setData(List<CarTrackBean> lists) {
        // The parse pattern expects year-first timestamps with seconds; a date in any other form
        // throws ParseException, and that entry is skipped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        List<Entry> values = new ArrayList<>();
        for (CarTrackBean bean : lists) {
            String date = bean.getDate();
            try {
                // X values are stored in seconds relative to the first entry, and the axis
                // formatter turns them back into milliseconds.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(simpleDateFormat.parse(date).getTime());
                // The first entry that parses sets the base. For example, readings taken 30 and 95
                // seconds after it get x values 30 and 95. A later entry with an earlier time
                // would get a negative x.
                if (values.isEmpty()) {
                    mBaseSeconds = seconds;
                }
                // Relative seconds keep x small enough for the float x of Entry, whereas absolute
                // epoch values would be rounded to coarse steps. The bean is passed as the entry
                // data so it stays attached to its point.
                Entry entry = new Entry(seconds - mBaseSeconds, bean.getWeight(), bean);
                values.add(entry);
            } catch (ParseException e) {
                e.printStackTrace();
                Logger.show("okgo", e.getMessage());
            }
        }

        int color = ContextCompat.getColor(_mActivity, R.color.chart_red);

        LineDataSet set1 = new LineDataSet(values, "");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(color);
        set1.setValueTextColor(color);
        set1.setLineWidth(1.5f);
        set1.setDrawCircles(false);
        set1.setDrawValues(false);
        set1.setFillAlpha(30);
        set1.setFillColor(color);
        set1.setDrawFilled(true);

        set1.setHighLightColor(color);

        set1.setDrawCircleHole(false);

        // Stepped mode holds each weight flat until the next reading instead of drawing slopes
        // between readings.
        set1.setMode(LineDataSet.Mode.STEPPED);

        // create a data object with the data sets
        LineData data = new LineData(set1);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);

        // set data
        mLineChar.setData(data);

        // invalidate makes the chart redraw at once with the new data.
        mLineChar.invalidate();
    }



    @Override
    public void onChanged(List<CarTrackBean> value) {
        // Each emission rebuilds the whole data set from the full list; nothing is appended to
        // earlier data.
        setData(value);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_axis_weight_chart;
    }

    @Override
    protected void onRetry() {

    }
}
