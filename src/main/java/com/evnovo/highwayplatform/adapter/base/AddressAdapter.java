/*
 * Binds AddressBean entries to the item_station_drop_down row shared with the station, category
 * and city pickers. The title shows getValue, and both the title's selected state and the checkbox
 * follow isSeleted. No listener is set here, so selection is changed on the bean and shown by
 * rebinding.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.AddressBean;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter(Context context) {
        super(R.layout.item_station_drop_down, null);
        this.context = context;
    }

    private Context context;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressBean item) {
        CheckBox checkBox =  baseViewHolder.getView(R.id.ckBoxSelect);
        TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        tvTitle.setText(item.getValue());
        tvTitle.setSelected(item.isSeleted());
        checkBox.setChecked(item.isSeleted());

    }
}
