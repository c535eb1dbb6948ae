/*
 * Binds punishment record rows: the plate number, a plate-color icon, the status name, the site
 * and the figures. An axis, weight or rate of zero or less shows as "--" instead of a number.
 */
package com.evnovo.highwayplatform.adapter.overun;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

/**
 * 处罚记录列表adapter
 */
public class PunishRecordListAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> implements LoadMoreModule {

    public PunishRecordListAdapter() {
        super(R.layout.item_punish_record, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordsBean item) {
        TextView textView = holder.getView(R.id.tv_carNumber);
        textView.setText(item.getCarNo());

        // getCarNoColor maps the color code to the drawable loaded into iv_carColor.
        ImageLoaderUtil.loadImage(getContext(), StringUtils.getCarNoColor(item.getCarNoColor()), holder.getView(R.id.iv_carColor));
        // The status code becomes a readable name through getPunishStateName.
        holder.setText(R.id.tv_carSpeed, StringUtils.getPunishStateName(item.getStatus()));

        holder.setText(R.id.tv_stationName, "站点名称：" + item.getSiteName());
        // A value of 0, or a negative one, counts as missing and shows "--".
        if (item.getAxis() <= 0) {
            holder.setText(R.id.tv_axis, "--");
        } else {
            holder.setText(R.id.tv_axis, "" + item.getAxis());
        }
        // Same rule for weight: 0 shows "--" and 31.2 shows "31.2".
        if (item.getTotalWeight() <= 0) {
            holder.setText(R.id.tv_totalWeight, "--");
        } else {
            holder.setText(R.id.tv_totalWeight, String.format("%s", item.getTotalWeight()));
        }
        // A positive rate gets a percent sign, so 8 shows as "8%".
        if (item.getOverrunRate() <= 0) {
            holder.setText(R.id.tv_overRun, "--");
        } else {
            holder.setText(R.id.tv_overRun, String.format("%s%%", item.getOverrunRate()));
        }
        // The time is added after the label as it is, so a null value shows as the text "null".
        holder.setText(R.id.tv_time, "违法时间:" + item.getOutStationTime());
    }
}
