/*
 * Shows trace-flow entries in a vertical RecyclerView, fed by a LiveData that lives in an
 * AxisWeightViewModel shared at activity scope. initWidget creates the adapter and the view model.
 * initData then shows the loading state and subscribes to the LiveData. onChanged switches between
 * the empty and success states and hands the list to the adapter. requestData uses mViewModel, so
 * it relies on initWidget having run first.
 */
package com.evnovo.highwayplatform.frags.axis;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.overun.AxisWeightTraceAdapter;
import com.evnovo.highwayplatform.model.bean.axis.TraceFlowBean;
import com.evnovo.highwayplatform.viewmodel.AxisWeightViewModel;

import java.util.List;

public class AxisWeightTraceFragment extends PresenterFragment implements
        OnLoadMoreListener, Observer<List<TraceFlowBean>> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    private String id;
    private int pageNum = 1;
    private AxisWeightTraceAdapter mAdapter;
    private AxisWeightViewModel mViewModel;

    public static AxisWeightTraceFragment newInstance() {
        Bundle bundle = new Bundle();
        AxisWeightTraceFragment fragment = new AxisWeightTraceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_axis_weight_trace;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new AxisWeightTraceAdapter();
        mMRecyclerView.setAdapter(mAdapter);
        // Paging through the adapter's load-more module is turned off, so the list shows what the
        // LiveData delivers in full.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Scoping to the activity returns the same view model instance that other fragments of
        // that activity obtain, so they all see one LiveData.
        mViewModel = new ViewModelProvider(_mActivity).get(AxisWeightViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    private void refreshData() {
        showLoading();
        pageNum = 1;
        requestData(1);
    }

    private void requestData(int page){
        // The fragment is the lifecycle owner, so updates arrive only while it is started and the
        // observer is removed on destroy. If the LiveData already holds a value, that value is
        // delivered at once.
        mViewModel.getTraceFlowLiveData().observe(this,this);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        requestData(pageNum);
    }

    @Override
    public void onChanged(List<TraceFlowBean> list) {
        // A null value leaves the current screen state unchanged. An empty list shows the empty
        // view and keeps the adapter's old rows.
        if (list == null) return;
        if (list.size() == 0){
            showEmptyView();
            return;
        }
        showSuccess();
        // setNewInstance makes the adapter use this list object as its data and refresh all rows.
        mAdapter.setNewInstance(list);
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
    
}
