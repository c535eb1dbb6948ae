/*
 * Fills each row of a paged over-run record list with exit time, status name, axle count, plate,
 * total weight, over-run weight and rate, each after its fixed Chinese label.
 */
package com.evnovo.highwayplatform.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

import java.util.ArrayList;

public class OverRunRecordAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public OverRunRecordAdapter() {
        super(R.layout.record_item, new ArrayList<>());
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordsBean overRunRecord) {
        holder.setText(R.id.teamwork_item_time,overRunRecord.getOutStationTime());
        holder.setText(R.id.teamwork_tv_collectionState, StringUtils.getOverStateName(overRunRecord.getStatus()));
        holder.setText(R.id.teamwork_item_axles,"轴数："+overRunRecord.getAxis());
        holder.setText(R.id.teamwork_item_carNumber,overRunRecord.getCarNo());
        // Weights are shown in tonnes, so a total of 55 becomes 总重：55吨 and an over-run of 6
        // becomes 超限：6吨.
        holder.setText(R.id.teamwork_item_allWeight,"总重："+overRunRecord.getTotalWeight()+"吨");
        holder.setText(R.id.teamwork_item_overWeight,"超限："+overRunRecord.getOverrun()+"吨");
        holder.setText(R.id.teamwork_item_overRatio,"超限率"+overRunRecord.getOverrunRate());
        TextView tv_state= holder.getView(R.id.tv_illegalResult);
        // The illegal-result view is blanked on every bind, so it never keeps text from a reused
        // row.
        tv_state.setText("");
    }
}
