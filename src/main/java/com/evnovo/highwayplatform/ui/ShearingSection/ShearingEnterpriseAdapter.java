/*
 * Renders each ShearingEnterpriseItemBean into the shared item_shearing row: the name, a freight
 * vehicle total, a violation ratio as a percentage, a fixed icon and a status label looked up in
 * JsonStatusCode. Implementing LoadMoreModule provides the load-more module that the enterprise
 * list fragment connects to its paging.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.model.bean.searing.ShearingEnterpriseItemBean;

public class ShearingEnterpriseAdapter extends BaseQuickAdapter<ShearingEnterpriseItemBean, BaseViewHolder> implements LoadMoreModule {

    public ShearingEnterpriseAdapter() {
        super(R.layout.item_shearing);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShearingEnterpriseItemBean item) {
        helper.setText(R.id.searing_name, item.getName());
        // A negative vehicle total is shown as "--"; zero and above are printed as they are.
        if (item.getCarTotal()<0){
            helper.setText(R.id.searing_number, "货运车辆总数:--");
        }else {
            helper.setText(R.id.searing_number, "货运车辆总数:" + item.getCarTotal());
        }
        // The null test comes first so the boxed rate is never unboxed when null; a null or
        // negative rate shows a fixed percentage text, and any other value is printed with a
        // percent sign, so 12.5 gives a line ending in :12.5%.
        if (item.getRate()==null||item.getRate()<0){
            helper.setText(R.id.searing_count, "违法超限运输车辆占比:999.9%");
        }else {
            helper.setText(R.id.searing_count, "违法超限运输车辆占比:" + item.getRate()+"%");
        }
        ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_hyyt, helper.getView(R.id.searing_img));
        helper.setText(R.id.searing_status, JsonStatusCode.INSTANCE.getShearingBtnName(item.getStatus()));
    }
}
