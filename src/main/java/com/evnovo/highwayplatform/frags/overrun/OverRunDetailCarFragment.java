/*
 * Shows the vehicle details for one overrun record. newInstance puts the record and the menu type
 * into the fragment arguments, and initArgs reads them back. initWidget fetches the
 * activity-scoped OverRunViewModel. initData fills the plate number and colour straight from the
 * record, then observes queryCarInfo and either fills the remaining fields through showContent or
 * shows the empty view. initData relies on mBean and mOverRunViewModel having been set by the two
 * earlier steps.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.overrun.CarInfoBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.io.Serializable;

public class OverRunDetailCarFragment extends PresenterFragment {
    /**
     * Record read from the "EVENT_DETAIL" argument. initData dereferences it without a null check.
     */
    private RecordsBean mBean;

    @BindView(R.id.tv_areaName)
    TextView mTvAreaName;

    @BindView(R.id.tv_axis)
    TextView mTvAxis;

    @BindView(R.id.tv_carCard)
    TextView mTvCarCard;

    @BindView(R.id.tv_carColor)
    TextView mTvCarColor;

    @BindView(R.id.tv_carHolder)
    TextView mTvCarHolder;

    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;

    @BindView(R.id.tv_carType)
    TextView mTvCarType;

    @BindView(R.id.tv_engineNumber)
    TextView mTvEngineNumber;

    @BindView(R.id.tv_licenseNumber)
    TextView mTvLicenseNumber;

    @BindView(R.id.tv_loadWeight)
    TextView mTvLoadWeight;

    @BindView(R.id.tv_owner_adress)
    TextView mTvOwnerAddress;

    @BindView(R.id.tv_owner_effectTime)
    TextView mTvOwnerEffectTime;

    @BindView(R.id.tv_owner_failureTime)
    TextView mTvOwnerFailureTime;

    @BindView(R.id.tv_ownerIdcard)
    TextView mTvOwnerIdcard;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_site)
    TextView mTvSite;

    @BindView(R.id.tv_StartTime)
    TextView mTvStartTime;

    @BindView(R.id.tv_totalWeight)
    TextView mTvTotalWeight;

    @BindView(R.id.tv_vehicleBrand)
    TextView mTvVehicleBrand;

    @BindView(R.id.tv_vehicleModels)
    TextView mTvVehicleModels;

    private OverRunViewModel mOverRunViewModel;
    private OverRunMenuType overRunMenuType;

    /**
     * Both keys must match the ones initArgs reads. The menu type is stored under "CASE_ID". Any
     * Serializable is accepted here, but initArgs casts it to RecordsBean.
     */
    public static OverRunDetailCarFragment newInstance(Serializable serializable, OverRunMenuType type) {
        Bundle args = new Bundle();
        args.putSerializable("EVENT_DETAIL", serializable);
        args.putSerializable("CASE_ID", type);
        OverRunDetailCarFragment fragment = new OverRunDetailCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Throws ClassCastException if the caller passed some Serializable other than a
        // RecordsBean.
        mBean = (RecordsBean) bundle.getSerializable("EVENT_DETAIL");
        overRunMenuType= (OverRunMenuType) bundle.getSerializable("CASE_ID");
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // This fragment uses no presenter; its data comes from the view model instead.
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Because the provider is scoped to the activity, this fragment gets the same
        // OverRunViewModel instance as other fragments in that activity.
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);

    }

    @Override
    protected void initData() {
        super.initData();
        showSuccess();
        // Formatting with "%s" turns a null plate number into the text "null" instead of throwing.
        mTvCarNumber.setText(String.format("%s", mBean.getCarNo()));
        // The colour code from the record is mapped to a display name through the category lookup.
        // A null result is shown as "null" by the format below.
        String type = DbDao.getCategoryCodeOneName("车牌颜色", mBean.getCarNoColor());
        mTvCarColor.setText(String.format("%s", type));
        mOverRunViewModel.queryCarInfo(mBean.getCarNo(), mBean.getCarNoColor(),overRunMenuType)
                .observe(this, model -> {
                    if (model.success()) {
                        showContent(model.getData());
                    } else {
                        showEmptyView();
                    }
                });
    }

    /**
     * The numeric fields are shown only when positive. For example, axesCount 6 shows "6", while 0
     * shows an empty string. Text values passed through "%s" show null as "null", but the five
     * fields set directly show null as empty, because TextView treats null text as "".
     */
    private void showContent(CarInfoBean data) {
        mTvVehicleBrand.setText(String.format("%s", data.getVehicleBrand()));
        mTvVehicleModels.setText(String.format("%s", data.getVehicleModels()));
        if (data.getAxesCount() > 0) {
            mTvAxis.setText(String.format("%s", data.getAxesCount()));
        } else {
            mTvAxis.setText(String.format("%s", ""));
        }
        mTvCarType.setText(String.format("%s", data.getVehicleType()));
        if (data.getVehicleQuality() > 0) {
            mTvTotalWeight.setText(String.format("%s", data.getVehicleQuality()));
        } else {
            mTvTotalWeight.setText(String.format("%s", ""));
        }
        if (data.getLoadWeight() > 0) {
            mTvLoadWeight.setText(String.format("%s", data.getLoadWeight()));
        } else {
            mTvLoadWeight.setText(String.format("%s", ""));
        }
        mTvEngineNumber.setText(String.format("%s", data.getEngineType()));
        mTvCarCard.setText(String.format("%s", data.getVehicleVin()));
        mTvStartTime.setText(data.getRegistrationDate());
        mTvSite.setText(String.format("%s", data.getCarLocation()));
        mTvCarHolder.setText(String.format("%s", data.getVehicleOwner()));
        mTvPhone.setText(String.format("%s", data.getOwnerTelephone()));
        mTvOwnerIdcard.setText(String.format("%s", data.getOwnerIdcard()));
        mTvLicenseNumber.setText(String.format("%s", data.getLicenseNumber()));
        mTvAreaName.setText(data.getAreaName());
        mTvOwnerAddress.setText(data.getVehicleLocation());
        mTvOwnerEffectTime.setText(data.getEffectTime());
        mTvOwnerFailureTime.setText(data.getFailureTime());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_over_run_detail_car;
    }

    @Override
    protected void onRetry() {

    }
}
