/*
 * Shows the header of one highway event above two tabs, one for handling the event and one for its
 * content. The event bean arrives as a Parcelable argument. It is passed straight to the handling
 * tab and supplies the id for a detail request through the activity-scoped HighwayViewModel. When
 * that request succeeds the header is filled from the response. The content tab obtains the same
 * view model instance. The back arrow forwards to the activity's back handling.
 */
package com.evnovo.highwayplatform.frags.road;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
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
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.road.HighwayItemBean;
import com.evnovo.highwayplatform.viewmodel.HighwayViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件详细信息
 */
public class HighwayDetailFragment extends PresenterFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_statusName)
    TextView mTvStatusName;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_eventType)
    TextView mTvEventType;
    @BindView(R.id.tv_node)
    TextView mTvNode;
    @BindView(R.id.tab_gank)
    TabLayout mTabGank;
    @BindView(R.id.vp_gank)
    ViewPager mVpGank;
    @BindView(R.id.tv_user_title)
    TextView mTvUserTitle;
    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Argument key under which newInstance stores the event bean.
     */
    public static final String EVENT_ID = "EVENT_ID";
    /**
     * Read in initArgs and dereferenced by initWidget and initData, so the fragment must be
     * created through newInstance with a non-null bean.
     */
    private HighwayItemBean mBean;
    private HighwayViewModel mViewModel;
    /**
     * Tab titles and pages are matched by index, so title 0 labels page 0 and both lists must be
     * filled in the same order.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerFragmentAdapter mAdapter;

    public HighwayDetailFragment() {
        // Required empty public constructor
    }

    public static HighwayDetailFragment newInstance(Parcelable parcelable) {
        HighwayDetailFragment fragment = new HighwayDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(EVENT_ID,parcelable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = bundle.getParcelable(EVENT_ID);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        _mActivity.onBackPressed();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_highway_detail;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTvStatus.setText("事件详情");
        // The lists are filled before the adapter is built, since the adapter is given them at
        // construction.
        initFragmentList();
        mAdapter = new PagerFragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mVpGank.setAdapter(mAdapter);
        mTabGank.setupWithViewPager(mVpGank);
        // Assigned last here but used first in initData, which relies on this having run.
        mViewModel = new ViewModelProvider(_mActivity).get(HighwayViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getDetail(mBean.getId()).observe(this, rspModel -> {
            if (rspModel.success()){
                showInfo(rspModel.getData());
            }else
                Factory.decodeRspCode(rspModel);
        });
    }

    private void showInfo(HighwayItemBean data) {
        mTvTitle.setText(StringUtils.appendTitle(data.getRoadName(),data.getStartStake(),data.getEndStake()));
        // Only 0 and 1 have their own labels. Every other status value is shown as done.
        if (data.getStatus() == 0)
            mTvStatusName.setText("状态：待提交");
        else if (data.getStatus() == 1)
            mTvStatusName.setText("状态：处理中");
        else
            mTvStatusName.setText("状态：已完成");
        // Each label is prefixed to its value, so a code of E01 gives 事件编号：E01.
        mTvNumber.setText(String.format("事件编号：%s",data.getCode()));
        mTvStartTime.setText(String.format("巡查时间：%s",data.getFindDate()));
        // The type name comes from the local category table by code. With no match the line keeps
        // its layout text.
        List<CategoryData> list_type = DbDao.getCategoryCodeName("事件类型",data.getType());
        if (list_type.size() > 0)
            mTvEventType.setText(String.format("事件类型：%s",list_type.get(0).getName()));
        // Taken from the bean passed as the argument, not from the response, so it shows the link
        // recorded in that bean.
        mTvNode.setText(String.format("流程环节：%s",mBean.getCurrentLink()));
        mTvName.setText(data.getReportUserName());
        ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_entryper,mIvUser);
    }

    private void initFragmentList() {
        mTitleList.add("事件办理");
        mTitleList.add("事件内容");
        mFragments.add(HighwayFlowFragment.newInstance(mBean));
        mFragments.add(HighwayContentFragment.newInstance());
    }
}
