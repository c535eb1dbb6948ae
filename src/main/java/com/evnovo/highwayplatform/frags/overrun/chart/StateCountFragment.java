/*
 * Shows one statistics topic as two swipeable tabs, 表格 and 图表, each backed by a child fragment
 * chosen by an integer type. newInstance stores the type in the arguments, and initArgs reads it
 * back into the type field. initWidget then fills the title and fragment lists, hands both to a
 * pager adapter and links the tab strip to the pager. The type also sets the toolbar title.
 */
package com.evnovo.highwayplatform.frags.overrun.chart;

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
import com.evnovo.highwayplatform.frags.overrun.TestingCountingFragment;

import java.util.ArrayList;

/**
 *  状态统计页面
 */
public class StateCountFragment extends BaseFragment {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    private ArrayList<String> mTitleList = new ArrayList<>(2);  //页卡标题集合
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);    //Fragment集合

    private int type;

    /**
     * The type should be one of the TYPE_ constants from TestingCountingFragment; it travels in
     * the arguments Bundle under the key "type", so it is restored along with the fragment.
     */
    public static StateCountFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        StateCountFragment fragment = new StateCountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_count_state_type;
    }


    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Reads the same "type" key that newInstance writes; Bundle.getInt yields 0 when the key
        // is absent.
        this.type = bundle.getInt("type");
    }


    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        initToolbarNav(mToolbar);
        /**
         *初始化Fragment
         */
        initFragmentList();
        // The adapter is given the lists that initFragmentList has just filled, so that call has
        // to come first; the child fragment manager is used because the pages are nested inside
        // this fragment.
        PagerFragmentAdapter fragmentAdapter = new PagerFragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        viewPager.setAdapter(fragmentAdapter);
        mTab.setTabMode(TabLayout.MODE_FIXED);
        // Tabs are created from the pager adapter's pages, so this call comes after setAdapter.
        mTab.setupWithViewPager(viewPager);
    }

    /**
     * 方法说明 初始化fragment
     */
    private void initFragmentList() {
        mTitleList.add("表格");
        mTitleList.add("图表");
        // Titles and fragments are paired by index: in each case the first fragment added becomes
        // the 表格 tab and the second becomes the 图表 tab.
        switch (type) {
            case TestingCountingFragment.TYPE_STATE:
                mToolbar.setTitle("状态统计");
                mFragments.add(StateChartCountFragment.newInstance());
                mFragments.add(StateShapeCountFragment.newInstance());
                break;
            case TestingCountingFragment.TYPE_OVERRUN:
                mToolbar.setTitle("超限比例统计");
                mFragments.add(OverRunChartCountFragment.newInstance());
                mFragments.add(OverRunShapeCountFragment.newInstance());
                break;
            case TestingCountingFragment.TYPE_AXLENUM:
                mToolbar.setTitle("车辆轴数统计");
                mFragments.add(AxleNumChartCountFragment.newInstance());
                mFragments.add(AxleNumShapeCountFragment.newInstance());
                break;
            case TestingCountingFragment.TYPE_NATIVE_PLACE:
                mToolbar.setTitle("车籍地统计");
                mFragments.add(NativePlaceChartCountFragment.newInstance());
                mFragments.add(NativePlaceShapeCountFragment.newInstance());
                break;
        }


    }

    @Override
    protected void onRetry() {

    }

}
