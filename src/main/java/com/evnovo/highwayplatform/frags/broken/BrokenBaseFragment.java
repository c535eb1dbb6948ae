/*
 * Shows a read-only detail page for one BrokenItemBean, taken from a BrokenViewModel shared at
 * activity scope. initWidget gets the view model. initData observes its LiveData, and each
 * non-null bean is written field by field into the bound TextViews by showContent. Plate colour
 * and owner type arrive as codes and are turned into display names first. Negative axle counts and
 * weights are shown blank.
 */
package com.evnovo.highwayplatform.frags.broken;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.broken.BrokenItemBean;
import com.evnovo.highwayplatform.viewmodel.BrokenViewModel;

import java.util.List;

public class BrokenBaseFragment extends PresenterFragment {

    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_carColor)
    TextView mTvCarColor;
    @BindView(R.id.tv_vehicleModels)
    TextView mTvVehicleModels;
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @BindView(R.id.tv_totalWeight)
    TextView mTvTotalWeight;
    @BindView(R.id.tv_vehicleBrand)
    TextView mTvVehicleBrand;
    @BindView(R.id.tv_carBodyColor)
    TextView mTvCarBodyColor;
    @BindView(R.id.tv_car_driving_license)
    TextView mTvCarDrivingLicense;
    @BindView(R.id.tv_site)
    TextView mTvSite;
    @BindView(R.id.tv_carHolderType)
    TextView mTvCarHolderType;
    @BindView(R.id.tv_carHolder)
    TextView mTvCarHolder;
    @BindView(R.id.tv_car_company)
    TextView mTvCarCompany;
    @BindView(R.id.tv_ownerIdcard)
    TextView mTvOwnerIdcard;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_info_area)
    TextView mTvInfoArea;
    @BindView(R.id.tv_info_time)
    TextView mTvInfoTime;
    @BindView(R.id.tv_info_person)
    TextView mTvInfoPerson;
    @BindView(R.id.tv_info_address)
    TextView mTvInfoAddress;
    @BindView(R.id.tv_info_remark)
    TextView mTvInfoRemark;
    @BindView(R.id.tv_info_phone)
    TextView mTvInfoPhone;
    private BrokenViewModel mViewModel;
    /**
     * Read from the "TYPE" argument in initArgs.
     */
    private int net_type;

    /**
     * The type is stored under "TYPE" and read back in initArgs. If the key is absent, getInt
     * yields 0.
     */
    public static BrokenBaseFragment newInstance(int type) {
        BrokenBaseFragment fragment = new BrokenBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        net_type = bundle.getInt("TYPE");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_broken_base;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Activity scope lets this fragment read the bean that another component of the same
        // activity posts to the shared view model.
        mViewModel = new ViewModelProvider(_mActivity).get(BrokenViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each new bean rewrites every field. A null bean is skipped, so the previous content
        // stays on screen.
        mViewModel.getBrokenLiveData().observe(this,bean -> {
            if (bean == null) return;
            showContent(bean);
        });
    }

    private void showContent(BrokenItemBean bean){
        // Formatting with "%s" turns numbers into text and turns a null value into the literal
        // text "null".
        mTvCarNumber.setText(String.format("%s", bean.getCarNumber()));
        // Looks up the category named "车牌颜色" (plate colour) with the bean's code and shows the
        // name of the first match. With no match, the field keeps its earlier text.
        List<CategoryData> carColor = DbDao.getCategoryCodeName("车牌颜色", bean.getLicenseColor());
        if (carColor.size() > 0){
            mTvCarColor.setText(String.format("%s", carColor.get(0).getName()));
        }
        mTvVehicleModels.setText(String.format("%s", bean.getVehicleModels()));
        // Zero is shown as "0"; a negative count, for example -1, is shown as an empty field.
        if (bean.getAxesCount() >= 0){
            mTvAxis.setText(String.format("%s", bean.getAxesCount()));
        } else {
            mTvAxis.setText("");
        }
        // The weight is printed with Double's string form, e.g. 12.5 becomes "12.5". A negative
        // value clears the field.
        if (bean.getLoadWeight() >= 0d){
            mTvTotalWeight.setText(String.format("%s", bean.getLoadWeight()));
        } else {
            mTvTotalWeight.setText("");
        }
        mTvVehicleBrand.setText(String.format("%s", bean.getVehicleBrand()));
        mTvCarBodyColor.setText(bean.getBodyColor());
        mTvSite.setText(bean.getVehicleLocation());
        mTvCarDrivingLicense.setText(bean.getLicenseNumber());
        // The code "1" shows "个人" (individual) and "2" shows "企业" (enterprise). Comparing on the
        // literal keeps a null code safe; any other value, null included, is shown as it is.
        if ("1".equals(bean.getOwnerType())){
            mTvCarHolderType.setText("个人");
        } else if ("2".equals(bean.getOwnerType())){
            mTvCarHolderType.setText("企业");
        } else {
            mTvCarHolderType.setText(bean.getOwnerType());
        }
        mTvCarHolder.setText(String.format("%s", bean.getVehicleOwner()));
        mTvCarCompany.setText(bean.getLegalPerson());
        mTvPhone.setText(String.format("%s", bean.getOwnerTelphone()));
        mTvOwnerIdcard.setText(String.format("%s", bean.getOwnerIdcard()));
        // The stored area code goes through StringUtils.getAreaCode before it is shown.
        mTvInfoArea.setText(StringUtils.getAreaCode(bean.getAreaCode()));
        mTvInfoTime.setText(bean.getBlackBeginTime());
        mTvInfoPerson.setText(bean.getLinkMan());
        mTvInfoAddress.setText(bean.getLinkAddress());
        mTvInfoRemark.setText(bean.getPublicMsg());
        mTvInfoPhone.setText(bean.getLinkPhone());
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
