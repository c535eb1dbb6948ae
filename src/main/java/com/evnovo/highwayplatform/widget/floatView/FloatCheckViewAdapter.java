/*
 * Binds each FloatBean to item_float_check, showing its icon and name, and shows the selection by
 * opacity instead of a separate marker.
 */
package com.evnovo.highwayplatform.widget.floatView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;

/**
 * Layers of the floating chooser: icon and name; unselected layers are shown faded.
 */
public class FloatCheckViewAdapter extends BaseQuickAdapter<FloatBean, BaseViewHolder> {

    public FloatCheckViewAdapter() {
        // Starts without a list; the items are supplied later through the adapter's data methods.
        super(R.layout.item_float_check, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FloatBean item) {
        helper.setImageResource(R.id.iv_pic, item.getIcon());
        helper.setText(R.id.tv_name, item.getName());
        // Unselected layers are drawn at half opacity, so a layer's select flag must change before
        // its row is refreshed.
        helper.itemView.setAlpha(item.isSelect() ? 1f : 0.5f);
    }
}
