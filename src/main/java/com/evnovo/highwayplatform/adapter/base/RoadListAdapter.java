/*
 * Shows roads as drop-down rows with a title and a check box, using the same row layout as the
 * station, user and notice place lists. Data is supplied after construction.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.base.RoadInfoBean;

public class RoadListAdapter extends BaseQuickAdapter<RoadInfoBean, BaseViewHolder> {

    private Context context;
    public RoadListAdapter(Context context) {
        super(R.layout.item_station_drop_down, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoadInfoBean item) {
        CheckBox ckBSelect = helper.getView(R.id.ckBoxSelect);
        TextView tvStationName = helper.getView(R.id.tvTitle);
        tvStationName.setText(item.getRoadName());
        // The item's check flag drives both the title's selected look and the check box, keeping
        // them in step on every rebind.
        tvStationName.setSelected(item.isCheck());
        ckBSelect.setChecked(item.isCheck());
    }

}
