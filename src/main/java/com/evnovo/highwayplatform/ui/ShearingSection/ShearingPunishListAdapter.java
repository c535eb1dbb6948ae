/*
 * Binds each ShearingPunishInfoBean to one row of item_shearing_punish_list. Its case number,
 * penalty time and organization name each go into a text view after a fixed Chinese label; the
 * rows come from the list given to the adapter.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.searing.ShearingPunishInfoBean;

public class ShearingPunishListAdapter extends BaseQuickAdapter<ShearingPunishInfoBean, BaseViewHolder> {

    public ShearingPunishListAdapter() {
        super(R.layout.item_shearing_punish_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShearingPunishInfoBean item) {
        holder.setText(R.id.tv_number,"行政处罚决定书号："+item.getCaseNum());
        holder.setText(R.id.tv_time,"处罚时间："+item.getIllegalTime());
        holder.setText(R.id.tv_institution,"处罚机构："+item.getOrgName());
    }
}
