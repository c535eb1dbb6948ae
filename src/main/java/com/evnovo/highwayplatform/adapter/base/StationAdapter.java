/*
 * Shows stations as drop-down rows with a name and a check box, reading the selection from each
 * station's selected flag. Data is supplied after construction.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.StationBean;

public class StationAdapter extends BaseQuickAdapter<StationBean, BaseViewHolder> {

    private Context context;
    public StationAdapter(Context context) {
        super(R.layout.item_station_drop_down, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StationBean item) {
        CheckBox ckBSelect = helper.getView(R.id.ckBoxSelect);
        TextView tvStationName = helper.getView(R.id.tvTitle);
        tvStationName.setText(item.getStationName());
        // The same flag sets the title's selected look and the check box, so the two never
        // disagree after a rebind; this adapter does not change the flag.
        tvStationName.setSelected(item.isSelected());
        ckBSelect.setChecked(item.isSelected());
    }
}
