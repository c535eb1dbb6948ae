/*
 * Shows a driver's details, looked up by a name and a color passed in through the fragment
 * arguments. newInstance stores both strings in a Bundle, and initArgs reads them back into
 * fields. initWidget relies on those fields to request the driver info from
 * ShearingSectionViewModel and observe the result. A successful response is copied into the bound
 * TextViews by setInfo. Any other response is handed to Factory.decodeRspCode.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.searing.ShearingDriverInfoBean;
import com.evnovo.highwayplatform.viewmodel.ShearingSectionViewModel;

public class ShearingInfoDriverFragment extends PresenterFragment {

    private ShearingDriverInfoBean driverInfoBean;

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment rather than
     * shared with the host activity.
     */
    private ShearingSectionViewModel viewModel;

    /**
     * Bundle keys shared by newInstance and initArgs. Renaming one side alone would make getString
     * return null for name or color.
     */
    private static String NAME = "name";
    private static String COLOR = "color";

    private String name;
    private String color;

    /**
     * Passing the values as arguments, not fields, means the platform hands the same name and
     * color back when it recreates the fragment.
     */
    public static ShearingInfoDriverFragment newInstance(String name, String color) {

        Bundle bundle = new Bundle();
        bundle.putString(NAME, name);
        bundle.putString(COLOR, color);
        ShearingInfoDriverFragment fragment = new ShearingInfoDriverFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        name = bundle.getString(NAME);
        color = bundle.getString(COLOR);
    }

    @Override
    protected void onRetry() {

    }

    /**
     * The matching _ViewBinding class assigns these fields from the ids given here. Each id must
     * exist in fragment_info_driver.
     */
    @BindView(R.id.tv_driverName)
    TextView tvDriverName;
    @BindView(R.id.tv_driverSex)
    TextView tvDriverSex;
    @BindView(R.id.tv_ethnic)
    TextView tvEthnic;
    @BindView(R.id.tv_native)
    TextView tvNative;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_drivingType)
    TextView tvDrivingType;
    @BindView(R.id.tv_drivingTypeCode)
    TextView tvDrivingTypeCode;
    @BindView(R.id.tv_IDType)
    TextView tvIDType;
    @BindView(R.id.tv_IDNumber)
    TextView tvIDNumber;
    @BindView(R.id.tv_driverLicenseStartTime)
    TextView tvDriverLicenseStartTime;
    @BindView(R.id.tv_driverLicenseEndTime)
    TextView tvDriverLicenseEndTime;
    @BindView(R.id.tv_registrationAddress)
    TextView tvRegistrationAddress;
    @BindView(R.id.tv_nowAddress)
    TextView tvNowAddress;
    @BindView(R.id.tv_qualificationCertificate)
    TextView tvQualificationCertificate;
    @BindView(R.id.tv_orgName)
    TextView tvOrgName;
    @BindView(R.id.tv_receiveLicenseTime)
    TextView tvReceiveLicenseTime;
    @BindView(R.id.tv_licenseExpireTime)
    TextView tvLicenseExpireTime;
    @BindView(R.id.tv_affiliatedCompanies)
    TextView tvAffiliatedCompanies;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        viewModel = new ViewModelProvider(this).get(ShearingSectionViewModel.class);
        // The LiveData is observed with the fragment as lifecycle owner, so onChanged runs only
        // while the fragment is active and the observer is dropped when it is destroyed.
        viewModel.getDriverInfo(name,color).observe(this, new Observer<RspModel<ShearingDriverInfoBean>>() {
            @Override
            public void onChanged(RspModel<ShearingDriverInfoBean> rspModel) {

                // On failure the views keep whatever they showed before; only decodeRspCode reacts
                // to the response code.
                if (rspModel.success()) {
                    ShearingDriverInfoBean data = rspModel.getData();

                    // setInfo dereferences data at once, so a successful response is expected to
                    // carry a body.
                    setInfo(data);

                } else {
                    Factory.decodeRspCode(rspModel);
                }

            }
        });
    }

    /**
     * Copies seventeen bean values one-to-one into their TextViews. The affiliated-companies view
     * is not fed from the bean but set to empty text on every call.
     */
    private void setInfo(ShearingDriverInfoBean data) {
        tvDriverName.setText(data.getName());
        tvDriverSex.setText(data.getSex());
        tvEthnic.setText(data.getNation());
        tvNative.setText(data.getNativePlace());
        tvBirthday.setText(data.getBirthday());
        tvDrivingType.setText(data.getQuasiDrivingType());
        tvDrivingTypeCode.setText(data.getQuasiDrivingTypeCode());
        tvIDType.setText(data.getCertificateType());
        tvIDNumber.setText(data.getCertificateCode());
        tvDriverLicenseStartTime.setText(data.getDriverLicenseStartTime());
        tvDriverLicenseEndTime.setText(data.getDriverLicenseEndTime());
        tvRegistrationAddress.setText(data.getRegistrationAddress());
        tvNowAddress.setText(data.getAddress());
        tvQualificationCertificate.setText(data.getEmployQualificationCode());
        tvOrgName.setText(data.getOrgName());
        tvReceiveLicenseTime.setText(data.getReceiveLicenseTime());
        tvLicenseExpireTime.setText(data.getLicenseExpireTime());
        tvAffiliatedCompanies.setText("");
    }

    @Override
    protected @LayoutRes
    int getContentLayoutId() {
        // Must contain every id bound above, or binding throws before initWidget can use the
        // views.
        return R.layout.fragment_info_driver;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
