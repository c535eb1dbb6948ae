/*
 * Shows axle-weight trace rows for each TraceFlowBean as labelled text, with units added after the
 * values.
 */
package com.evnovo.highwayplatform.adapter.overun;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.axis.TraceFlowBean;

public class AxisWeightTraceAdapter extends BaseQuickAdapter<TraceFlowBean, BaseViewHolder> implements LoadMoreModule {

    public AxisWeightTraceAdapter() {
        // With no starting data the list is empty until items are set; LoadMoreModule lets the
        // host append pages.
        super(R.layout.item_axis_flow, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TraceFlowBean item) {
        helper.setText(R.id.tv_displayName, item.getSite_name());
        // Values are joined as they are, so 49.5 shows as "车货总重：49.5吨".
        helper.setText(R.id.tv_weight, "车货总重：" + item.getTotal_weight() + "吨");
        helper.setText(R.id.tv_overrun, "超限吨位：" + item.getOverrun() + "吨");
        helper.setText(R.id.tv_overrate, "超限率：" + item.getOverrun_rate() + "%");
        helper.setText(R.id.tv_time, "检测时间：" + item.getOut_station_time());
    }
}
