/*
 * Hosts OverRunDetailFragment in lay_container for the event bean passed under "EVENT_DETAIL",
 * together with a "DETAIL_TYPE" int. initArgs requires the bean. initWidget adds the fragment only
 * when none is present yet. When the activity receives a new intent, onNewIntent reads the new
 * extras and swaps in a fresh fragment for the new event.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.overrun.OverRunDetailFragment;
import com.evnovo.highwayplatform.model.bean.TeamWorkListItemBean;

/**
 * 超限事件详情页
 */
public class OverRunDetailActivity extends BaseActivity {

    @BindView(R.id.lay_container)
    FrameLayout layContainer;

    private TeamWorkListItemBean mBean;
    private int detailType;

    @Override
    protected boolean initArgs(Bundle bundle) {
        mBean = (TeamWorkListItemBean) bundle.getSerializable("EVENT_DETAIL");
        // getInt returns 0 when "DETAIL_TYPE" was not passed.
        detailType = bundle.getInt("DETAIL_TYPE");
        return mBean != null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent's extras.
        setIntent(intent);
        getIntent().putExtras(intent);
        OverRunDetailFragment EventDetailFragment = findFragment(OverRunDetailFragment.class);
        // If no detail fragment exists yet, the new extras are stored in the intent but nothing on
        // screen changes.
        if (EventDetailFragment != null) {
            Bundle bundle = getIntent().getExtras();
            mBean = (TeamWorkListItemBean) bundle.getSerializable("EVENT_DETAIL");
            detailType = bundle.getInt("DETAIL_TYPE");
            EventDetailFragment.replaceFragment(OverRunDetailFragment.newInstance(mBean, detailType), false);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        OverRunDetailFragment fragment = findFragment(OverRunDetailFragment.class);
        // Checking first avoids adding a second fragment when one is already in the container.
        if (fragment == null) {
            loadRootFragment(R.id.lay_container, OverRunDetailFragment.newInstance(mBean,detailType));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_over_run_detail;
    }
}
