/*
 * Shows a paged list of one company's vehicles, filtered by the plate number typed into a field
 * with a vehicle keyboard. refreshData sets pageNum back to 1. requestData copies the field text
 * into the shared CarListModel and asks the presenter for page pageNum. Results come back through
 * loadData, which replaces the list, or loadMoreData, which appends to it. pageNum advances only
 * when a non-empty page arrives, so it always names the next page to fetch. The first load, retry,
 * pull-to-refresh and the search button all start from page 1, while scrolling to the end
 * continues from the current page. Tapping a row opens that car's detail screen.
 */
package com.evnovo.highwayplatform.frags.work;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.utils.LoggerCommon;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCarDetailActivity;
import com.evnovo.highwayplatform.adapter.CarListAdapter;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.model.bean.source.CarListItemBean;
import com.evnovo.highwayplatform.model.work.CarListModel;
import com.evnovo.highwayplatform.presenter.work.CarListContract;
import com.evnovo.highwayplatform.presenter.work.CarListPresent;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class CarListFragment extends PresenterFragment<CarListContract.Presenter>
        implements CarListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.edit_car)
    EditText mEditCar;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private CarListAdapter mAdapter;
    /**
     * The company id from the arguments, or null if none was given.
     */
    private String id;
    private VehicleKeyboardHelper helper;
    /**
     * One request object reused for every page. The company id is set once; the plate number is
     * overwritten before each request.
     */
    private CarListModel mModel = new CarListModel();
    /**
     * The next page to request. For example, refresh asks for page 1 and a non-empty result makes
     * this 2. Load-more then asks for 2, and an empty page 2 ends loading with this still at 2.
     */
    private int pageNum = 1;

    public static CarListFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("company_id", id);
        CarListFragment fragment = new CarListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        id = bundle.getString("company_id", null);
    }

    @Override
    protected void onRetry() {
        refreshData();
    }

    private void refreshData() {
        pageNum = 1;
        requestData();
    }

    private void requestData() {
        // The raw field text is sent without trimming.
        mModel.setCarNumber(mEditCar.getText().toString());
        mPresenter.getData(pageNum, mModel);
    }

    @Override
    protected CarListContract.Presenter initPresenter() {
        return new CarListPresent(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_car_list;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new CarListAdapter(null));

        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        mMRecyclerView.addItemDecoration(
                new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(0.5f), color));
        // Load-more does not reset pageNum, so it fetches the page after the last non-empty one.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestData();
            }
        });
        helper = new VehicleKeyboardHelper();
        // Gives the plate field the vehicle keyboard from VehicleKeyboardHelper.
        helper.bind(mEditCar);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ShowCarDetailActivity.show(_mActivity, mAdapter.getItem(position));
            }
        });
        // Copies the id read in initArgs into the request model, so every page request carries it.
        mModel.setId(id);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested from the lazy-init callback.
        refreshData();
    }

    @OnClick({R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                if (VersionUtils.isFastClick()) {
                    searchCarInfo();
                }
                break;
        }
    }

    private void searchCarInfo() {
        refreshData();
    }

    @Override
    public void loadData(List<CarListItemBean> data) {
        LoggerCommon.show("CarListFragment", "成功");
        mSwipeLayout.setRefreshing(false);
        // A null or empty first page shows the empty state and leaves pageNum unchanged.
        if (data == null || data.size() == 0) {
            showEmptyView();
        } else {
            pageNum++;
            mAdapter.setNewData(data);
            showSuccess();
            hideSoftInput();
        }
    }

    @Override
    public void loadMoreData(List<CarListItemBean> data) {
        LoggerCommon.show("CarListFragment", "加载更多");
        // A null page counts as a load-more failure, an empty page as the end of the data, and a
        // non-empty page is appended and advances pageNum.
        if (data == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            int size = data.size();
            if (size > 0) {
                pageNum++;
                mAdapter.addData(data);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void showError(Object str) {
        super.showError(str);
        // The error value is cast to int and shown as a toast resource.
        App.showToast((int) str);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

}
