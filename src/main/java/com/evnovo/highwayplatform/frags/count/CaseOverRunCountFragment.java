/*
 * Shows a summary of overrun punishment cases by status: three counts, their percentage shares, a
 * fine amount and a donut pie chart. newInstance stores a PunishRecordModel under "model" and
 * initArgs reads it back. initWidget sets up the toolbar, the activity-scoped
 * PunishRecordViewModel, the bar colors and the static chart styling, and initData then asks the
 * view model for status data using that model. A successful response goes to showChart, which
 * fills the text views, animates the three bars and replaces the chart data; a failed one is
 * passed to Factory.decodeRspCode. The three statuses keep one order throughout (待处理, 处理中, 已结案),
 * matched to COLOR_Y, COLOR_G and COLOR_B.
 */
package com.evnovo.highwayplatform.frags.count;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.ArithmeticUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.overrun.PunishStatusBean;
import com.evnovo.highwayplatform.model.request.PunishRecordModel;
import com.evnovo.highwayplatform.viewmodel.PunishRecordViewModel;
import com.evnovo.highwayplatform.widget.ShadowProBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * @desc 超限案件统计
 */
public class CaseOverRunCountFragment extends PresenterFragment implements OnChartValueSelectedListener {
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.pieChart)
    PieChart chart;
    private PunishRecordViewModel mViewModel;
    private PunishRecordModel mModel;
    @BindView(R.id.tv_punishMoney)
    TextView mTvPunishMoney;
    @BindView(R.id.tv_wait_title)
    TextView mTvWaitTitle;
    @BindView(R.id.tv_waitNumber)
    TextView mTvWaitNumber;
    @BindView(R.id.tv_wait_percent)
    TextView mTvWaitPercent;
    @BindView(R.id.pr_wait)
    ShadowProBar mPrWait;
    @BindView(R.id.tv_deal_title)
    TextView mTvDealTitle;
    @BindView(R.id.tv_dealNumber)
    TextView mTvDealNumber;
    @BindView(R.id.tv_deal_percent)
    TextView mTvDealPercent;
    @BindView(R.id.pr_deal)
    ShadowProBar mPrDeal;
    @BindView(R.id.tv_com_title)
    TextView mTvComTitle;
    @BindView(R.id.tv_comNumber)
    TextView mTvComNumber;
    @BindView(R.id.tv_com_percent)
    TextView mTvComPercent;
    @BindView(R.id.pr_com)
    ShadowProBar mPrCom;

    private int COLOR_Y = Color.rgb(0xF9, 0xA3, 0x41);
    private int COLOR_G = Color.rgb(0x74, 0xC3, 0x35);
    private int COLOR_B = Color.rgb(0x50, 0xA4, 0xF8);
    /**
     * Instance initializers run in textual order, so this array must stay below the three color
     * fields it reads; indexes 0, 1 and 2 color the slices in the order showChart adds its
     * entries.
     */
    public final int[] MATERIAL_COLORS = new int[]{
            COLOR_Y, COLOR_G, COLOR_B
    };
    /**
     * Each progress bar is given an array holding its status color twice, so a bar and its slice
     * share one color.
     */
    private int[] COLORS_Y = new int[]{COLOR_Y, COLOR_Y};
    private int[] COLORS_G = new int[]{COLOR_G, COLOR_G};
    private int[] COLORS_B = new int[]{COLOR_B, COLOR_B};

    public CaseOverRunCountFragment() {
    }

    /**
     * Puts the query model into the arguments under "model", the key initArgs reads; the object
     * passed must be a PunishRecordModel or the cast in initArgs throws ClassCastException.
     */
    public static CaseOverRunCountFragment newInstance(Serializable serializable) {
        Bundle bundle = new Bundle();
        CaseOverRunCountFragment fragment = new CaseOverRunCountFragment();
        bundle.putSerializable("model", serializable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mModel = (PunishRecordModel) bundle.getSerializable("model");
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        initToolbarNav(mToolbar);
        mToolbar.setTitle("超限统计");

        // The view model is scoped to the host activity, so fragments of that activity share one
        // instance; initData depends on this field being set here first.
        mViewModel = new ViewModelProvider(_mActivity).get(PunishRecordViewModel.class);
        mPrWait.setProgressColor(COLORS_Y);
        mPrDeal.setProgressColor(COLORS_G);
        mPrCom.setProgressColor(COLORS_B);
        initChart();
    }

    @Override
    protected void initData() {
        super.initData();
        // The fragment is the lifecycle owner, so responses are handled only while it is active
        // and each new one re-runs showChart.
        mViewModel.getPunishStatus(mModel).observe(this, rspModel -> {
            if (rspModel.success()) {
                showChart(rspModel.getData());
            } else {
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    /**
     * 饼状图显示
     */
    private void showChart(PunishStatusBean bean) {
        int dealStart = bean.getDealStart();
        int dealNow = bean.getDealNow();
        int dealEnd = bean.getDealEnd();

        // Percentages are shares of the sum of the three counts: if divF yields 0.25 for 5 of 20,
        // the bar gets 25.0 and the label reads "25.00%". Bar and label read the same float, so
        // they always agree.
        int total = dealStart + dealNow + dealEnd;
        float startShare = ArithmeticUtils.divF(dealStart, total, 4);
        float nowShare = ArithmeticUtils.divF(dealNow, total, 4);
        float endShare = ArithmeticUtils.divF(dealEnd, total, 4);
        float percent01 = startShare * 100;
        float percent02 = nowShare * 100;
        float percent03 = endShare * 100;
        //作用动画
        mPrWait.setProgressWithAnimation(percent01);

        mPrDeal.setProgressWithAnimation(percent02);

        mPrCom.setProgressWithAnimation(percent03);


        mTvWaitNumber.setText(String.format(Locale.getDefault(), "%d个", dealStart));
        mTvDealNumber.setText(String.format(Locale.getDefault(), "%d个", dealNow));
        mTvComNumber.setText(String.format(Locale.getDefault(), "%d个", dealEnd));

        mTvWaitPercent.setText(String.format(Locale.getDefault(), "%.2f%%", percent01));
        mTvDealPercent.setText(String.format(Locale.getDefault(), "%.2f%%", percent02));
        mTvComPercent.setText(String.format(Locale.getDefault(), "%.2f%%", percent03));

        // Whatever getMoney returns is printed through %s between ¥ and 元.
        mTvPunishMoney.setText(String.format("¥%s元", bean.getMoney()));

        ArrayList<PieEntry> entries = new ArrayList<>();

        // Entries hold raw counts, since initChart turns percent values off, and their order
        // decides which MATERIAL_COLORS entry each slice takes.
        entries.add(new PieEntry(dealStart, "待处理"));
        entries.add(new PieEntry(dealNow, "处理中"));
        entries.add(new PieEntry(dealEnd, "已结案"));

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);

        dataSet.setColors(MATERIAL_COLORS);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        // Values are drawn outside their slices, joined by the two-part leader lines whose sizes
        // are set just above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setDrawValues(true);
        data.setValueFormatter(new ChartFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(_mActivity, R.color.textPrimary));

        chart.setData(data);
        chart.setDrawCenterText(true);

        chart.setCenterText(generateCenterSpannableText(total));//中间文字

        // undo all highlights
        chart.highlightValues(null);

        // Redraw so the replaced data, the center text and the cleared highlight become visible.
        chart.invalidate();
    }

    /**
     * Builds the two-line center label and colors it in two ranges: the first 7 characters are the
     * heading 案件总数(件), and the rest, from the newline through the number, gets the second color.
     * For total 42 the string has 10 characters, so the second span runs from 7 to 10. Changing
     * the heading text means changing the 7 as well.
     */
    private SpannableString generateCenterSpannableText(int total) {
        String s = String.format(Locale.CHINA, "案件总数(件)\n%d", total);
        SpannableString sb = new SpannableString(s);
        sb.setSpan(new ForegroundColorSpan(ColorTemplate.rgb("#777E85")), 0, 7, 0);
        sb.setSpan(new ForegroundColorSpan(ColorTemplate.rgb("#333638")), 7, sb.length(), 0);
        return sb;
    }

    /**
     * Styling applied once from initWidget, before any data arrives: a white-hole donut with the
     * hole at 58 percent of the radius and a translucent ring out to 61, no description, entry
     * labels off, a vertical legend at top right outside the chart, and taps reported to this
     * fragment.
     */
    private void initChart() {
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        // Shown until showChart sets data, so it stays visible when the request fails.
        chart.setNoDataText("无数据");
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setExtraOffsets(15, 5, 26, 5);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setDrawEntryLabels(false);
        //标签颜色
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(10f);
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.animateY(1400, Easing.EaseInOutQuad);
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setEnabled(true);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.case_over_run_count;
    }

    /**
     * No presenter is used; data comes through the view model instead.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }


    @Override
    public void onValueSelected(Entry e, Highlight highlight) {

    }

    @Override
    public void onNothingSelected() {

    }
}
