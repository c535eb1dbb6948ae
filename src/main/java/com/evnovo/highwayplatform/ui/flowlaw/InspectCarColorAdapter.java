/*
 * Shows each CarColorBean as an item_car_color row with its car image and colour name. The list
 * starts empty because null is passed to super, and rows are supplied later through the base
 * adapter.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.model.bean.flow.CarColorBean;

public class InspectCarColorAdapter extends BaseQuickAdapter<CarColorBean, BaseViewHolder> {

    /**
     * The context from the constructor is used for image loading in place of the adapter's own
     * getContext().
     */
    private Context context;

    public InspectCarColorAdapter(Context context) {
        super(R.layout.item_car_color, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarColorBean item) {
        ImageLoaderUtil.loadImage(context, item.getCarImg(), helper.getView(R.id.img_car_color));
        helper.setText(R.id.tv_color_name,item.getColorName());
    }
}
