/*
 * Lists CategoryData entries as rows of a name and a CheckBox whose tick follows each item's
 * isSeleted flag.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.db.CategoryData;

public class DropDownAdapter extends BaseQuickAdapter<CategoryData, BaseViewHolder> {
    private Context context;
    private int type;

    public int mSelectedPos = 0;

    public DropDownAdapter(Context context, int type) {
        // Starts with no list, so rows appear only once data is given to the adapter.
        super(R.layout.item_status_drop_down,null);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryData item) {
        CheckBox checkBox = helper.getView(R.id.ckBoxSelect);
        helper.setText(R.id.tvName,item.getName());
        // Set from the item on every bind, so a recycled row never shows another item's tick.
        checkBox.setChecked(item.isSeleted());
    }
}
