/*
 * Binds monitoring device entries into item_device_list rows, with the monitor name as the title
 * and its address, type, port and login details as labelled lines.
 */
package com.evnovo.highwayplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.source.DeviceListItemBean;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceListItemBean, BaseViewHolder> {
    public DeviceListAdapter(List<DeviceListItemBean> data) {
        super(R.layout.item_device_list, data);
    }

    @Override
    protected void convert(BaseViewHolder outHelper, DeviceListItemBean listBean) {
        // The view ids come from a layout also used by EquipmentAdapter, so their names do not
        // match the fields here; tv_madeUnit, for example, holds the port.
        outHelper.setText(R.id.tv_equipment,listBean.getMonitorName());
        outHelper.setText(R.id.tv_type,"监控IP："+listBean.getMonitorIp());
        outHelper.setText(R.id.tv_parties,String.format("监控类型： %s",listBean.getTypeName()));
        outHelper.setText(R.id.tv_madeUnit,String.format("监控端口： %s",listBean.getMonitorPort()));
        outHelper.setText(R.id.tv_linkPeople,"监控账号："+listBean.getMonitorAccount());
        outHelper.setText(R.id.tv_linkPhone,"监控密码："+listBean.getMonitorPwd());

    }
}
