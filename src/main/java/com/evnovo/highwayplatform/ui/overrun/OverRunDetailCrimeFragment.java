/*
 * Shows a paged, pull-to-refresh list of records for one vehicle, picked by the plate number and
 * plate colour given to newInstance, and filtered by a status chosen in a radio group. initArgs
 * reads the two arguments. initWidget wires the swipe layout, the adapter's load-more and the
 * radio group. initData starts the first load. Every load goes through requestData to the
 * activity-scoped OverRunViewModel, and the LiveData result arrives in onChanged. pageNum and
 * status are shared by these paths: refreshes reset pageNum to 1, load-more advances it, and
 * onChanged uses it to choose between replacing and appending rows.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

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
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.RecordListBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.util.List;

public class OverRunDetailCrimeFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, Observer<RspModel<RecordListBean>> {
    /**
     * Bundle keys: newInstance writes them and initArgs reads them, so both sides must use these
     * same constants.
     */
    public static final String CAR_NO = "carNo";
    public static final String CAR_NO_COLOR = "carNoColor";

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    private OverRunViewModel mOverRunViewModel;
    private OverrunLawAdapter mAdapter;

    private String carNo, carNoColor;
    /**
     * 1-based page of the most recent request; onChanged reads it to tell a first page from a
     * later one.
     */
    private int pageNum = 1;
    // set to 0 or 1 by the radio group
    private int status = 0;

    /**
     * Puts the arguments in a Bundle so they are in place before initArgs runs and are kept with
     * the fragment if the framework recreates it.
     */
    public static OverRunDetailCrimeFragment newInstance(String carNo, String carNoColor) {
        Bundle bundle = new Bundle();
        bundle.putString(CAR_NO, carNo);
        bundle.putString(CAR_NO_COLOR, carNoColor);
        OverRunDetailCrimeFragment fragment = new OverRunDetailCrimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Each value is null if its key was not put; both are passed unchanged to the view model
        // on every request.
        carNo = bundle.getString(CAR_NO);
        carNoColor = bundle.getString(CAR_NO_COLOR);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_over_run_detail_crime;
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
        // The adapter starts with no rows; onChanged fills it with setNewInstance or addData.
        mAdapter = new OverrunLawAdapter(_mActivity, null);
        mMRecyclerView.setAdapter(mAdapter);

        // The load-more module calls onLoadMore when the list is scrolled to its end; onChanged
        // reports each outcome back with loadMoreComplete, loadMoreEnd or loadMoreFail.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        // Scoped to the hosting activity, so every fragment in that activity that asks this way
        // gets the same OverRunViewModel instance.
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);

        // Switching buttons changes the status filter and reloads from page 1, so rows for the old
        // status are replaced, not appended; ids other than the two handled change nothing.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_one:
                    status = 0;
                    refreshData();
                    break;
                case R.id.radio_two:
                    status = 1;
                    refreshData();
                    break;
            }
        });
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
     * Resetting to page 1 before the request makes the next onChanged replace the list; used for
     * the first load, pull-to-refresh and a status change.
     */
    private void refreshData() {
        showLoading();
        pageNum = 1;
        requestData(pageNum);
    }

    /**
     * Each call observes the LiveData returned for this request, bound to this fragment's
     * lifecycle; the parameter shadows the field, so the field is not changed here.
     */
    private void requestData(int pageNum) {
        mOverRunViewModel.queryIllegalRecordQuery(pageNum, carNo, status, carNoColor)
                .observe(this, this);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // Pre-increments the field, so from page 2 the request is for page 3; onChanged steps it
        // back if that page fails.
        requestData(++pageNum);
    }

    @Override
    public void onChanged(RspModel<RecordListBean> rspModel) {
        // The refresh spinner is stopped for every result, success or failure.
        mSwipeRefreshLayout.setRefreshing(false);
        if (rspModel.success()) {
            RecordListBean mData = rspModel.getData();
            List<RecordsBean> records = mData.getRecords();
            // A total of zero shows the empty view whatever the page. Otherwise page 1 replaces
            // the list, and a later page appends its rows or, if it has none, tells the load-more
            // module there is nothing more.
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
            // If page 3 fails, pageNum drops back to 2, so the next load-more asks for 3 again; a
            // failed first page only passes the response to Factory.decodeRspCode.
            if (pageNum > 1) {
                pageNum--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
}
