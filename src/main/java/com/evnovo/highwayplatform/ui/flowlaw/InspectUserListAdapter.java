/*
 * Binds UserListBean items into item_inspect_drop_down rows, setting each row's title to the
 * item's name and its checkbox to the item's checked flag.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.flow.UserListBean;

public class InspectUserListAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {

    private Context context;

    public InspectUserListAdapter(Context context) {
        // A null data list makes the adapter start empty until data is set.
        super(R.layout.item_inspect_drop_down, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserListBean item) {
        CheckBox ckBox = holder.getView(R.id.ckBoxSelect);

        TextView tvTitle = holder.getView(R.id.tvTitle);
        tvTitle.setText(item.getName());

        // The checked state is set on every bind, so a recycled row never keeps the previous
        // item's state.
        ckBox.setChecked(item.isChecked());
    }
}
