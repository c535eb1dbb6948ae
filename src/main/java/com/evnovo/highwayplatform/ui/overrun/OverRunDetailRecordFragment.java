/*
 * Shows a paged, pull-to-refresh list of records for the vehicle of one RecordsBean passed in,
 * together with a menu type. Each request sends the bean's plate number, plate colour and
 * out-station time, plus the page and menu type, to the activity-scoped OverRunViewModel, and the
 * LiveData result arrives in onChanged. pageNum is shared by refreshData, onLoadMore and
 * onChanged. Refresh resets it to 1 and load-more advances it. onChanged replaces rows on page 1,
 * appends them on later pages, and steps the page back when a later page fails.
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
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.RecordListBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.io.Serializable;
import java.util.List;

public class OverRunDetailRecordFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, Observer<RspModel<RecordListBean>> {


    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private OverRunViewModel mOverRunViewModel;
    private OverrunRecordAdapter mAdapter;

    /**
     * 1-based page of the latest request; onChanged compares it with 1 to pick between replacing
     * and appending.
     */
    private int pageNum = 1;
    private OverRunMenuType overRunMenuType;
    /**
     * Set once in initArgs; requestData reads its fields on every call.
     */
    private RecordsBean mBean;


    /**
     * bean is stored under EVENT_DETAIL and must be a RecordsBean, because initArgs casts it back
     * and any other type makes that cast throw ClassCastException.
     */
    public static OverRunDetailRecordFragment newInstance(Serializable bean, OverRunMenuType overRunMenuType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_DETAIL", bean);
        bundle.putSerializable("CASE_ID", overRunMenuType);
        OverRunDetailRecordFragment fragment = new OverRunDetailRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (RecordsBean) bundle.getSerializable("EVENT_DETAIL");
        overRunMenuType = (OverRunMenuType) bundle.getSerializable("CASE_ID");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new OverrunRecordAdapter(_mActivity, null);
        mMRecyclerView.setAdapter(mAdapter);

        // onLoadMore runs when the list reaches its end; onChanged answers with loadMoreComplete,
        // loadMoreEnd or loadMoreFail.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });


        // Activity-scoped, so fragments in the same activity that ask this way share this view
        // model instance.
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);


    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_over_run_detail_record;
    }

    @Override
    protected void onRetry() {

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
     * Going back to page 1 first makes the next result replace the list; used for the first load
     * and pull-to-refresh.
     */
    private void refreshData() {
        showLoading();
        pageNum = 1;
        requestData(pageNum);
    }

    /**
     * Reads mBean on each call, so a missing EVENT_DETAIL argument fails here; the parameter
     * shadows the field.
     */
    private void requestData(int pageNum) {
        mOverRunViewModel.queryOverByCar(pageNum, mBean.getCarNo(), mBean.getCarNoColor(), mBean.getOutStationTime(), overRunMenuType)
                .observe(this, this);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: from page 1 the request is for page 2, and a failure sets it back to 1.
        requestData(++pageNum);
    }

    @Override
    public void onChanged(RspModel<RecordListBean> rspModel) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (rspModel.success()) {
            RecordListBean mData = rspModel.getData();
            List<RecordsBean> records = mData.getRecords();
            // Zero total means the empty view on any page. With rows, page 1 replaces the list and
            // later pages append or end load-more when empty.
            if (mData.getTotal() == 0) {
                App.showToast("暂无数据");
                showEmptyView();
            } else {
                showSuccess();
                if (pageNum == 1)
                    mAdapter.setNewInstance(records);
                else {
                    if (records.size() > 0) {
                        mAdapter.addData(records);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        } else {
            showSuccess();
            Factory.decodeRspCode(rspModel);
            // If page 4 fails, pageNum returns to 3, so the next scroll to the end asks for 4
            // again; a failed page 1 only reports through Factory.decodeRspCode.
            if (pageNum > 1) {
                pageNum--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
}
