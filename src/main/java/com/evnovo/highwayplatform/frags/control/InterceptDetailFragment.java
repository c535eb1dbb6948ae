/*
 * Reads interceptCarId from the arguments and observes its detail through a fragment-scoped
 * InspectionViewModel. Every successful answer refreshes the plate and status and is kept in
 * mInfo; a failed answer goes to Factory.decodeRspCode and leaves the screen as it is. The pager
 * with its two tabs is built only on the first successful answer. btn_map stays disabled until
 * then, because it copies fields from mInfo into an InspectionItemBean.
 */
package com.evnovo.highwayplatform.frags.control;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.PagerFragmentAdapter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.model.bean.control.InterceptReportInfo;
import com.evnovo.highwayplatform.viewmodel.InspectionViewModel;

import java.util.ArrayList;

/**
 * Details of one intercept, by interceptCarId: its record (zzd/myIntercept) heads tabs with the
 * intercept report and the car's track; btn_map opens the car again on the intercept map.
 */
public class InterceptDetailFragment extends PresenterFragment {
    /**
     * Bundle key for the intercept car id; newInstance writes it and initArgs reads it.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.btn_map)
    Button mBtnMap;
    @BindView(R.id.tab_gank)
    TabLayout mTabGank;
    @BindView(R.id.vp_gank)
    ViewPager mVpGank;

    /**
     * This comes only from the arguments, so the fragment must be created through newInstance.
     */
    private String interceptCarId;
    /**
     * Null until the first successful detail answer; btn_map taps are ignored while it is null.
     */
    private InterceptReportInfo mInfo;
    private InspectionViewModel mViewModel;
    /**
     * mTitleList and mFragments are parallel lists: index 0 is the report page and index 1 is the
     * track page.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static InterceptDetailFragment newInstance(String interceptCarId) {
        InterceptDetailFragment fragment = new InterceptDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, interceptCarId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        interceptCarId = bundle.getString(ARG_PARAM1);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_intercept_detail;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTvTitle.setText("拦截详情");
        // Stays disabled until showInfo has data to build the map bean from.
        mBtnMap.setEnabled(false);
        // Scoped to this fragment: the activity's instance replays the last report shown, which
        // may be another car's.
        mViewModel = new ViewModelProvider(this).get(InspectionViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getDetail(interceptCarId).observe(this, model -> {
            // On failure nothing on screen changes; turning the response code into user feedback
            // is left to Factory.decodeRspCode.
            if (model.success()) {
                showInfo(model.getData());
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    private void showInfo(InterceptReportInfo info) {
        mInfo = info;
        mTvCarNumber.setText(info.getCarNo());
        // Status codes: 1 shows intercept succeeded, 2 shows intercept failed, and any other
        // value, including 0, shows not yet handled.
        if (info.getInterceptStatus() == 1) {
            mTvStatus.setText("拦截成功");
        } else if (info.getInterceptStatus() == 2) {
            mTvStatus.setText("拦截失败");
        } else {
            mTvStatus.setText("未处理");
        }
        mBtnMap.setEnabled(true);
        // The tabs are built only once; without this return, a repeat answer would add both titles
        // and pages again.
        if (!mFragments.isEmpty()) return;
        mTitleList.add("拦截报告");
        mTitleList.add("车辆轨迹");
        // The report page gets the intercept car id, not the record id from the answer, with the
        // flag set to false.
        mFragments.add(InspectionDetailReportFragment.newInstance(interceptCarId, false));
        // The track page is keyed by plate and plate colour from the answer, which is why building
        // the pager has to wait for it.
        mFragments.add(TrackRecordFragment.newInstance(info.getCarNo(), info.getCarNoColor()));
        // Uses the child fragment manager, so the pages are managed by this fragment rather than
        // the activity.
        mVpGank.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments, mTitleList));
        mTabGank.setupWithViewPager(mVpGank);
    }

    @OnClick({R.id.iv_back, R.id.btn_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_map:
                // A second guard next to the disabled button: without an answer there is nothing
                // to copy.
                if (mInfo == null) return;
                // Only the fields set below are copied; every other field keeps whatever new
                // InspectionItemBean() gives it.
                InspectionItemBean bean = new InspectionItemBean();
                bean.setId(mInfo.getId());
                bean.setInterceptCarId(interceptCarId);
                bean.setCarNo(mInfo.getCarNo());
                bean.setCarNoColor(mInfo.getCarNoColor());
                bean.setControlCode(mInfo.getControlCode());
                bean.setWarningTime(mInfo.getWarningTime());
                bean.setAxis(mInfo.getAxis());
                bean.setInterceptStatus(mInfo.getInterceptStatus());
                start(InspectionCarMapFragment.newInstance(bean));
                break;
        }
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter; the data comes from the view model instead.
        return null;
    }

    @Override
    protected void onRetry() {

    }
}
