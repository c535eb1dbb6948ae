/*
 * Shows the stored details of one company looked up by id. newInstance puts the id in the
 * arguments under "company_id", and initArgs reads it back into the id field. initWidget then uses
 * that id, so initArgs must run before it. initWidget paints the background image, asks
 * SearchViewModel for the company detail and observes the answer. A successful answer is copied
 * into the bound TextViews by showDetailContent, and any other answer goes to
 * Factory.decodeRspCode. The view fields are set by ShowCompanyDetailFragment_ViewBinding and are
 * null again after its unbind, so they may only be touched while the view is bound.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.search.CodeAreaBean;
import com.evnovo.highwayplatform.model.bean.source.CompanyListItemBean;
import com.evnovo.highwayplatform.viewmodel.SearchViewModel;

public class ShowCompanyDetailFragment extends PresenterFragment {

    @BindView(R.id.tv_name)//企业名称
            TextView mTvName;
    @BindView(R.id.tv_OnBehalfOf)//企业法定代表人名称
            TextView mTvOnBehalfOf;
    @BindView(R.id.tv_idCard)//企业法定代表人身份证
            TextView mTvIdCard;
    @BindView(R.id.tv_head)//负责人名称
            TextView mTvHead;
    @BindView(R.id.tv_headPhone)//负责人手机号
            TextView mTvHeadPhone;
    @BindView(R.id.tv_linkPerson)//联系人名称
            TextView mTvLinkPerson;
    @BindView(R.id.tv_linkPhone)//联系人电话
            TextView mTvLinkPhone;
    @BindView(R.id.tv_allowCard)//营业执照号码
            TextView mTvAllowCard;
    @BindView(R.id.tv_stationName)//扫超单位
            TextView mTvStationName;
    @BindView(R.id.tv_allowStatus)//扫超单位状态，暂时没用
            TextView mTvAllowStatus;
    @BindView(R.id.tv_timeStart)//执照有效期开始时间
            TextView mTvTimeStart;
    @BindView(R.id.tv_timeEnd)//执照有效期结束时间
            TextView mTvTimeEnd;
    @BindView(R.id.tv_city)//市
            TextView mTvCity;
    @BindView(R.id.tv_county)//县
            TextView mTvCounty;
    @BindView(R.id.tv_regulators)//监管机构
            TextView mTvRegulators;
    @BindView(R.id.tv_industry_regulators)//行业监管机构
            TextView mTvIndustryRegulators;
    @BindView(R.id.tv_lon)//经度
            TextView mTvLongitude;
    @BindView(R.id.tv_lat)//纬度
            TextView mTvLatitude;
    @BindView(R.id.tv_area)//经营范围
            TextView mTvArea;
    /**
     * The binding class attaches this to tv_car_record through a debouncing listener, so a fast
     * double tap reaches it once.
     */
    @OnClick(R.id.tv_car_record)
    public void onViewClicked() {
    }

    @BindView(R.id.tv_car_record)
    TextView mTvCarRecord;

    @BindView(R.id.tv_busiName)
    TextView mTVBusiName;



    @BindView(R.id.ll_background)
    LinearLayout llBackground;

    /**
     * The key "company_id" must match the one initArgs reads. A null id is stored as is and
     * reaches getSourceCompanyDetail unchanged.
     */
    public static ShowCompanyDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("company_id", id);
        ShowCompanyDetailFragment fragment = new ShowCompanyDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private SearchViewModel mSearchViewModel;

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // With the null default, a fragment built without newInstance, or without the key, passes
        // a null id to the detail request in initWidget.
        id = bundle.getString("company_id", null);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // A plain into(ImageView) cannot target a LinearLayout, so a ViewTarget on llBackground
        // receives the loaded drawable and sets it as the background instead of an image.
        Glide.with(_mActivity).load(R.drawable.inquiry_carinfo_bg).into(new ViewTarget<LinearLayout, Drawable>(llBackground) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // getCurrent returns the drawable itself for a plain drawable, or the drawable for
                // the active state of a stateful one, so only that single layer becomes the
                // background.
                Drawable current = resource.getCurrent();
                view.setBackground(current);
            }
        });
        // ViewModelProvider(this) scopes the SearchViewModel to this fragment, so it lives as long
        // as the fragment and not the activity.
        mSearchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // Observing with this fragment as lifecycle owner delivers the answer only while the
        // fragment is at least started and stops at destroy.
        mSearchViewModel.getSourceCompanyDetail(id)
                .observe(this, model -> {
                    // Only a successful answer is shown. On failure the views keep their layout
                    // text and the response is handed to Factory.decodeRspCode.
                    if (model.success()) {
                        CompanyListItemBean data = model.getData();
                        showDetailContent(data);
                    }else {
                        Factory.decodeRspCode(model);
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Set by initArgs and read once, by the detail request in initWidget.
     */
    private String id;

    /**
     * A null bean returns at once and leaves every view as laid out. Some views share a source:
     * mTvName and mTvStationName both get getSourceCompany, and mTvOnBehalfOf and mTvHead both get
     * getLegalPerson.
     */
    private void showDetailContent(CompanyListItemBean data) {
        if (data == null)return;
        mTvName.setText(data.getSourceCompany());
        mTvOnBehalfOf.setText(data.getLegalPerson());
        mTvIdCard.setText(data.getLegalPersonIdcard());
        mTvHead.setText(data.getLegalPerson());
        mTvHeadPhone.setText(data.getLegalPersonPhone());
        mTvLinkPerson.setText(data.getContacts());
        mTvLinkPhone.setText(data.getPhone());
        mTvLongitude.setText(data.getLon());
        mTvLatitude.setText(data.getLat());
        mTvStationName.setText(data.getSourceCompany());
        mTvAllowCard.setText(data.getBusinessLicense());
        mTvTimeStart.setText(data.getLicenseStartTime());
        mTvTimeEnd.setText(data.getLicenseEndTime());
        mTvArea.setText(data.getBusinessScope());
        // With no code area, city and county keep their previous text and nothing throws. Only the
        // other fields are written.
        CodeAreaBean codeArea = data.getCodeArea();
        if (codeArea != null){
            mTvCity.setText(codeArea.getCity());
            mTvCounty.setText(codeArea.getCounty());
        }
        mTvRegulators.setText(data.getTerritorialSupervisionUnit());
        mTvIndustryRegulators.setText(data.getIndustrySupervisionUnitName());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_show_company_detail;
    }

    /**
     * No presenter is created, because the data comes from SearchViewModel in initWidget.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    /**
     * Retry does nothing here. The detail request is made only once, from initWidget.
     */
    @Override
    protected void onRetry() {

    }
}
