/*
 * Binds HomeIconBen items into a grid list with two row kinds. A title row shows only a name. A
 * content row shows an icon loaded with Glide, a label, and a selected state taken from the item.
 * The item type chooses the layout registered in the constructor.
 */
package com.evnovo.highwayplatform.frags.mapanalyze;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;

import java.util.List;

public class MultipleListAdapter extends BaseMultiItemQuickAdapter<HomeIconBen, BaseViewHolder> {
    private Context context;

    private int mSelectedPos = 0;

    public MultipleListAdapter(List<HomeIconBen> data, Context context) {
        super(data);
        this.context = context;
        // Maps each item type to its row layout. An item whose type matches neither falls to the
        // empty default branch in convert.
        addItemType(HomeIconBen.TYPE_TITLE, R.layout.item_home_title);
        addItemType(HomeIconBen.TYPE_CONTENT, R.layout.item_home_icon);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIconBen item) {
        switch (helper.getItemViewType()) {
            case HomeIconBen.TYPE_TITLE:
                helper.setText(R.id.tvTitle, item.getName());
                break;
            case HomeIconBen.TYPE_CONTENT:
                ImageView imageView = helper.getView(R.id.iv_homeIcon);
                Glide.with(context).load(item.getResId()).into(imageView);
                helper.setText(R.id.iv_homeTxt, item.getName());
                // The selected flag drives the row container's selected state, so toggling an item
                // and refreshing redraws it as selected or plain.
                helper.getView(R.id.ll_home).setSelected(item.isSelect());
                break;
            default:
                break;
        }
    }
}
