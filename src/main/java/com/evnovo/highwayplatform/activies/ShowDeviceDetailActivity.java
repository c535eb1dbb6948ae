/*
 * Shows the details of one weighing device passed in through show. initArgs takes the device from
 * the intent, and initWidget sets the toolbar title. initData then copies the device's monitor
 * name, type name and source company into three of the bound text views.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.source.DeviceListItemBean;

/**
 * 类描述：企业称重设备详情
 */
public class ShowDeviceDetailActivity extends ToolbarActivity {
    public static final String EVENT = "EVENT";

    private DeviceListItemBean mItemBean;

    @BindView(R.id.tv_deviceName)
    TextView mTvDeviceName;
    @BindView(R.id.tv_deviceType)
    TextView mTvDeviceType;
    @BindView(R.id.tv_enterpriseName)
    TextView mTvEnterpriseName;
    @BindView(R.id.tv_specifications)
    TextView mTvSpecifications;
    @BindView(R.id.tv_manufacturingUnit)
    TextView mTvManufacturingUnit;
    @BindView(R.id.tv_maintenanceContact)
    TextView mTvMaintenanceContact;
    @BindView(R.id.tv_maintenancePhone)
    TextView mTvMaintenancePhone;
    @BindView(R.id.tv_factoryNumber)
    TextView mTvFactoryNumber;
    @BindView(R.id.tv_stationName)
    TextView mTvStationName;

    /**
     * The bean is read back with getSerializable and cast to DeviceListItemBean, so it travels as
     * a Serializable extra.
     */
    public static void show(Context context, DeviceListItemBean bean) {
        Intent intent = new Intent(context, ShowDeviceDetailActivity.class);
        intent.putExtra(EVENT, bean);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mItemBean = (DeviceListItemBean) bundle.getSerializable(EVENT);
        // The result reports whether the device extra was present.
        return mItemBean != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setTitle("企业称重设备基本信息");
    }

    @Override
    protected void initData() {
        super.initData();
        showDetailContent(mItemBean);
    }

    /**
     * Runs from initData, so it relies on initArgs having already set mItemBean.
     */
    private void showDetailContent(DeviceListItemBean itemBean) {
        mTvDeviceName.setText(itemBean.getMonitorName());
        mTvDeviceType.setText(itemBean.getTypeName());
        mTvEnterpriseName.setText(itemBean.getSourceCompany());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_device_detail;
    }
}
