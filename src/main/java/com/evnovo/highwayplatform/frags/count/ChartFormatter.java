/*
 * Formats chart values as percentages with two decimals. Pie labels are shown either as
 * percentages or as whole counts, depending on whether the attached PieChart uses percent values;
 * with no chart attached, pie labels are always counts.
 */
package com.evnovo.highwayplatform.frags.count;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * @des 百分比的 自定义格式化方法
 */
public class ChartFormatter extends ValueFormatter {


    private PieChart pieChart;

    //控制小数点
    public DecimalFormat mFormat;

    public ChartFormatter() {
        // For example, 1234.5 becomes "1,234.50" and 0.5 becomes "0.50".
        mFormat = new DecimalFormat("###,###,##0.00");
    }


    public ChartFormatter(PieChart pieChart) {
        this();
        this.pieChart = pieChart;
    }


    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }

    /**
     * 饼图的数据
     */
    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            // 显示的饼图数据百分比
            return getFormattedValue(value);
        } else {
            // The cast truncates, so 3.7 shows as "3个".
            return (int) value + "个";
        }
    }

}
