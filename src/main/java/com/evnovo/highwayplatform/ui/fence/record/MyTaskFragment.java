/*
 * Hosts a map child built in my-task mode and a task list child in one container, showing the map
 * first and toggling between them when the card is tapped. initWidget creates and loads the
 * children, or looks them up again when a map child already exists. The per-minute GPS timing is
 * requested while the widgets are set up, and the normal timing is restored when the view is
 * destroyed.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.service.gps.WorkService;
import com.evnovo.highwayplatform.ui.fence.map.MonWaringMapFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class MyTaskFragment extends BaseFragment {

    public static MyTaskFragment newInstance() {
        Bundle bundle = new Bundle();
        final MyTaskFragment fragment = new MyTaskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final int FIRST = 0;         //地图页
    public static final int SECOND = 1;        //任务列表页

    @BindView(R.id.fl_my_task)
    FrameLayout flMyTask;
    @BindView(R.id.switchBtn)
    AppCompatTextView switchBtn;
    @BindView(R.id.cardView)
    CardView cardView;
    private SupportFragment[] mFragments = new SupportFragment[2];


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // An existing map child is taken to mean that both children were already added, so they
        // are fetched instead of being loaded a second time.
        SupportFragment oneFragment = findChildFragment(MonWaringMapFragment.class);
        if (oneFragment == null) {
            // MAP_TYPE_MY_TASK selects the map mode for this page, while the monitor host passes
            // MAP_TYPE_WARN to the same map fragment.
            mFragments[FIRST] = MonWaringMapFragment.newInstance(MonWaringMapFragment.MAP_TYPE_MY_TASK);
            mFragments[SECOND] = MyTaskListFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_my_task, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND]);
        } else {
            mFragments[FIRST] = findChildFragment(MonWaringMapFragment.class);
            mFragments[SECOND] = findChildFragment(MyTaskListFragment.class);
        }
        WorkService.updateMinuteGspTime();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WorkService.updateNormalGspTime();
    }

    /**
     * Bound to the whole card rather than the label, so a tap anywhere on the card toggles. The
     * label text still decides which child is shown next.
     */
    @OnClick({R.id.cardView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                // A tap that TimeUtils reports as too fast returns before the label or the visible
                // child changes.
                if (TimeUtils.isFastClick()) {
                    return;
                }
                // When the label offers the map, the map is shown and the label switches to offer
                // the list, and the reverse. Any other text does nothing.
                if ("切换\n地图".equals(switchBtn.getText())) {
                    switchBtn.setText("切换\n列表");
                    showHideFragment(mFragments[FIRST], mFragments[SECOND]);
                } else if ("切换\n列表".equals(switchBtn.getText())) {
                    switchBtn.setText("切换\n地图");
                    showHideFragment(mFragments[SECOND], mFragments[FIRST]);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_task;
    }

    /**
     * Called by MyTaskListFragment, which casts its parent to this class, so that the
     * illegal-record page is started from this host.
     */
    public void startBrotherFragment(SupportFragment startFragment) {
        start(startFragment);
    }

    @Override
    protected void onRetry() {

    }
}
