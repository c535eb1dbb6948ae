/*
 * Builds a screen with two tabs that switch between CaseNodeCountFragment and
 * CaseSummaryCountFragment. initWidget sets up the toolbar, fills the title and fragment lists
 * through initFragmentList, and then passes both lists to a PagerFragmentAdapter that uses the
 * child fragment manager. The two lists are matched by index, so title 0 goes with fragment 0 and
 * title 1 with fragment 1.
 */
package com.evnovo.highwayplatform.frags.lawcase.count;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.PagerFragmentAdapter;

import java.util.ArrayList;

public class CaseCountMenuFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Must stay the same length and order as mFragments; the initial capacity of 2 matches the two
     * tabs that are added.
     */
    private ArrayList<String> mTitleList = new ArrayList<>(2);  //页卡标题集合
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);

    public static CaseCountMenuFragment newInstance() {
        Bundle args = new Bundle();
        CaseCountMenuFragment fragment = new CaseCountMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // The toolbar navigation is set up before the title is set, on the same toolbar.
        initToolbarNav(mToolbar);
        mToolbar.setTitle("案件统计");
        // Must run before the adapter is built, because the adapter receives these lists; each
        // call appends, so a second call would add another title and fragment pair.
        initFragmentList();

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        viewPager.setAdapter(adapter);
        //TabLayout的模式：fixed表示固定，一般tab较少时使用；scrollable表示场景，一般tab较多时用
        mTab.setTabMode(TabLayout.MODE_FIXED);
        // Called after setAdapter, so the tabs are created from the adapter already attached to
        // viewPager.
        mTab.setupWithViewPager(viewPager);
    }

    /**
     * Adds titles and fragments in the same order, which keeps index i of each list paired.
     */
    private void initFragmentList() {
        //添加页卡标题
        mTitleList.add("节点");
        mTitleList.add("案由");

        //添加fragment
        mFragments.add(CaseNodeCountFragment.newInstance());
        mFragments.add(CaseSummaryCountFragment.newInstance());
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_count_menu;
    }
}
