/*
 * Shows an overall statistics list for one chosen month. initWidget sets up the adapter, the
 * request model and the month picker, and initData sends the first request. Each confirmed month
 * rewrites the shared request model and requests again. Every request goes through the
 * activity-scoped CountViewModel and its LiveData result is observed; only the last bean of a
 * successful, non-empty reply becomes four list rows. Tapping any row opens
 * SiteOnLineLevelFragment, and tapping the month row opens the picker popup.
 */
package com.evnovo.highwayplatform.frags.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.count.SiteOnLineStateAdapter;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.count.OverRunRateBean;
import com.evnovo.highwayplatform.model.bean.count.SiteOnLineStateBean;
import com.evnovo.highwayplatform.model.request.CityOverRateModel;
import com.evnovo.highwayplatform.viewmodel.CountViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SiteOnLineStateFragment extends PresenterFragment {

    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.tv_mark_title)
    TextView mTvMarkTitle;

    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ll_StartTime)
    LinearLayout mLlStartTime;


   private SiteOnLineStateAdapter mAdapter;

    /**
     * One request object is reused by every call; its start time and area fields are overwritten
     * in place, not rebuilt.
     */
    private CityOverRateModel mModel = new CityOverRateModel();


    private CountViewModel mCountViewModel;
    /**
     * Holds the latest request's result so its observer can be removed before the next request
     * subscribes.
     */
    private LiveData<RspModel<List<OverRunRateBean>>> mOverRunRateData;
    private TimePickerPopup startPopup;

    public static SiteOnLineStateFragment newInstance() {
        Bundle bundle = new Bundle();
        SiteOnLineStateFragment fragment = new SiteOnLineStateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_site_online_state;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Scoped to the host activity, so other fragments in the same activity get the same
        // CountViewModel instance.
        mCountViewModel = new ViewModelProvider(_mActivity).get(CountViewModel.class);
        gone(mIvScan,mIvAdd);
        // Clears the status label's compound drawables before a fixed title text is set.
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("站点在线率统计");

        mAdapter = new SiteOnLineStateAdapter();
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                start(SiteOnLineLevelFragment.newInstance());
            }
        });

        // Must run here so that startPopup and mModel exist before initData requests data or the
        // user taps the month row.
        initTime();
    }

    @Override
    protected void initData() {
        super.initData();
        // Depends on initWidget having already set mCountViewModel and mModel.
        requestData();
    }

    private void initTime() {
        // The default period is the current month: the label shows yyyy-MM, and the request starts
        // at that month's first day, formatted yyyy-MM-dd.
        Date firstDayOfMonth = TimeUtils.getFirstDayOfMonth(new Date());
        String startMonthStr = TimeUtils.StringFormat(firstDayOfMonth, "yyyy-MM");
        mTvStartTime.setText(startMonthStr);
        String startStr = TimeUtils.StringFormat(firstDayOfMonth, "yyyy-MM-dd");
        mModel.setStartTime(startStr);
        mModel.setSortType("allCount");

        // User level "1" filters by city, "2" filters by city and county, and any other level
        // leaves both area fields unset.
        if (Account.getUserLevel().equals("1")) {
            mTvMarkTitle.setText("全市统计");
            mModel.setAreaCity(Account.getAreaCity());
        } else if (Account.getUserLevel().equals("2")) {
            mTvMarkTitle.setText("全县统计");
            mModel.setAreaCity(Account.getAreaCity());
            mModel.setAreaCounty(Account.getAreaCounty());
        } else {
            mTvMarkTitle.setText("全省统计");
        }

        startPopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        if (TimeUtils.mIsOverMonth(date)) {
                            App.showToast("选择日期不能大于当前时间");
                            return;
                        }
                        String startMonthStr = TimeUtils.StringFormat(date, "yyyy-MM");
                        mTvStartTime.setText(startMonthStr);
                        // The picked date is moved to its month's first day, so the request always
                        // starts at a month boundary, matching initTime.
                        String startStr = TimeUtils.StringFormat(TimeUtils.getFirstDayOfMonth(date), "yyyy-MM-dd");
                        mModel.setStartTime(startStr);
                        requestData();
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });

    }

    private void requestData() {
        // The observer uses this fragment as its lifecycle owner, so updates stop when this
        // fragment is destroyed. The previous request's observer is removed first.
        if (mOverRunRateData != null) {
            mOverRunRateData.removeObservers(this);
        }
        mOverRunRateData = mCountViewModel.getOverRunRate(mModel);
        mOverRunRateData.observe(this, new Observer<RspModel<List<OverRunRateBean>>>() {
            @Override
            public void onChanged(RspModel<List<OverRunRateBean>> model) {
                // A failed reply shows the empty view and passes the reply to
                // Factory.decodeRspCode.
                if (model.success()) {
                    List<OverRunRateBean> beans = model.getData();

                    if (beans.size() == 0) {
                        showEmptyView();
                    } else {
                        showSuccess();
                        // Only the last element is shown: with three beans, index 2 is used and
                        // the others are ignored.
                        refreshData(beans.get(beans.size() - 1));
                    }

                } else {
                    showEmptyView();
                    Factory.decodeRspCode(model);
                }
            }
        });
    }

    private void refreshData(OverRunRateBean bean) {
        // Builds four rows, each pairing a count with a ratio converted to double, then replaces
        // the adapter's whole list.
        List<SiteOnLineStateBean> mDatas = new ArrayList<>();
        mDatas.add(new SiteOnLineStateBean(SiteOnLineStateBean.STATE_COUNT, bean.getOverCount(), bean.getOverRateRatio().doubleValue()));
        mDatas.add(new SiteOnLineStateBean(SiteOnLineStateBean.ONLINE_NUMBER, bean.getTk100Count(), bean.getTk100Ratio().doubleValue()));
        mDatas.add(new SiteOnLineStateBean(SiteOnLineStateBean.REPAIR_NUMBER, bean.getOver100Count(), bean.getOver100Ratio().doubleValue()));
        mDatas.add(new SiteOnLineStateBean(SiteOnLineStateBean.ONLINE_RATE, bean.getOver100Count(), bean.getOver100Ratio().doubleValue()));
        mAdapter.setNewInstance(mDatas);
    }

    @OnClick({R.id.iv_back, R.id.ll_StartTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.ll_StartTime:
                // Reuses the popup built in initTime, so its mode and listener are the same on
                // every open.
                new XPopup.Builder(_mActivity).asCustom(startPopup).show();
                break;
        }
    }
}
