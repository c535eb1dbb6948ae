/*
 * Shows the duty-clock ranking of one month. mDate starts as the current month and the year-month
 * picker replaces it, refusing months after the current one. Every request, refresh and retry
 * calls getClockRank(mDate). Results come through the single observer on clockRankLiveData,
 * registered in initData before the first request; it stops the refresh spinner and fills either
 * the list or the empty view.
 */
package com.evnovo.highwayplatform.ui.clockduty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.viewmodel.ClockViewModel;

import java.util.Date;

/**
 * Duty-clock ranking of one month (clockRank); the month is picked from the start-time text.
 */
public class ClockRankFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.vTitle)
    TextView mTextView;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.vLeftImage)
    ImageView mIvLeftImage;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ClockViewModel mViewModel;
    private ClockRankAdapter mAdapter;
    /**
     * Built once in initWidget and reused each time the month text is tapped.
     */
    private TimePickerPopup mTimePopup;
    /**
     * Month sent as the date parameter, "yyyy-MM".
     */
    private String mDate;

    public static ClockRankFragment newInstance() {
        Bundle args = new Bundle();
        ClockRankFragment fragment = new ClockRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_clock_rank;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mViewModel = new ViewModelProvider(this).get(ClockViewModel.class);
        mTextView.setText(getString(R.string.tab_work_clock_rank));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new ClockRankAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(mAdapter);

        // Starts at the current month in "yyyy-MM" form, the same form the picker writes.
        mDate = TimeUtils.StringFormat(new Date(), "yyyy-MM");
        mTvStartTime.setText(mDate);
        // Mode YM offers only a year and a month.
        mTimePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // A month after the current one is refused and mDate stays as it was.
                        if (TimeUtils.mIsOverMonth(date)) {
                            App.showToast("选择日期不能大于当前时间");
                            return;
                        }
                        // The new month is stored and shown before the reload, so refresh and
                        // retry ask for it too.
                        mDate = TimeUtils.StringFormat(date, "yyyy-MM");
                        mTvStartTime.setText(mDate);
                        requestData();
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered once, ahead of the first request; requestData returns nothing, so every
        // result arrives here.
        mViewModel.clockRankLiveData.observe(getViewLifecycleOwner(), model -> {
            // The spinner stops on failure as well as on success.
            mSwipeRefreshLayout.setRefreshing(false);
            if (model.success() && model.getData() != null) {
                mAdapter.setNewInstance(model.getData());
                // An empty month shows a toast and the empty view.
                if (model.getData().isEmpty()) {
                    App.showToast("暂无数据");
                    showEmptyView();
                } else {
                    showSuccess();
                }
            } else {
                showEmptyView();
                Factory.decodeRspCode(model);
            }
        });
        requestData();
    }

    private void requestData() {
        // Only starts the request; the answer reaches the observer on clockRankLiveData.
        mViewModel.getClockRank(mDate);
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @OnClick({R.id.tv_startTime, R.id.vLeftImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startTime:
                // A new XPopup builder wraps the same picker each time, so the picker keeps its
                // last position.
                new XPopup.Builder(_mActivity).asCustom(mTimePopup).show();
                break;
            case R.id.vLeftImage:
                _mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRetry() {
        requestData();
    }
}
