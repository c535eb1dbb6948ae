/*
 * Shows a paged list of task records in a swipe-to-refresh RecyclerView, filtered by a status
 * picked from a popup and a car number typed into the search field. Both filters are written into
 * the one MyTaskRecordModel query object. Then refreshData resets pageNum to 1 and asks
 * FenceRailViewModel for records, with this fragment registered as the Observer whose onChanged
 * receives each response. onChanged loads page 1 into the adapter as a new list and appends later
 * pages. Tapping a row opens MyTasktAuditReportFragment, and the row's btn_del child opens
 * AddReportFragment.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.waring.MyTaskRecordAdapter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.waring.MyTaskRecordItemBean;
import com.evnovo.highwayplatform.model.bean.waring.MyTaskRecordModel;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyTaskRecordFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
        Observer<RspModel<List<MyTaskRecordItemBean>>> {


    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.tv_tmp)
    AppCompatTextView tvTmp;
    @BindView(R.id.my_task_map_img)
    AppCompatImageView myTaskMapImg;
    @BindView(R.id.my_task_map_edit)
    AppCompatEditText myTaskMapEdit;
    @BindView(R.id.my_task_map_search)
    LinearLayout myTaskMapSearch;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Query object shared by the status popup and the search box. Every request sends this same
     * instance, so a filter set earlier stays in force until it is overwritten.
     */
    private MyTaskRecordModel mModel = new MyTaskRecordModel();

    /**
     * The arguments bundle is left empty; the fragment needs no parameters.
     */
    public static MyTaskRecordFragment newInstance() {
        Bundle args = new Bundle();
        MyTaskRecordFragment fragment = new MyTaskRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page counter where 1 is the first page. refreshData resets it and onLoadMore increments it.
     * onChanged reads it to choose between replacing the adapter contents and appending to them.
     */
    private int pageNum = 1;

    private MyTaskRecordAdapter mAdapter;

    private FenceRailViewModel mViewModel;
    private CommonDataPopupView tmpPopView;

    /**
     * Holds the list from the latest successful response; each success replaces the reference.
     */
    private List<MyTaskRecordItemBean> myTaskRecordItemBeanList = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_task_record;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        txtTitle.setText("任务记录");
        // Scoped to the host activity, so other fragments in the same activity that ask for
        // FenceRailViewModel get this same instance.
        mViewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
        swipeLayout.setColorSchemeResources(R.color.colorAccent);
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter = new MyTaskRecordAdapter(_mActivity));
        // The popup callback shows the chosen name, stores the chosen id as the status filter and
        // reloads from page 1.
        tmpPopView = new CommonDataPopupView(_mActivity, CommonDataPopupView.MY_TASK_RECORD, bean -> {
            tvTmp.setText(bean.getName());
            mModel.setStatus(bean.getId());
            refreshData();
        });

        // Only the search IME action is handled. Returning true consumes it, and false leaves
        // other actions to default handling. The car number is trimmed, so " AB123 " is sent as
        // "AB123".
        myTaskMapEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mModel.setCarNo(myTaskMapEdit.getText().toString().trim());
                refreshData();
                hideSoftInput();
                return true;
            }
            return false;
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyTaskRecordItemBean itemBean = mAdapter.getItem(position);
            // Passes the whole record and its status. false for isFinish means the detail screen
            // leaves back presses to default handling.
            start(MyTasktAuditReportFragment.newInstance(itemBean, itemBean.getStatus(), false));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops rapid repeat taps so the same screen is not started twice.
            if (TimeUtils.isFastClick()) {
                return;
            }
            MyTaskRecordItemBean itemBean = mAdapter.getItem(position);
            // Of the row's child views, only btn_del is acted on; it opens AddReportFragment with
            // true, the record and its status.
            if (view.getId() == R.id.btn_del) {
                start(AddReportFragment.newInstance(true, itemBean, itemBean.getStatus()));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A null status clears the status filter before any request is made.
        mModel.setStatus(null);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the fragment becomes visible, so returning from the detail or add
        // screen shows current data.
        refreshData();
    }

    private void refreshData() {
        pageNum = 1;
        requestData(pageNum);
    }

    /**
     * Gets LiveData from the view model and observes it with this fragment's lifecycle, so results
     * stop arriving once the fragment is destroyed.
     */
    private void requestData(int page) {
        mViewModel.getInterceptRecordList(mModel).observe(this, this);
    }

    @Override
    protected void onRetry() {
        // Retries whatever page pageNum currently points at.
        requestData(pageNum);
    }

    @OnClick({R.id.iv_back, R.id.txt_title, R.id.tv_tmp})
    public void onClick(View v) {
        switch (v.getId()) {
            // Back delegates to the activity. Tapping the title does nothing. The status label
            // opens the popup built once in initWidget.
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.txt_title:
                break;
            case R.id.tv_tmp:
                new XPopup.Builder(_mActivity).asCustom(tmpPopView).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // Increments before requesting so that onChanged sees a page above 1 and appends instead
        // of replacing.
        pageNum++;
        requestData(pageNum);
    }

    @Override
    public void onChanged(RspModel<List<MyTaskRecordItemBean>> model) {
        // Stops the refresh spinner whether the request succeeded or failed.
        swipeLayout.setRefreshing(false);
        if (model.success()) {
            myTaskRecordItemBeanList.clear();
            myTaskRecordItemBeanList = model.getData();
            // An empty result shows a toast and the empty view and leaves the adapter's current
            // items as they are.
            if (myTaskRecordItemBeanList.size() == 0) {
                App.showToast("暂无数据");
                showEmptyView();
            } else {
                showSuccess();
                if (pageNum == 1) {
                    // Copies into a new ArrayList so the adapter holds its own list, separate from
                    // myTaskRecordItemBeanList.
                    mAdapter.setNewInstance(new ArrayList<>(myTaskRecordItemBeanList));
                } else {
                    if (myTaskRecordItemBeanList.size() > 0) {
                        mAdapter.addData(myTaskRecordItemBeanList);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        } else {
            // Failed responses go to Factory.decodeRspCode for handling.
            Factory.decodeRspCode(model);
        }
    }
}
