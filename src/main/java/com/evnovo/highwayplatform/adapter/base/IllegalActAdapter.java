/*
 * Binds IllegalActBean entries to the shared item_station_drop_down row: the title shows the text
 * from getAction, and both the title's selected state and the checkbox follow isCheck. No listener
 * is attached, so selection changes are made on the bean and shown by rebinding.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.IllegalActBean;

public class IllegalActAdapter extends BaseQuickAdapter<IllegalActBean, BaseViewHolder> {
    public IllegalActAdapter(Context context) {
        super(R.layout.item_station_drop_down, null);
        this.context = context;
    }

    private Context context;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, IllegalActBean item) {
        CheckBox checkBox =  baseViewHolder.getView(R.id.ckBoxSelect);
        TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        tvTitle.setText(item.getAction());
        tvTitle.setSelected(item.isCheck());
        checkBox.setChecked(item.isCheck());

    }
}
