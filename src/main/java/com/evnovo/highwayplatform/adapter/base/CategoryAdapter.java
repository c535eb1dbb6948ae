/*
 * Binds CategoryData entries to the shared item_station_drop_down row: the title shows the
 * category name, and the title's selected state and the checkbox both follow isSeleted. Nothing
 * here listens to the checkbox, so selection is changed on the data and shown by rebinding the
 * row.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.db.CategoryData;

public class CategoryAdapter extends BaseQuickAdapter<CategoryData, BaseViewHolder> {
    public CategoryAdapter(Context context) {
        super(R.layout.item_station_drop_down, null);
        this.context = context;
    }

    private Context context;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryData item) {
        CheckBox checkBox =  baseViewHolder.getView(R.id.ckBoxSelect);
        TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        tvTitle.setText(item.getName());
        tvTitle.setSelected(item.isSeleted());
        checkBox.setChecked(item.isSeleted());

    }
}
