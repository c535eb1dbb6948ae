/*
 * Renders the vehicle results of the overload query as list rows, each showing plate, transport
 * licence number, violation count, plate-colour image and penalty status. LoadMoreModule lets the
 * list fetch further pages.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.searing.ShearingCarItemBean;

/**
 * @decription:超限超载查询结果列表
 */
public class ShearingCarAdapter extends BaseQuickAdapter<ShearingCarItemBean, BaseViewHolder> implements LoadMoreModule {

    public ShearingCarAdapter() {
        super(R.layout.item_shearing);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShearingCarItemBean item) {
        helper.setText(R.id.searing_name, item.getCarNo());
        helper.setText(R.id.searing_number, "道路运输证号:" + item.getLicenseNumber());
        helper.setText(R.id.searing_count, "违法次数：" + item.getIllegalTimes());
        // The colour code is turned into a string for getCarNoColor, and the result is parsed as
        // an integer and passed as the image to load. A non-numeric result throws
        // NumberFormatException.
        ImageLoaderUtil.loadImage(getContext(),
                Integer.valueOf(StringUtils.getCarNoColor(String.valueOf(item.getCarNoColor()))),
                helper.getView(R.id.searing_img));
        // Status must not be null, because it is unboxed before the name lookup.
        helper.setText(R.id.searing_status,
                JsonStatusCode.INSTANCE.getPunishmentStatusName(item.getStatus().intValue()));
    }


}
