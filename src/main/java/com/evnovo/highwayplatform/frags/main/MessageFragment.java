/*
 * Shows a paged message list with pull-to-refresh and load-more, and the fragment itself observes
 * the results. Each request goes to MessageViewModel.getMessageList(page). Results come back
 * through its messageList LiveData to onChanged, which either replaces or extends the adapter's
 * data. The field pageNum is shared by every path: refresh and push events reset it to 1,
 * load-more raises it, and a failed later page lowers it again. Push events arrive through
 * EventBus only between onStart and onStop. Each one triggers a delayed refresh. initData uses the
 * ViewModel, so initStateView must already have created it.
 */
package com.evnovo.highwayplatform.frags.main;

import android.os.Bundle;
import android.view.View;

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
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.MessageAdapter;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.RxTimerUtil;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.MessageBean;
import com.evnovo.highwayplatform.model.bean.PushMessageEvent;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.base.ListTempModel;
import com.evnovo.highwayplatform.viewmodel.MessageViewModel;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends PresenterFragment
        implements
        SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, Observer<RspModel<ListTempModel<MessageBean>>> {
    private MessageAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * One-based page of the last request; onChanged reads it when a response arrives to decide
     * between replacing and appending.
     */
    private int pageNum = 1;

    private MessageViewModel mMessageViewModel;

    /**
     * The Bundle is empty; the fragment reads no arguments.
     */
    public static MessageFragment newInstance() {
        // 设置参数
        Bundle args = new Bundle();

        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //指定布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        //给recyclerview添加分隔线
        int colorId = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Draws a 1dp divider in colorHomeLine between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1.0F), colorId));
        mAdapter = new MessageAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // With load-more enabled, reaching the end of the list calls onLoadMore below.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);
        // The ViewModel is scoped to this fragment, and the fragment is both lifecycle owner and
        // observer, so every list result reaches onChanged.
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mMessageViewModel.messageList.observe(this, this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading state stays until onChanged shows content, the empty view or an error.
        showLoading();
        refreshData();
    }

    /**
     * Any refresh restarts from page 1, so onChanged will replace the whole list.
     */
    private void refreshData() {
        pageNum = 1;
        requestData(pageNum);
    }

    /**
     * The parameter shadows the field; callers update the field first.
     */
    private void requestData(int pageNum) {
        mMessageViewModel.getMessageList(pageNum);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // Pre-increment advances the field before requesting, e.g. from page 1 it asks for page 2;
        // a failure rolls it back in onChanged.
        requestData(++pageNum);
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; data flows through the ViewModel instead.
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void onRetry() {

    }

    /**
     * 消息推送刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushMessageEvent event) {
        // Waits 500 ms after a push event, then reloads from page 1.
        RxTimerUtil.timer(500L, l -> {
            Logger.show(TAG, "收到消息刷新");
            refreshData();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so push events are ignored while the fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onChanged(RspModel<ListTempModel<MessageBean>> model) {
        // Stops the refresh spinner for every response, success or failure.
        mSwipeRefreshLayout.setRefreshing(false);
        if (model.success()) {
            ListTempModel<MessageBean> data = model.getData();
            List<MessageBean> records = data.getRecords();
            // A total of zero shows the toast and empty view and returns before the adapter is
            // touched.
            if (data.getTotal() == 0) {
                //数据为空 展示一个空页面
                App.showToast("暂无数据");
                showEmptyView();
                return;
            }
            showSuccess();
            // Page 1 replaces the adapter's data. Later pages append when non-empty and mark the
            // load complete. An empty later page ends load-more.
            if (pageNum == 1) {
                mAdapter.setNewInstance(records);
            } else {
                if (records.size() > 0) {
                    mAdapter.addData(records);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            Factory.decodeRspCode(model);
            // The page number is rolled back so the next load-more retries it, e.g. a failed page
            // 3 leaves pageNum at 2 and the next request is 3 again.
            if (pageNum > 1) {
                pageNum--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
}
