/*
 * Loads an enterprise record by name and shows its fields in text views. newInstance puts the name
 * into the fragment arguments, and initArgs copies it into a field. initWidget passes that name to
 * ShearingSectionViewModel.getEnterpriseInfo and observes the returned data with the fragment as
 * owner. A successful response goes through setInfo into nineteen bound TextViews. A failed one is
 * passed to Factory.decodeRspCode.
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
import com.evnovo.highwayplatform.model.bean.searing.ShearingEnterpriseInfoBean;
import com.evnovo.highwayplatform.viewmodel.ShearingSectionViewModel;

/**
 *  企业信息
 */

public class ShearingInfoEnterpriseFragment extends PresenterFragment {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so each fragment instance gets its
     * own ViewModel.
     */
    private ShearingSectionViewModel viewModel;

    /**
     * Bundle key used by both newInstance and initArgs. Both must agree, or name reads back as
     * null.
     */
    private static String NAME = "name";

    private String name;

    /**
     * Arguments survive recreation of the fragment, so the name stays available after the platform
     * restores it.
     */
    public static ShearingInfoEnterpriseFragment newInstance(String name) {

        Bundle bundle = new Bundle();
        bundle.putString(NAME, name);
        ShearingInfoEnterpriseFragment fragment = new ShearingInfoEnterpriseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // An absent key leaves name null, and that null is then sent to getEnterpriseInfo.
        name = bundle.getString(NAME);
    }

    @Override
    protected void onRetry() {

    }

    /**
     * These fields are assigned by ShearingInfoEnterpriseFragment_ViewBinding from the ids given
     * here. They stay null until that binding runs and after it unbinds.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bisRegNumber)
    TextView tvBisRegNumber;
    @BindView(R.id.tv_socialCreditCode)
    TextView tvSocialCreditCode;
    @BindView(R.id.tv_licenseNumber)
    TextView tvLicenseNumber;
    @BindView(R.id.tv_licenseStartTime)
    TextView tvLicenseStartTime;
    @BindView(R.id.tv_licenseEndTime)
    TextView tvLicenseEndTime;
    @BindView(R.id.tv_legalEpresentative)
    TextView tvLegalEpresentative;
    @BindView(R.id.tv_legalPersonIdcard)
    TextView tvLegalPersonIdcard;
    @BindView(R.id.tv_linkMan)
    TextView tvLinkMan;
    @BindView(R.id.tv_linkPhone)
    TextView tvLinkPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_businessScopeCode)
    TextView tvBusinessScopeCode;
    @BindView(R.id.tv_areaCity)
    TextView tvAreaCity;
    @BindView(R.id.tv_areaCounty)
    TextView tvAreaCounty;
    @BindView(R.id.tv_territorialSupervisionUnit)
    TextView tvTerritorialSupervisionUnit;
    @BindView(R.id.tv_industrySupervisionUnit)
    TextView tvIndustrySupervisionUnit;
    @BindView(R.id.tv_publicationUnit)
    TextView tvPublicationUnit;
    @BindView(R.id.tv_publicationTime)
    TextView tvPublicationTime;
    @BindView(R.id.tv_publicationNo)
    TextView tvPublicationNo;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        viewModel = new ViewModelProvider(this).get(ShearingSectionViewModel.class);
        // Registered with this fragment as the lifecycle owner, so callbacks stop when it is
        // destroyed. Each new value delivered again calls setInfo.
        viewModel.getEnterpriseInfo(name).observe(this, new Observer<RspModel<ShearingEnterpriseInfoBean>>() {
            @Override
            public void onChanged(RspModel<ShearingEnterpriseInfoBean> rspModel) {

                // success() alone selects the branch. A failure leaves the views with their
                // previous text.
                if (rspModel.success()) {
                    ShearingEnterpriseInfoBean data = rspModel.getData();

                    // data is used without a null check inside setInfo, so a successful response
                    // must include a body.
                    setInfo(data);

                } else {
                    Factory.decodeRspCode(rspModel);
                }

            }
        });
    }

    /**
     * Maps each bean value onto the TextView of the same name, one-to-one, with no formatting.
     */
    private void setInfo(ShearingEnterpriseInfoBean data) {
        tvName.setText(data.getName());
        tvBisRegNumber.setText(data.getBisRegNumber());
        tvSocialCreditCode.setText(data.getSocialCreditCode());
        tvLicenseNumber.setText(data.getLicenseNumber());
        tvLicenseStartTime.setText(data.getLicenseStartTime());
        tvLicenseEndTime.setText(data.getLicenseEndTime());
        tvLegalEpresentative.setText(data.getLegalEpresentative());
        tvLegalPersonIdcard.setText(data.getLegalPersonIdcard());
        tvLinkMan.setText(data.getLinkMan());
        tvLinkPhone.setText(data.getLinkPhone());
        tvAddress.setText(data.getAddress());
        tvBusinessScopeCode.setText(data.getBusinessScopeCode());
        tvAreaCity.setText(data.getAreaCity());
        tvAreaCounty.setText(data.getAreaCounty());
        tvTerritorialSupervisionUnit.setText(data.getTerritorialSupervisionUnit());
        tvIndustrySupervisionUnit.setText(data.getIndustrySupervisionUnit());
        tvPublicationUnit.setText(data.getPublicationUnit());
        tvPublicationTime.setText(data.getPublicationTime());
        tvPublicationNo.setText(data.getPublicationNo());

    }

    @Override
    protected @LayoutRes
    int getContentLayoutId() {
        // The layout must hold all nineteen ids bound above, or binding throws.
        return R.layout.fragment_info_enterprise;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
