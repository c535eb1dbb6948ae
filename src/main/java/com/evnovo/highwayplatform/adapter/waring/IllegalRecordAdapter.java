/*
 * Lists past overrun records, with one item_illegal_record row per DealOverBean showing its site,
 * overrun rate, total weight, overweight and exit time.
 */
package com.evnovo.highwayplatform.adapter.waring;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.waring.fence.DealOverBean;

public class IllegalRecordAdapter extends BaseQuickAdapter<DealOverBean, BaseViewHolder> {


    public IllegalRecordAdapter() {
        super(R.layout.item_illegal_record, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DealOverBean dealOverBean) {

        holder.setText(R.id.tv_site_name, dealOverBean.getSiteName());
        // Each value is appended straight after its label through string conversion, with no
        // formatting or rounding applied.
        holder.setText(R.id.tv_overrun, "超限率:" + dealOverBean.getOverrunRate() + "%");
        holder.setText(R.id.tv_all_weight, "总重:" + dealOverBean.getTotalWeight());
        holder.setText(R.id.tv_over_weight, "超重:" + dealOverBean.getOverrun());

        // A null or empty exit time shows "时间:--" rather than leaving the label blank.
        if (!TextUtils.isEmpty(dealOverBean.getOutStationTime())) {
            holder.setText(R.id.tv_time, "时间:" + dealOverBean.getOutStationTime());
        } else {
            holder.setText(R.id.tv_time, "时间:--");
        }
    }
}
