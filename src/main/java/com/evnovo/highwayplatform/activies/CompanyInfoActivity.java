/*
 * Shows one company's registration details in a toolbar screen, read from a CompanyInoBean passed
 * in the launch Intent. show stores the bean under EVENT_ID, initArgs casts it back and reports
 * whether one was given, and initData copies its getters into the bound TextViews one for one.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.search.CompanyInoBean;

import java.io.Serializable;

public class CompanyInfoActivity extends ToolbarActivity {

    /**
     * Extra key used both by show and by initArgs; the two must stay equal or the bean is never
     * found.
     */
    public final static String EVENT_ID = "EVENT_ID";
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_uniscId)
    TextView mTvUniscId;
    @BindView(R.id.tv_operatingStatus)
    TextView mTvOperatingStatus;
    @BindView(R.id.tv_legalPerson)
    TextView mTvLegalPerson;
    @BindView(R.id.tv_legalPersonPaperType)
    TextView mTvLegalPersonPaperType;
    @BindView(R.id.tv_legalPersonPaperNo)
    TextView mTvLegalPersonPaperNo;
    @BindView(R.id.tv_operatingDateFromTo)
    TextView mTvOperatingDateFromTo;
    @BindView(R.id.tv_companyAddr)
    TextView mTvCompanyAddr;
    @BindView(R.id.tv_registerAmount)
    TextView mTvRegisterAmount;
    @BindView(R.id.tv_opScope)
    TextView mTvOpScope;

    @BindView(R.id.tv_entType)
    TextView mTvEntType;
    @BindView(R.id.tv_estDate)
    TextView mTvEstDate;
    @BindView(R.id.tv_regorg)
    TextView mTvRegorg;
    @BindView(R.id.tv_positionName)
    TextView mTvPositionName;


    private CompanyInoBean mCompanyInoBean;

    /**
     * serializable must be a CompanyInoBean, because initArgs casts it and any other type throws
     * ClassCastException.
     */
    public static void show(Context context, Serializable serializable) {
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        intent.putExtra(EVENT_ID, serializable);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_company_info;
    }

    /**
     * Returns false when nothing was stored under EVENT_ID.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        mCompanyInoBean = (CompanyInoBean) bundle.getSerializable(EVENT_ID);
        return mCompanyInoBean != null;

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setTitle("企业基本信息");
        mToolbar.setNavigationIcon(R.drawable.ic_back);

    }

    /**
     * Fills the views from the bean that initArgs stored in mCompanyInoBean.
     */
    @Override
    protected void initData() {
        super.initData();
        showDetailContent(mCompanyInoBean);
    }

    /**
     * A null bean returns before any setText, so every view keeps the text from the layout.
     */
    private void showDetailContent(CompanyInoBean bean) {
        if (bean == null) return;
        mTvName.setText(bean.getName());
        mTvUniscId.setText(bean.getCreditCode());
        mTvOperatingStatus.setText(bean.getOperStatus());
        mTvLegalPerson.setText(bean.getPrincipal());
        mTvLegalPersonPaperType.setText(bean.getLegalPersonIdType());
        mTvLegalPersonPaperNo.setText(bean.getLegalPersonIdNumber());
        // The view named for an operating date range shows only the licence issuing date.
        mTvOperatingDateFromTo.setText(bean.getLicenseIssuingDate());
        mTvCompanyAddr.setText(bean.getAddress());
        mTvRegisterAmount.setText(bean.getRegisterAmount());
        mTvOpScope.setText(bean.getBusinessScopeName());
        // The enterprise-type view shows getEconmicName.
        mTvEntType.setText(bean.getEconmicName());
        mTvEstDate.setText(bean.getEstDate());
        mTvRegorg.setText(bean.getLicenseIssuingAuthority());
        mTvPositionName.setText(bean.getPositionName());


    }

}
