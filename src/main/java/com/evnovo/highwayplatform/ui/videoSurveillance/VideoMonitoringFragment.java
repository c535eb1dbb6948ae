/*
 * Shows a paged list of video monitors and lets the user filter, search and open each one.
 * Requests go through an activity-scoped VideoMonitorViewModel, whose videoList LiveData calls
 * back into this fragment's own onChanged. The filter lives in model. The keyboard search action
 * edits it, and a VideoPageModel posted on EventBus by the filter drawer replaces it. pageNum
 * records the page last asked for, and onChanged reads it to choose between replacing and
 * appending rows. The search text is kept in step with the drawer through the view model's title.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.VideoMonitoringAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.base.ListTempModel;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.model.request.CityOverRateModel;
import com.evnovo.highwayplatform.viewmodel.VideoMonitorViewModel;

import java.io.Serializable;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoMonitoringFragment extends PresenterFragment implements Observer<RspModel<ListTempModel<VideoBean>>>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_high_search)
    ImageView ivHighSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;

    @BindView(R.id.ll_video_city)
    LinearLayout llCity;
    @BindView(R.id.cardView_high)
    CardView cardViewHigh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView SimpleMultiStateView;

    private VideoMonitoringAdapter mAdapter;

    private VideoMonitorViewModel viewModel;
    private CityOverRateModel mModel = new CityOverRateModel();

    /**
     * Filter sent with every request. onMessageEvent swaps it for the posted object, so afterwards
     * it is the same instance the drawer holds and edits.
     */
    private VideoPageModel model = new VideoPageModel();
    /**
     * 1-based page of the request in flight. onChanged relies on it matching the response, so it
     * must only change together with a request.
     */
    private int pageNum = 1;
    private CitySelectPopView mCitySelectPopView;
    private VideoMonitoringPopView searchPop;

    /**
     * Retries from the first page with the current filter unchanged.
     */
    @Override
    protected void onRetry() {
        refreshData();
    }

    public static VideoMonitoringFragment newInstance() {
        Bundle args = new Bundle();

        VideoMonitoringFragment fragment = new VideoMonitoringFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The drawer is built once here. Its name field is later filled through the shared title,
        // set just before it opens.
        searchPop = new VideoMonitoringPopView(_mActivity, mEditSearch.getText().toString());
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("视频监控");
        mIvAdd.setVisibility(View.GONE);
        mIvScan.setVisibility(View.GONE);
        //选择城市
        mCitySelectPopView = new CitySelectPopView(_mActivity, 1, Account.getAreaProvince(), new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mModel.setAreaCity(bean.getCode());
                mModel.setAreaCounty(null);
            }
        });
        // Scoped to the activity, so the drawer, which passes the same activity to
        // ViewModelProvider, gets this same instance and its title LiveData.
        viewModel = new ViewModelProvider(_mActivity).get(VideoMonitorViewModel.class);
        viewModel.videoList.observe(getViewLifecycleOwner(), this);
        // Title changes made in the drawer show up in this search box.
        viewModel.getTitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mEditSearch.setText(s);
            }
        });
        // Before any filter arrives, the list is limited to the account's own city and county.
        model.setAreaCity(Account.getAreaCity());
        model.setAreaCounty(Account.getAreaCounty());
        // Only the IME search action is consumed. It sets the trimmed text as the monitor name and
        // restarts at page 1. Other actions return false so the default handling still runs.
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String strName = mEditSearch.getText().toString().trim();
                model.setMonitorName(strName);
                refreshData();
                //搜索的时候隐藏软键盘
                hideSoftInput();
                return true;
            }
            return false;
        });

        //Recycler
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        int line = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Draws a 0.5dp line in colorHomeLineTint between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(0.5f), line));
        mAdapter = new VideoMonitoringAdapter();
        // Scrolling to the end calls onLoadMore, which asks for the next page.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        recyclerView.setAdapter(mAdapter);
        //全局点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is cast to Serializable for the detail screen, so VideoBean must
                // implement it or this throws ClassCastException.
                start(MonitoringDetailsFragment.newInstance((Serializable) mAdapter.getItem(position)));
            }
        });
        //查看是否有监控地图
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the map marker is handled. A row with a blank latitude or longitude only gets a
            // toast, because the map screen needs both.
            if(view.getId() == R.id.iv_mark_map) {
                VideoBean model = mAdapter.getItem(position);
                if(StringUtils.isBlank(model.getLat()) || StringUtils.isBlank(model.getLon())) {
                    App.showToast("该监控没有添加位置信息");
                } else {
                    start(VideoMapFragment.newInstance(mAdapter.getItem(position)));
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads page 1 as soon as data initialisation runs.
        refreshData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_video_monitoring;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; all data comes from the view model.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop. A VideoPageModel posted while the
        // fragment is stopped does not reach onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can write to mEditSearch and start a request directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoPageModel baseModel) {
        model = baseModel;
        mEditSearch.setText(baseModel.getMonitorName());
        // An event without a city, such as the one sent by the drawer's reset, falls back to the
        // account's city and county.
        if (StringUtils.isBlank(model.getAreaCity())) {
            model.setAreaCity(Account.getAreaCity());
            model.setAreaCounty(Account.getAreaCounty());
        }
        refreshData();
    }


    @OnClick({R.id.iv_back, R.id.iv_high_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                // Copies the current search text into the shared title so the drawer's name field
                // matches it before it opens.
                viewModel.setTitle(mEditSearch.getText().toString());
                // Slides in from the right. Edit-text auto focus is off so the keyboard does not
                // pop up on open.
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)//右边
                        .autoFocusEditText(false)
                        .asCustom(searchPop)
                        .show();
                break;
        }
    }

    private void refreshData() {
        // Resetting to 1 makes onChanged replace the list rather than append to it.
        pageNum = 1;
        requestData(pageNum);
    }

    private void requestData(int page) {
        // Every page request goes through here. The result arrives later, asynchronously, in
        // onChanged.
        viewModel.getVideoList(page, model);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request. onChanged steps it back if the request fails.
        pageNum = pageNum + 1;
        requestData(pageNum);
    }

    @Override
    public void onChanged(RspModel<ListTempModel<VideoBean>> listTempModel) {
        // Stops the pull-to-refresh spinner whatever the outcome.
        mSwipeRefreshLayout.setRefreshing(false);
        if (listTempModel.success()) {
            ListTempModel<VideoBean> videoBeanListTempModel = listTempModel.getData();
            List<VideoBean> list = videoBeanListTempModel.getRecords();
            // A total of zero shows the empty state and returns without touching the adapter.
            if(videoBeanListTempModel.getTotal() == 0) {
                App.showToast("暂无数据");
                showEmptyView();
                return;
            }
            showSuccess();
            // Example: a refresh sets pageNum to 1 and setNewInstance replaces all rows. After two
            // load-mores pageNum is 3. A non-empty page is appended and loadMoreComplete lets
            // loading trigger again. An empty page calls loadMoreEnd, which stops further loading.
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
        } else {
            // Error handling is left to Factory. If page 3 fails, pageNum drops back to 2, so the
            // next load-more asks for page 3 again, and loadMoreFail shows the failed state.
            Factory.decodeRspCode(listTempModel);
            if (pageNum > 1) {
                pageNum = pageNum - 1;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
}
