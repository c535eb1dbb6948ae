/*
 * Hosts a map page and a list page as two child fragments in one container, and swaps which one is
 * visible when the switch label is tapped. On first creation initData builds both children and
 * loads them with the map shown. If a map child already exists, the existing children are looked
 * up again instead of being added a second time. While the view lives it asks WorkService for the
 * per-minute GPS timing, and it restores the normal timing when the view is destroyed.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.service.gps.WorkService;
import com.evnovo.highwayplatform.ui.fence.map.MonWaringMapFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class MonitorWaringFragment extends BaseFragment {

    public static MonitorWaringFragment newInstance() {
        Bundle bundle = new Bundle();
        final MonitorWaringFragment fragment = new MonitorWaringFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final int FIRST = 0;         //地图页
    public static final int SECOND = 1;        //列表页

    @BindView(R.id.fl_monitor_waring)
    FrameLayout flMonitorWaring;
    @BindView(R.id.switchBtn)
    AppCompatTextView switchBtn;
    @BindView(R.id.cardView)
    CardView cardView;
    /**
     * Holds the map child at FIRST and the list child at SECOND, and the switch handler reads both
     * entries to decide which to show and which to hide.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];


    @Override
    protected void initData() {
        super.initData();
        // A map child already present in the child fragment manager is taken as the sign that both
        // children were added earlier, so they are fetched rather than loaded again.
        SupportFragment oneFragment = findChildFragment(MonWaringMapFragment.class);
        if (oneFragment == null) {
            mFragments[FIRST] = MonWaringMapFragment.newInstance(MonWaringMapFragment.MAP_TYPE_WARN);
            mFragments[SECOND] = MonWaringListFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_monitor_waring, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND]);
        } else {
            mFragments[FIRST] = findChildFragment(MonWaringMapFragment.class);
            mFragments[SECOND] = findChildFragment(MonWaringListFragment.class);
        }
        // Paired with updateNormalGspTime in onDestroyView, so the faster GPS timing lasts only
        // while this view exists.
        WorkService.updateMinuteGspTime();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WorkService.updateNormalGspTime();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        switchBtn.setOnClickListener(v -> {
            // Taps that TimeUtils reports as too fast are ignored.
            if (TimeUtils.isFastClick()) {
                return;
            }
            // The label text itself records which page is showing: when it offers the map, the map
            // is shown and the label changes to offer the list, and the reverse. Text matching
            // neither string leaves the tap without effect.
            if ("切换\n地图".equals(switchBtn.getText())) {
                switchBtn.setText("切换\n列表");
                showHideFragment(mFragments[FIRST], mFragments[SECOND]);
            } else if ("切换\n列表".equals(switchBtn.getText())) {
                switchBtn.setText("切换\n地图");
                showHideFragment(mFragments[SECOND], mFragments[FIRST]);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_monitor_waring;
    }

    /**
     * Lets a child page open a new page through this host's own start, so the page is started from
     * this fragment rather than inside the child container.
     */
    public void startBrotherFragment(SupportFragment startFragment) {
        start(startFragment);
    }

    @Override
    protected void onRetry() {

    }
}
