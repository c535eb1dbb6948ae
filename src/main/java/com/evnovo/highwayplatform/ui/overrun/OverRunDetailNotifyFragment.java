/*
 * Shows the notification items for one record, fetched by the dataId given to newInstance, with
 * pull-to-refresh. initArgs reads dataId and the menu type from the arguments. initWidget sets up
 * the swipe layout and the adapter and gets the activity-scoped OverRunViewModel. initData starts
 * the first request. Each request asks basInformRecordPage for the list by dataId, and onChanged
 * replaces the adapter's whole contents with the result.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.NotifyItemBean;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.util.List;

public class OverRunDetailNotifyFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, Observer<RspModel<List<NotifyItemBean>>> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private OverRunViewModel mOverRunViewModel;
    private OverRunNotifyAdapter mAdapter;

    private String dataId;
    private OverRunMenuType overRunMenuType;
    private int pageNum = 1;

    /**
     * Stores both values under the string keys that initArgs reads back; the menu type goes in as
     * a Serializable.
     */
    public static OverRunDetailNotifyFragment newInstance(String dataId, OverRunMenuType overRunMenuType) {
        Bundle bundle = new Bundle();
        bundle.putString("dataId", dataId);
        bundle.putSerializable("CASE_ID", overRunMenuType);
        OverRunDetailNotifyFragment fragment = new OverRunDetailNotifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // dataId is null if it was not put; it is the only value the request sends.
        dataId = bundle.getString("dataId");
        overRunMenuType = (OverRunMenuType) bundle.getSerializable("CASE_ID");
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_over_run_detail_notify;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new OverRunNotifyAdapter(_mActivity, null);
        mMRecyclerView.setAdapter(mAdapter);

        // Load-more is switched off, so the list is shown as one unpaged result.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });


        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);
    }


    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    /**
     * Shows the loading state and sets pageNum to 1 before the request; used for the first load
     * and for pull-to-refresh.
     */
    private void refreshData() {
        showLoading();
        pageNum = 1;
        requestData(pageNum);
    }

    /**
     * Observes the LiveData returned for dataId, bound to this fragment's lifecycle; the result
     * arrives in onChanged.
     */
    private void requestData(int pageNum) {
        mOverRunViewModel.basInformRecordPage(dataId)
                .observe(this, this);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onChanged(RspModel<List<NotifyItemBean>> rspModel) {
        // The spinner stops for both outcomes. On success the whole list replaces the old rows. On
        // failure the loading state is still cleared, Factory.decodeRspCode gets the response, and
        // the earlier rows stay in place.
        mSwipeRefreshLayout.setRefreshing(false);
        if (rspModel.success()) {
            List<NotifyItemBean> mData = rspModel.getData();
            showSuccess();
            mAdapter.setNewInstance(mData);
        } else {
            showSuccess();
            Factory.decodeRspCode(rspModel);
        }
    }

}
