/*
 * Shows one company's details behind a row of four tabs. newInstance stores the company id in the
 * arguments under "company_id", and initArgs reads it back into the id field. initWidget then
 * builds the tab titles and child fragments, each child created with that id. It hands both lists
 * to PagerFragmentAdapter on the child fragment manager, and ties the TabLayout to the ViewPager.
 * The id must be set before initWidget runs, or every tab receives a null id.
 */
package com.evnovo.highwayplatform.frags.work;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.PagerFragmentAdapter;
import com.evnovo.highwayplatform.frags.overrun.ShowCompanyDetailFragment;

import java.util.ArrayList;

/**
 * One source company, by id: tabs with its details, cars, people and devices.
 */
public class WorkFragment extends PresenterFragment {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tab_gank)
    TabLayout mTabGank;
    @BindView(R.id.vp_gank)
    ViewPager mVpGank;

    /**
     * Company id taken from the "company_id" argument and passed unchanged to each of the four
     * tabs; null when the argument is absent.
     */
    private String id;
    /**
     * Tab titles in pager order; index i labels the fragment at index i of mFragments, so both
     * lists must be filled in the same order.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    /**
     * Child fragments in pager order, each built from the same id.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerFragmentAdapter mAdapter;

    public static WorkFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("company_id", id);
        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // The null default means a missing argument reaches the child fragments as null rather
        // than failing here.
        id = bundle.getString("company_id", null);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTvTitle.setText("企业详情");
        // Fills both lists before the adapter is built, because the adapter receives them at
        // construction.
        initFragmentList();
        // The child fragment manager is used so the tab fragments are owned by this fragment
        // rather than by the activity.
        mAdapter = new PagerFragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mVpGank.setAdapter(mAdapter);
        // Attaches the tabs to the pager so that selecting a tab and swiping the pager stay in
        // step.
        mTabGank.setupWithViewPager(mVpGank);
    }

    private void initFragmentList() {
        mTitleList.add("企业信息");
        mTitleList.add("车辆");
        mTitleList.add("人员");
        mTitleList.add("设备");
        mFragments.add(ShowCompanyDetailFragment.newInstance(id));
        mFragments.add(CarListFragment.newInstance(id));
        mFragments.add(PersonListFragment.newInstance(id));
        mFragments.add(DeviceListFragment.newInstance(id));
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // This screen has no presenter of its own, so it returns null.
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // The back arrow hands the press to the hosting activity's back handling.
        _mActivity.onBackPressed();
    }
}
