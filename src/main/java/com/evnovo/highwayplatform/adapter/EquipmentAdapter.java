/*
 * Binds equipment entries into the same item_device_list layout that DeviceListAdapter uses, with
 * the equipment name as the title and its type, station, maker and repair contact as labelled
 * lines.
 */
package com.evnovo.highwayplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.source.EquipmentBean;

import java.util.List;

public class EquipmentAdapter extends BaseQuickAdapter<EquipmentBean, BaseViewHolder> {
    public EquipmentAdapter(List<EquipmentBean> data) {
        super(R.layout.item_device_list, data);
    }

    @Override
    protected void convert(BaseViewHolder outHelper, EquipmentBean listBean) {
        // Each view id keeps its layout name, so here tv_type shows the type name, tv_parties the
        // station and tv_madeUnit the supplier.
        outHelper.setText(R.id.tv_equipment,listBean.getEquipmentName());
        outHelper.setText(R.id.tv_type,"称台种类："+listBean.getTypeName());
        outHelper.setText(R.id.tv_parties,String.format("所属站点： %s",listBean.getStationName()));
        outHelper.setText(R.id.tv_madeUnit,String.format("制造单位： %s",listBean.getSupplier()));
        outHelper.setText(R.id.tv_linkPeople,"维修人员："+listBean.getContacts());
        outHelper.setText(R.id.tv_linkPhone,"维修人电话："+listBean.getContactsTel());
    }
}
