/*
 * Renders each ShearingDriverItemBean into the shared item_shearing row: the name, a labelled
 * qualification certificate number, an illegal-count line, a fixed icon and a status label looked
 * up in JsonStatusCode. Implementing LoadMoreModule gives the adapter the load-more module that
 * the driver list fragment connects to its paging.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.model.bean.searing.ShearingDriverItemBean;

public class ShearingDriverAdapter extends BaseQuickAdapter<ShearingDriverItemBean, BaseViewHolder> implements LoadMoreModule {

    public ShearingDriverAdapter() {
        super(R.layout.item_shearing);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShearingDriverItemBean item) {
        helper.setText(R.id.searing_name, item.getName());
        helper.setText(R.id.searing_number, "从业资格证号:"+item.getQualificationCertificate());

        // A negative count is shown as "--" instead of a number; zero and above are printed as
        // they are, so 3 gives a line ending in :3.
        if (item.getIllegalTimes() < 0) {
            helper.setText(R.id.searing_count, "违法次数:--");
        } else {
            helper.setText(R.id.searing_count, "违法次数:" + item.getIllegalTimes());
        }
        ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_aj_jsxy, helper.getView(R.id.searing_img));
        helper.setText(R.id.searing_status, JsonStatusCode.INSTANCE.getShearingBtnName(item.getStatus()));
    }
}
