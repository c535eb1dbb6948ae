/*
 * Lists one vehicle's violation records page by page, with pull-to-refresh and load-more on a
 * RecyclerView. Refresh resets the counter to page 1 and load-more advances it; both request
 * through the activity-scoped BrokenViewModel, and this fragment observes each returned LiveData.
 * onChanged uses pageNum to decide whether to replace the list, append to it, or end or fail the
 * load-more. It steps the counter back when a later page fails.
 */
package com.evnovo.highwayplatform.frags.broken;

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
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.overun.BrokenRecordAdapter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.broken.BrokenItemBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordListBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.viewmodel.BrokenViewModel;

import java.io.Serializable;
import java.util.List;

public class BrokenRecordFragment extends PresenterFragment
        implements OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, Observer<RspModel<RecordListBean>> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private BrokenRecordAdapter mAdapter;
    private BrokenItemBean mItemBean;
    private BrokenViewModel mViewModel;
    private int net_type;

    /**
     * 1-based page counter shared by requestData and onChanged. onChanged reads it to tell a first
     * page from an appended one, so it must still hold the requested page when the response
     * arrives.
     */
    private int pageNum = 1;

    public static BrokenRecordFragment newInstance(Serializable event, int type) {
        BrokenRecordFragment fragment = new BrokenRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_ID", event);
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_broken_record;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mItemBean = (BrokenItemBean) bundle.getSerializable("EVENT_ID");
        net_type = bundle.getInt("TYPE");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new BrokenRecordAdapter(_mActivity, net_type);
        mMRecyclerView.setAdapter(mAdapter);
        // Load-more calls back into onLoadMore, which bumps the page counter and requests that
        // page.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        // Activity-scoped view model, so it is the same instance other fragments of this activity
        // receive.
        mViewModel = new ViewModelProvider(_mActivity).get(BrokenViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    private void refreshData() {
        showLoading();
        // Resetting the counter before the request makes onChanged treat the answer as the first
        // page and replace the list instead of appending to it.
        pageNum = 1;
        requestData(pageNum);
    }

    private void requestData(int pageNum) {
        // Observes the returned LiveData with this fragment as both lifecycle owner and observer.
        // The passed record's car number and license color choose whose records are fetched.
        mViewModel.selectByIllegalRecord(pageNum, mItemBean.getCarNumber(), net_type, mItemBean.getLicenseColor()).observe(this, this);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // Example: after page 1 loads, the first load-more asks for page 2. If page 2 fails,
        // onChanged sets the counter back to 1, so the next attempt asks for page 2 again.
        pageNum++;
        requestData(pageNum);
    }

    @Override
    public void onChanged(RspModel<RecordListBean> model) {
        // Stops the refresh spinner for every response, success or failure, including load-more
        // answers.
        mSwipeRefreshLayout.setRefreshing(false);
        if (model.success()) {
            RecordListBean bean = model.getData();
            List<RecordsBean> list = bean.getRecords();
            // A total of zero shows the empty view, whatever page was asked for. Otherwise page 1
            // replaces the adapter's data, and later pages either append or, when empty, mark the
            // list as fully loaded.
            if(bean.getTotal() ==0){
                App.showToast("暂无数据");
                showEmptyView();
            }else {
                showSuccess();
                if (pageNum == 1) {
                    mAdapter.setNewInstance(list);
                } else {
                    if (list.size() > 0) {
                        mAdapter.addData(list);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        } else {
            Factory.decodeRspCode(model);
            // A failed first page leaves the counter at 1 and the list untouched. Only load-more
            // failures roll back the counter and switch the load-more footer to its failed state.
            if (pageNum > 1) {
                pageNum--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
}
