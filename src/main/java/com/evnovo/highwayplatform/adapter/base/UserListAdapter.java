/*
 * Shows users as drop-down rows with a name and a check box, with the selection read from each
 * user's own flag. Data is supplied after construction.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;

public class UserListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    private Context context;
    public UserListAdapter(Context context) {
        super(R.layout.item_station_drop_down, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        CheckBox ckBSelect = helper.getView(R.id.ckBoxSelect);
        TextView tvStationName = helper.getView(R.id.tvTitle);
        tvStationName.setText(item.getName());
        // One flag drives both the title's selected look and the check box; convert reflects it
        // but does not change it.
        tvStationName.setSelected(item.isSeleted());
        ckBSelect.setChecked(item.isSeleted());
    }

}
