/*
 * Shows overload detection records in item_over_check rows with load-more paging. Taps on the
 * detail link go to the adapter's child click listener. Each bind fills station, time, axle count,
 * weight limit, total weight, overrun amount, a status label and a check box taken from the bean's
 * check flag.
 */
package com.evnovo.highwayplatform.adapter.cases;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

/**
 *超限检测
 */
public class OverRunCheckAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> implements LoadMoreModule {

    public OverRunCheckAdapter() {
        super(R.layout.item_over_check, null);
        addChildClickViewIds(R.id.tv_skip_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordsBean bean) {
        holder.setText(R.id.tv_station, bean.getOutStation());
        holder.setText(R.id.tv_time, "检测时间："+bean.getOutStationTime());
        holder.setText(R.id.tv_axis, "轴数："+bean.getAxis());
        holder.setText(R.id.tv_limitWeight,"限重："+ bean.getLimitWeight());
        holder.setText(R.id.tv_allWeight, String.format("总重：%s", bean.getTotalWeight()));
        holder.setText(R.id.tv_overrun, String.format("超限：%s", bean.getOverrun()));
        // Only status 13 shows the handled label; every other value, including unknown codes,
        // shows the pending label.
        if(bean.getStatus()==13){
            holder.setText(R.id.tv_status, "已处理");
        }else {
            holder.setText(R.id.tv_status, "待处理");
        }

        CheckBox ckBoxSelect = holder.getView(R.id.ckBoxSelect);
        ckBoxSelect.setChecked(bean.isCheck());
    }
}
