/*
 * Shows each SimpleBean as an image in item_car_image rows, loading its drawable value through
 * Glide with the context given at construction.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.SimpleBean;

import java.util.List;

public class CarTypeImageAdapter extends BaseQuickAdapter<SimpleBean, BaseViewHolder> {

    private Context context;

    private int checkItemPosition = 0;

    public CarTypeImageAdapter(List<SimpleBean> data, Context context) {
        super(R.layout.item_car_image, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SimpleBean temp) {
        LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_car_image);
        ImageView imageView = baseViewHolder.getView(R.id.iv_image);
        // The drawable value is turned into an Integer, so Glide's load(Integer) overload is used,
        // which resolves it as an Android resource id.
        Glide.with(context)
                .load(Integer.valueOf(temp.getDrawable()))
                .into(imageView);
    }

}
