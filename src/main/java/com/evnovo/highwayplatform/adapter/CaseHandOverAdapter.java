/*
 * Paged list of case hand-over rows. Each CaseHandRowsBean.RowsBean fills capture time, plate,
 * route, fine, case number, status, axle count, total weight and over-limit rate. LoadMoreModule
 * lets the screen append further pages, and values are shown as given, without extra formatting.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.caseinfo.CaseHandRowsBean;

import java.util.ArrayList;

/**
 * 案件移交列表适配器
 */
public class CaseHandOverAdapter extends BaseQuickAdapter<CaseHandRowsBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public CaseHandOverAdapter(Context context) {
        super(R.layout.item_hand_over, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CaseHandRowsBean.RowsBean temp) {

        baseViewHolder.setText(R.id.tv_time, temp.getCaptureTime());
        baseViewHolder.setText(R.id.tv_CarNumber, temp.getCarNumber());
        baseViewHolder.setText(R.id.tv_line, "查处路线：" +temp.getCaseOccurAddress());
        // String.format with %s prints a null fine as the text null.
        baseViewHolder.setText(R.id.tv_money, String.format("罚金：%s", temp.getPunishMoney()));
        baseViewHolder.setText(R.id.tv_caseNumber, temp.getCaseNumber());
        baseViewHolder.setText(R.id.tv_status, temp.getStatusName());

        baseViewHolder.setText(R.id.tv_axles, "轴数：" + temp.getAxis());
        baseViewHolder.setText(R.id.tv_allWeight, "总质量：" + temp.getTotalWeight());
        // No scaling is applied: a rate of 12.5 shows as 12.5 followed by a percent sign.
        baseViewHolder.setText(R.id.tv_overRun, "超限率：" + temp.getOverRate() + "%");
    }
}
