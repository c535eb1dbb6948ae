/*
 * Shows owner details for a vehicle in a fixed set of text views, using a CarInfoBean and a
 * display type taken from the fragment's arguments. newInstance packs both into a Bundle, initArgs
 * reads them back into carMsg and type, and initData fills the views only when the type is not
 * TYPE_COMPANY. The views are assigned by DriverInfoFragment_ViewBinding, which writes the bound
 * fields directly, so those fields must not be private.
 */
package com.evnovo.highwayplatform.frags.search;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.caseinfo.CarMsgBean;
import com.evnovo.highwayplatform.model.bean.search.CarInfoBean;

/**
 * @description 车主信息
 */

public class DriverInfoFragment extends BaseFragment {

    public static final int TYPE_COMPANY = 1;
    public static final int TYPE_CAR = 2;
    private CarInfoBean carMsg;


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_econType)
    TextView tvEconType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_busiAddress)
    TextView tvBusiAddress;
    @BindView(R.id.tv_represName)
    TextView tvRepresName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_dealer)
    TextView tvDealer;
    @BindView(R.id.tv_tel)
    TextView tvTel;

    /**
     * Defaults to TYPE_COMPANY, the value for which initData shows nothing.
     */
    private int type = TYPE_COMPANY;

    public static DriverInfoFragment newInstance(CarInfoBean msg, int type) {
        Bundle args = new Bundle();
        args.putSerializable("info", msg);
        args.putInt("type", type);
        DriverInfoFragment fragment = new DriverInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        carMsg = (CarInfoBean) bundle.getSerializable("info");
        // A missing "type" key falls back to TYPE_COMPANY, so a bundle built without it leaves the
        // views unfilled. carMsg is null if "info" was absent.
        type = bundle.getInt("type", TYPE_COMPANY);
    }

    @Override
    protected void initData() {
        super.initData();
        // Any type other than 1 fills the views. For example, newInstance(msg, TYPE_CAR) gives
        // type 2, which calls showData(msg).
        if (type != TYPE_COMPANY) {
            showData(carMsg);
        }
    }

    public void refreshData() {
    }

    private void showData(CarInfoBean msg) {
        // A null bean leaves every view with its layout text.
        if (msg == null) {
            return;
        }
        tvName.setText(msg.getDwdDyOwnerBaseDTO().getOwner_NAME());
        tvEconType.setText(msg.getDwdDyOwnerBaseDTO().getEconomic_TYPE());
        tvAddress.setText(null);
        tvBusiAddress.setText(msg.getVehicleLocation());
        // Both format calls join two values with no separator, and a null value is written as the
        // text "null".
        tvRepresName.setText(String.format("%s%s", msg.getLegalPerson(),
            StringUtils.sourceType(msg.getLegalPersonR())));
        tvCode.setText(msg.getOwnerIdcard());
        tvDealer.setText(msg.getVehicleOwner());
        tvTel.setText(String.format("%s%s", msg.getOwnerTelephone(), msg.getOwnerTelephoneR()));
    }

    private void showDetailData(CarMsgBean msg) {
        if (msg == null) {
            return;
        }
        tvName.setText(msg.getName());
        tvEconType.setText(msg.getEconType());
        tvAddress.setText(msg.getAddress());
        tvBusiAddress.setText(msg.getBusiAddress());
        tvRepresName.setText(msg.getRepresName());
        tvCode.setText(msg.getRepresId());
        tvDealer.setText(msg.getDealer());
        tvTel.setText(msg.getTel());
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_driver_info;
    }

    @Override
    protected void onRetry() {

    }
}
