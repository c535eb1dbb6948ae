/*
 * Main screen that hosts three tab fragments under a bottom bar and switches between them by
 * showing one and hiding the previous one. initWidget builds the bar, and initData either creates
 * the tabs or reuses existing child instances. The tab fragments open full screens through
 * startBrotherFragment. While started, the fragment listens on EventBus for String events and
 * switches to the message tab. It also opens web links returned by the scanner, and it needs a
 * second back press to close the activity.
 */
package com.evnovo.highwayplatform.frags.main;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.SimpleWebActivity;
import com.evnovo.highwayplatform.frags.overrun.SimpleScannerFragment;
import com.evnovo.highwayplatform.widget.bottom.BottomBar;
import com.evnovo.highwayplatform.widget.bottom.BottomBarTab;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:主界面
 */
public class MainMenuFragment extends BaseFragment {
    /**
     * Indices into mFragments, which also match the order in which the bar's tabs are added.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THREE = 2;
    /**
     * Window in milliseconds within which a second back press closes the activity.
     */
    private static final long WAIT_TIME = 2000L;
    private long TOUCH_TIME = 0;

    private SupportFragment[] mFragments = new SupportFragment[3];
    @BindView(R.id.bar_bottomBar)
    BottomBar mBottomBar;

    public static MainMenuFragment newInstance() {
        Bundle args = new Bundle();
        MainMenuFragment fragment = new MainMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_main_menu;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        mBottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.tab_home, getString(R.string.home_over_run)))
                .addItem(new BottomBarTab(_mActivity, R.drawable.tab_massage, getString(R.string.home_message)))
                .addItem(new BottomBarTab(_mActivity, R.drawable.tab_mine, getString(R.string.home_me)));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // The bar supplies both the new and the previous index, and those indices pick the
                // fragments to show and hide.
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

        // Finding an existing MainOverRunFragment means the children were restored, so existing
        // instances are reused instead of loading duplicates.
        SupportFragment fragment = findChildFragment(MainOverRunFragment.class);
        if (fragment == null) {
            mFragments[FIRST] = MainOverRunFragment.newInstance();
            mFragments[SECOND] = MessageFragment.newInstance();
            mFragments[THREE] = MainMeFragment.newInstance();
            // FIRST selects the tab shown at start; the other two are added hidden.
            loadMultipleRootFragment(R.id.lay_container, FIRST, mFragments[FIRST], mFragments[SECOND], mFragments[THREE]);
        } else {
            mFragments[FIRST] = fragment;
            mFragments[SECOND] = findChildFragment(MessageFragment.class);
            mFragments[THREE] = findChildFragment(MainMeFragment.class);
        }
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a successful scanner result that carries data is handled; any other result is
        // ignored.
        if (requestCode == SimpleScannerFragment.REQ_CODE && resultCode == RESULT_OK && data != null) {
            String resultData = data.getString("result_data");
            if (isWebUrl(resultData)) {
                SimpleWebActivity.show(getContext(),resultData);
            }
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && uri.getHost() != null && !uri.getHost().isEmpty();
    }

    /**
     * start runs on this fragment's stack, so the pushed screen covers the tabs and the bottom
     * bar.
     */
    public void startBrotherFragment(SupportFragment targetFragment) {
        start(targetFragment);
    }

    @Override
    public boolean onBackPressedSupport() {
        // For example, a first press at 10000 ms stores the time and shows a toast; a press at
        // 11500 ms (1500 < 2000) finishes the activity. A press at 12500 ms (2500) would instead
        // show the toast again and reset the time.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
        }
        // Always consumes the back press, so the default back handling never runs here.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so String events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The handler runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Any String posted on the default bus switches to the message tab, through the bar as a tab
        // tap does, so the bar marks it. The payload itself is ignored.
        mBottomBar.getChildAt(SECOND).performClick();
    }
}
