/*
 * Shows a paged, pull-to-refresh list of ShearingEnterpriseItemBean records loaded through the
 * ShearingSectionViewModel shared with the host activity. New search text from the shared search
 * LiveData, or a pull-to-refresh, reloads page 1, and reaching the list end requests the next
 * page. A single observer on the enterprise response LiveData handles every page, using the
 * pageNum field to replace the adapter contents for page 1 and append later pages. Tapping a row
 * opens ShearingInfoActivity in ENTERPRISE mode with that record.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.searing.ShearingEnterpriseBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingEnterpriseItemBean;
import com.evnovo.highwayplatform.viewmodel.ShearingSectionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh and load-more listener, so both gestures go back through refreshData and
 * requestData.
 */
public class ShearingEnterpriseFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.view2)
    View view2;

    private ShearingEnterpriseAdapter adapter;
    /**
     * Page of the latest request: refreshData sets it to 1, onLoadMore increments it before
     * requesting, and the response observer reads it to choose between replacing and appending.
     */
    private int pageNum;
    private ShearingSectionViewModel mViewModel;
    /**
     * Latest search text, starting empty; refresh and load-more reuse it so every page matches the
     * current search.
     */
    private String search = "";
    /**
     * Holds only the records of the most recent response. Item clicks read from the adapter data
     * by position.
     */
    List<ShearingEnterpriseItemBean> list = new ArrayList<>();

    public static ShearingEnterpriseFragment newInstance() {
        Bundle bundle = new Bundle();
        ShearingEnterpriseFragment fragment = new ShearingEnterpriseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_searing_section;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; data arrives through the ViewModel.
        return null;
    }


    @Override
    protected void onRetry() {

    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // view2 starts hidden and is shown only by a response with a nonzero total.
        view2.setVisibility(View.GONE);
        // The list stays in the empty state until a response with records arrives.
        showEmptyView();
        swipeLayout.setColorSchemeResources(R.color.colorAccent);
        swipeLayout.setOnRefreshListener(this);

        // The activity scope shares the search LiveData and the enterprise response LiveData with
        // other fragments of the same activity.
        mViewModel = new ViewModelProvider(_mActivity).get(ShearingSectionViewModel.class);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new ShearingEnterpriseAdapter();
        mRecyclerView.setAdapter(adapter);
        // The load-more module calls onLoadMore when the list is scrolled to its end.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Each search value reloads from page 1; LiveData also replays its current value once the
        // fragment starts, which gives the first load if a search was already set.
        mViewModel.getSearchLiveData().observe(this, search -> {
            this.search = search;
            refreshData(this.search);
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Passes the record at the tapped position with the ENTERPRISE type constant.
                ShearingInfoActivity.show(_mActivity, ShearingInfoActivity.ENTERPRISE, adapter.getItem(position));
            }
        });
    }

    private void refreshData(String search) {
        // The field must be 1 before the request so the observer replaces the adapter contents
        // instead of appending.
        pageNum = 1;
        requestData(pageNum, search);
    }

    private void requestData(int pageNum, String search) {
        // The parameter shadows the field: the request uses the parameter while the observer reads
        // the field.
        LiveData<RspModel<ShearingEnterpriseBean>> data = mViewModel.getSearingEnterprise(pageNum, search);
        // Every page is answered on the same LiveData, so one observer serves all requests and
        // reads the page of the latest request from the field.
        if (data.hasObservers()) return;
        data.observe(this, new Observer<RspModel<ShearingEnterpriseBean>>() {
            @Override
            public void onChanged(RspModel<ShearingEnterpriseBean> rspModel) {
                // The refresh spinner stops on every response, successful or not.
                swipeLayout.setRefreshing(false);
                if (rspModel.success()) {
                    ShearingEnterpriseBean record = rspModel.getData();
                    list = record.getRecords();
                    // A total of zero shows a toast, hides view2 and returns to the empty state
                    // without changing the adapter data.
                    if (record.getTotal() == 0) {
                        App.showToast("暂无数据");
                        view2.setVisibility(View.GONE);
                        showEmptyView();
                    } else {
                        showSuccess();
                        view2.setVisibility(View.VISIBLE);
                        // The field holds the page of the latest request: page 1 replaces the
                        // adapter contents, a later page is appended.
                        if (ShearingEnterpriseFragment.this.pageNum == 1) {
                            adapter.setNewInstance(list);
                        } else {
                            int size = list.size();
                            // Example: page 2 with 10 records is appended and loadMoreComplete
                            // lets the next trigger fire; page 2 with 0 records calls loadMoreEnd,
                            // which stops further paging.
                            if (size > 0) {
                                adapter.addData(list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                } else {
                    // On failure the response goes to Factory.decodeRspCode, and the adapter data
                    // and pageNum stay unchanged.
                    Factory.decodeRspCode(rspModel);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reloads from page 1 with the current search text.
        refreshData(search);
    }

    @Override
    public void onLoadMore() {
        // The pre-increment advances the field before the call, so the observer sees the requested
        // page; for example, 1 becomes 2 and page 2 is appended.
        requestData(++pageNum, search);
    }
}
