/*
 * Hosts a two-tab screen in which a bottom bar switches between a clock-duty child fragment and a
 * rank child fragment in one container. initWidget adds the tabs and wires selection to
 * showHideFragment. initData either creates and loads both children or, when the fragment manager
 * already holds them, looks them up again. Tab positions, the FIRST/SECOND constants and
 * mFragments slots must all line up for switching to show the right fragment.
 */
package com.evnovo.highwayplatform.ui.clockduty;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.bottom.BottomBar;
import com.evnovo.highwayplatform.widget.bottom.BottomBarTab;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class ClockTabFragment extends BaseFragment {

    /**
     * These values serve as tab positions, mFragments indices and the initially shown index passed
     * to loadMultipleRootFragment.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    /**
     * Filled only in initData; the tab listener reads it, so it must be populated before the user
     * can select a tab.
     */
    private final SupportFragment[] mFragments = new SupportFragment[2];

    @BindView(R.id.bar_bottomBar)
    BottomBar mBottomBar;

    public static ClockTabFragment newInstance() {
        Bundle args = new Bundle();
        ClockTabFragment fragment = new ClockTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_clock_tab;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Tabs are added in order, so the clock tab gets position 0 (FIRST) and the rank tab
        // position 1 (SECOND).
        mBottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.tab_home, getString(R.string.tab_work_clock)))
                .addItem(new BottomBarTab(_mActivity, R.drawable.tab_rank, getString(R.string.tab_work_clock_rank)));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Both positions index mFragments directly; adding a third tab needs a larger
                // array and a third child.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A non-null result means the child fragments survived a recreation; creating new ones
        // then would stack duplicates in the container.
        SupportFragment firstFragment = findChildFragment(ClockDutyFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = ClockDutyFragment.newInstance();
            mFragments[SECOND] = ClockRankFragment.newInstance();
            ISupportFragment[] fragments = new ISupportFragment[]{mFragments[FIRST], mFragments[SECOND]};
            // Both children are added to lay_container at once, with FIRST shown and SECOND
            // hidden.
            loadMultipleRootFragment(R.id.lay_container, FIRST, fragments);
        } else {
            mFragments[FIRST] = firstFragment;
            // Assumes the rank fragment was restored along with the duty fragment; if it was not,
            // this slot stays null.
            mFragments[SECOND] = findChildFragment(ClockRankFragment.class);
        }
    }

    @Override
    protected void onRetry() {

    }
}
