/*
 * Binds category entries to label rows, showing each name and a selected look taken from the
 * entry's own flag.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.db.CategoryData;

import java.util.List;

public class LabelsAdapter extends BaseQuickAdapter<CategoryData,BaseViewHolder> {

    /**
     * Starts at -1 until setCheckedPosition is called.
     */
    int checkedPosition = -1;
    public LabelsAdapter(List<CategoryData> list) {
        super(R.layout.item_label, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryData data) {
        TextView textView = helper.getView(R.id.btn_title);
        textView.setText(data.getName());
        textView.setSelected(data.isSeleted());
    }

    public void setCheckedPosition(int positionAs){
        this.checkedPosition = positionAs;
        // Rebinds every row, not just the old and new positions.
        notifyDataSetChanged();
    }
}
