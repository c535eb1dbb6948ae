/*
 * Shows the vehicle detail page. newInstance stores a car number and a colour string in the
 * argument bundle, initArgs reads them back, and initWidget uses them to request car info from a
 * view model scoped to this fragment. A successful response is copied into the text views by
 * setInfo, and a failed one is passed to Factory.decodeRspCode. The page has no presenter and does
 * nothing on retry.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.searing.ShearingCarInfoBean;
import com.evnovo.highwayplatform.viewmodel.ShearingSectionViewModel;

public class ShearingInfoCarFragment extends PresenterFragment {

    @BindView(R.id.tv_carNumber)
    TextView tvCarNumber;
    @BindView(R.id.tv_carColor)
    TextView tvCarColor;
    @BindView(R.id.tv_axis)
    TextView tvAxis;
    @BindView(R.id.tv_totalWeight)
    TextView tvTotalWeight;
    @BindView(R.id.tv_loadWeight)
    TextView tvLoadWeight;
    @BindView(R.id.tv_vehicleBrand)
    TextView tvVehicleBrand;
    @BindView(R.id.tv_vehicleModels)
    TextView tvVehicleModels;
    @BindView(R.id.tv_carType)
    TextView tvCarType;
    @BindView(R.id.tv_engineNumber)
    TextView tvEngineNumber;
    @BindView(R.id.tv_carCard)
    TextView tvCarCard;
    @BindView(R.id.tv_StartTime)
    TextView tvStartTime;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_areaName)
    TextView tvAreaName;
    @BindView(R.id.tv_carUserName)
    TextView tvCarUserName;
    @BindView(R.id.tv_carUserPhone)
    TextView tvCarUserPhone;
    @BindView(R.id.tv_carUserAddress)
    TextView tvCarUserAddress;
    @BindView(R.id.tv_carUserLicense)
    TextView tvCarUserLicense;
    @BindView(R.id.tv_effectTime)
    TextView tvEffectTime;
    @BindView(R.id.tv_failureTime)
    TextView tvFailureTime;

    private ShearingSectionViewModel viewModel;

    /**
     * Bundle key for the car number; newInstance and initArgs must use the same keys.
     */
    private static String NAME = "name";
    /**
     * Bundle key for the colour string.
     */
    private static String COLOR = "color";

    private String name;
    private String color;

    /**
     * The activity passes the car number and the colour value as text, for example "2" for a
     * colour held as the number 2.
     */
    public static ShearingInfoCarFragment newInstance(String name, String color) {
        Bundle args = new Bundle();
        args.putString(NAME, name);
        args.putString(COLOR, color);
        ShearingInfoCarFragment fragment = new ShearingInfoCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);

        this.name = bundle.getString(NAME);
        this.color = bundle.getString(COLOR);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_info_car;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Passing the fragment scopes the view model to it, so the request is separate from the
        // activity's instance.
        viewModel = new ViewModelProvider(this).get(ShearingSectionViewModel.class);

        //观察接口请求结果
        viewModel.getCarInfo(name, color).observe(this, new Observer<RspModel<ShearingCarInfoBean>>() {
            @Override
            public void onChanged(RspModel<ShearingCarInfoBean> model) {
                // The observer is tied to this fragment's lifecycle, so results stop arriving once
                // the fragment is destroyed.
                if (model.success()) {
                    ShearingCarInfoBean carInfo = model.getData();
                    setInfo(carInfo);
                } else {
                    Factory.decodeRspCode(model);
                }
            }
        });
    }

    /**
     * The colour, axle count, total weight and load weight are set only when the collection list
     * has at least one entry, and the first entry supplies the first three. With an axle count of
     * 6 and a total weight of 49, the rows read "6轴" and "49T". When the list is null or empty,
     * those four rows keep the text from the layout.
     */
    private void setInfo(ShearingCarInfoBean carInfo) {

        tvCarNumber.setText(carInfo.getCarNumber());

        // The null check comes first, so a missing list skips the block instead of throwing.
        if (carInfo.getBasOverDataCollectionList() != null && carInfo.getBasOverDataCollectionList().size() > 0) {
            tvCarColor.setText(StringUtils.getCarNoColorName(carInfo.getBasOverDataCollectionList().get(0).getCarNoColor()));
            tvAxis.setText(carInfo.getBasOverDataCollectionList().get(0).getAxis() + "轴");
            tvTotalWeight.setText(carInfo.getBasOverDataCollectionList().get(0).getTotalWeight() + "T");
            tvLoadWeight.setText(carInfo.getLoadWeight() + "T");
        }
        // The remaining fields are copied directly; a null string leaves its row empty.
        tvVehicleBrand.setText(carInfo.getVehicleBrand());
        tvVehicleModels.setText(carInfo.getVehicleModels());
        tvCarType.setText(carInfo.getVehicleType());
        tvEngineNumber.setText(carInfo.getEngineNumber());
        tvCarCard.setText(carInfo.getVehicleVin());
        tvStartTime.setText(carInfo.getRegistrationDate());
        tvSite.setText(carInfo.getCarLocation());
        tvAreaName.setText(carInfo.getAreaName());
        tvCarUserName.setText(carInfo.getVehicleOwner());
        tvCarUserPhone.setText(carInfo.getOwnerTelephone());
        tvCarUserAddress.setText(carInfo.getVehicleLocation());
        tvCarUserLicense.setText(carInfo.getLicense());
        tvEffectTime.setText(carInfo.getEffectTime());
        tvFailureTime.setText(carInfo.getFailureTime());
    }

    @Override
    protected void onRetry() {

    }
}
