/*
 * Shows a toolbar with a back button, titled as the source company list, and hosts a
 * CompanyListFragment in lay_container. initWidget loads the list only when no such child exists
 * yet. This way a fragment restored together with its children does not get a second copy.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.work.CompanyListFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class SourceCompanyListFragment extends BaseFragment {

    public static SourceCompanyListFragment newInstance() {
        Bundle bundle = new Bundle();
        SourceCompanyListFragment fragment = new SourceCompanyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    @Override
    protected void onRetry() {

    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_source_company_list;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initToolbarNav(mToolbar);
        mToolbar.setTitle("源头企业列表");
        // When the child is already in place, for example after the state is restored, loading
        // again would stack a duplicate list.
        if (findChildFragment(CompanyListFragment.class) == null) {
            loadRootFragment(R.id.lay_container, CompanyListFragment.newInstance());
        }

    }

    /**
     * Calls start on this fragment instead of on a child, so the new fragment is placed where this
     * one sits rather than inside lay_container.
     */
    public void startBrotherFragment(SupportFragment fragment){
        start(fragment);
    }

}
