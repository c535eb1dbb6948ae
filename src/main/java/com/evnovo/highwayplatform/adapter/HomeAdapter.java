/*
 * Builds a home screen from HomeIconBen items using two kinds of row, title rows and icon rows.
 * Each item's type picks the layout registered in the constructor, and convert uses that same type
 * to bind either a title text or a Glide-loaded icon with its caption.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;

import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeIconBen, BaseViewHolder> {
    private Context context;

    public HomeAdapter(List<HomeIconBen> data, Context con) {
        super(data);
        this.context = con;
        //一定要在构造方法中增加对于不同的item类型在布局文件
        addItemType(HomeIconBen.TYPE_TITLE, R.layout.item_home_title);
        addItemType(HomeIconBen.TYPE_CONTENT, R.layout.item_home_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIconBen item) {
        // The holder's view type is the one whose layout was inflated for it, so each case binds
        // only views that exist in its layout; a type with no case here is left unbound.
        int adapterType = helper.getItemViewType();
        switch (adapterType) {
            case HomeIconBen.TYPE_TITLE:
                //标题布局
                TextView titleTV = helper.getView(R.id.tvTitle);
                titleTV.setText(item.getName());
                break;
            case HomeIconBen.TYPE_CONTENT:
                //图标布局
                ImageView iconIV = helper.getView(R.id.iv_homeIcon);
                Glide.with(context).load(item.getResId()).into(iconIV);
                helper.setText(R.id.iv_homeTxt, item.getName());
                break;
        }
    }

}
