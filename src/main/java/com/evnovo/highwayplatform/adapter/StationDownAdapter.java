/*
 * Binds SiteData entries to item_station_drop_down rows: the title shows the item text, and both
 * the title's selected state and the checkbox follow isSeleted. No listener is attached here, so a
 * selection change has to be made on the SiteData item and then rebound to show up.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.db.SiteData;

public class StationDownAdapter extends BaseQuickAdapter<SiteData, BaseViewHolder> {
    public StationDownAdapter(Context context) {
        super(R.layout.item_station_drop_down, null);
        this.context = context;
    }

    private Context context;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SiteData item) {
        CheckBox checkBox =  baseViewHolder.getView(R.id.ckBoxSelect);
        TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        tvTitle.setText(item.getText());
        tvTitle.setSelected(item.isSeleted());
        checkBox.setChecked(item.isSeleted());

    }
}
