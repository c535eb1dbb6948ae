/*
 * Placeholder page with no presenter and no data source: when its view is set up, it stops the
 * refresh indicator and shows the base class's empty state instead of list content.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;

public class ShearingInfoBlankFragment extends PresenterFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    public static ShearingInfoBlankFragment newInstance() {
        Bundle args = new Bundle();
        ShearingInfoBlankFragment fragment = new ShearingInfoBlankFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_shearing_info_blank;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is created, because the page loads nothing.
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The refresh indicator is turned off before the empty view is shown, so no loading
        // spinner remains over the empty state.
        swipeLayout.setRefreshing(false);
        showEmptyView();
    }
}
