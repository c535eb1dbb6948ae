/*
 * Screen listing the violation records of one vehicle, identified by the plate number and plate
 * colour passed to newInstance. initArgs reads both values from the arguments. initWidget sets up
 * the pull-to-refresh layout and the list. initData sets the title, obtains the activity-scoped
 * FenceRailViewModel and makes the first request, and pulling down repeats that request through
 * onRefresh. Each response stops the refresh spinner, writes the record count, and then either
 * shows the empty view or gives the rows to IllegalRecordAdapter.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.waring.IllegalRecordAdapter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.waring.fence.DealOverBean;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class IllegalRecordFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private FenceRailViewModel mViewModel;
    @BindView(R.id.tv_illegal)
    AppCompatTextView tvIllegal;
    @BindView(R.id.tv_illegal_number)
    AppCompatTextView tvIllegalNumber;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private IllegalRecordAdapter adapter;

    /**
     * Filled from the arguments in initArgs and sent with every request.
     */
    String carNo;
    int carColor;

    /**
     * Both values go into the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static IllegalRecordFragment newInstance(String carNo, int carColor) {
        Bundle bundle = new Bundle();
        bundle.putString("carNo", carNo);
        bundle.putInt("carColor", carColor);
        IllegalRecordFragment fragment = new IllegalRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        carNo = bundle.getString("carNo");
        carColor = bundle.getInt("carColor");
    }

    @Override
    protected void initData() {
        super.initData();
        // The plate number is placed in front of the fixed title text.
        txtTitle.setText(String.format("%s的违法记录",carNo));
        mViewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
        refreshData();
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorAccent);


        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Draws a 1 dp line in colorHomeLine between rows; dp2px turns that width into pixels for
        // the current screen.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1),
                color));
        adapter = new IllegalRecordAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The first load and every pull-to-refresh come through here, and each repeats the whole
     * request for the same car.
     */
    private void refreshData() {
        requestData();
    }

    /**
     * Three views are bound to this handler, but only the back arrow acts; taps on the two count
     * texts reach here and are ignored.
     */
    @OnClick({R.id.iv_back, R.id.tv_illegal, R.id.tv_illegal_number})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            _mActivity.onBackPressed();
        }
    }

    private void requestData() {
        // Each refresh calls dealOverList again and observes the result with this fragment as
        // lifecycle owner.
        mViewModel.dealOverList(carNo, carColor).observe(this, rspModel -> {
            // The spinner is stopped before any branch, so it ends on success, on an empty list
            // and on failure alike.
            swipeLayout.setRefreshing(false);
            if (rspModel.success()) {
                List<DealOverBean> basOverData31List = rspModel.getData().getBasOverData31List();
                // The count shown is the size of the whole returned list; for example, three
                // records put 3 in front of the unit text.
                int recordNo = basOverData31List.size();
                tvIllegalNumber.setText(String.format("%s条", recordNo));
                // 未拉取到数据则显示空布局
                if (recordNo == 0) {
                    App.showToast("暂无数据");
                    showEmptyView();
                } else {
                    swipeLayout.setRefreshing(false);
                    showSuccess();
                    // setNewInstance replaces the adapter's data with this list, so a refresh
                    // swaps out the rows rather than appending to them.
                    adapter.setNewInstance(basOverData31List);
                }
            } else {
                // On failure the count and rows from the previous response stay on screen.
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_illage_record;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; data comes from the view model instead.
        return null;
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onLoadMore() {

    }
}
