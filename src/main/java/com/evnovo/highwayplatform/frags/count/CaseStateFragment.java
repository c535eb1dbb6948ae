/*
 * Shows a case-statistics screen with a month picker, a scope title chosen by the account's user
 * level, and a list of four statistic rows. initWidget sets up the header, adapter and picker and
 * seeds the request model mModel, and initData then sends the first request. The request goes
 * through an activity-scoped CountViewModel, whose LiveData result either fills the list from the
 * last returned OverRunRateBean or shows the empty view. Confirming a month in the picker rewrites
 * mModel's start time and requests again, so mModel is the state carried between requests. Tapping
 * any row opens CaseRateStateFragment.
 */
package com.evnovo.highwayplatform.frags.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.evnovo.highwayplatform.adapter.count.CaseStateAdapter;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.count.CaseStateBean;
import com.evnovo.highwayplatform.model.bean.count.OverRunRateBean;
import com.evnovo.highwayplatform.model.request.CityOverRateModel;
import com.evnovo.highwayplatform.viewmodel.CountViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description 案件统计
 */
public class CaseStateFragment extends PresenterFragment {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.ll_StartTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.tv_mark_title)
    TextView mTvMarkTitle;

    private CountViewModel mCountViewModel;
    private CaseStateAdapter mAdapter;

    /**
     * Attaches an empty Bundle, so getArguments returns a bundle rather than null.
     */
    public static CaseStateFragment newInstance() {
        Bundle args = new Bundle();
        CaseStateFragment fragment = new CaseStateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built once in initTime and reused by each tap on ll_StartTime, so it must exist before the
     * first tap.
     */
    private TimePickerPopup startPopup;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Scoped to the hosting activity, so fragments in the same activity share one
        // CountViewModel instance.
        mCountViewModel = new ViewModelProvider(_mActivity).get(CountViewModel.class);

        gone(mIvScan,mIvAdd);
        // Clears the status text's drawables so the title shows as plain text.
        mTvStatus.setCompoundDrawables(null,null,null,null);
        mTvStatus.setText("案件统计");

        mAdapter = new CaseStateAdapter();
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every row opens the same detail screen; neither the position nor the row data is
                // passed on.
                start(CaseRateStateFragment.newInstance());
            }
        });

        // Must run before initData's first requestData, because it fills mModel's start time, sort
        // type and area.
        initTime();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_state;
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    private void initTime() {
        // The label shows the month as yyyy-MM, while the model gets the first day of that month
        // as yyyy-MM-dd, so both describe the same month.
        Date date = TimeUtils.getFirstDayOfMonth(new Date());
        String startTime = TimeUtils.StringFormat(date, "yyyy-MM");
        mTvStartTime.setText(startTime);

        String startDate = TimeUtils.StringFormat(date, "yyyy-MM-dd");
        mModel.setStartTime(startDate);
        mModel.setSortType("allCount");
        // Level "1" limits the query to the account's city and "2" to its city and county; any
        // other value leaves both unset and shows the province-wide title.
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

        // YM mode lets the user pick only a year and a month.
        startPopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        //时间不能大于当前时间
                        if (TimeUtils.mIsOverMonth(date)) {
                            App.showToast("选择日期不能大于当前时间");
                            return;
                        }
                        String startTime = TimeUtils.StringFormat(date, "yyyy-MM");
                        mTvStartTime.setText(startTime);
                        // The picked date is moved to the first of its month before formatting,
                        // matching what initTime stores.
                        String startDate = TimeUtils.StringFormat(TimeUtils.getFirstDayOfMonth(date), "yyyy-MM-dd");
                        mModel.setStartTime(startDate);
                        requestData();
                    }
                });
    }

    /**
     * The field initializer runs at construction, so mModel already exists when initTime, called
     * from initWidget, fills it in.
     */
    private CityOverRateModel mModel = new CityOverRateModel();
    private void requestData() {
        // The observer's lifetime follows this fragment's view, not the activity.
        mCountViewModel.getOverRunRate(mModel).observe(getViewLifecycleOwner(),model->{
            if (model.success()){
                List<OverRunRateBean> data = model.getData();
                // An empty list shows the empty view; otherwise only the last element is
                // displayed, so if three beans come back, the third one is shown.
                if (data.size() == 0) {
                    showEmptyView();
                } else {
                    showSuccess();

                    refreshData(data.get(data.size()-1));
                }
            }else {
                // A failed response also shows the empty view, and the whole response is handed to
                // decodeRspCode.
                showEmptyView();

                Factory.decodeRspCode(model);
            }
        });
    }

    private void refreshData(OverRunRateBean bean) {
        // Builds exactly four rows in a fixed order, each pairing a count with its ratio converted
        // to a double.
        List<CaseStateBean> mList = new ArrayList<>();
        mList.add(new CaseStateBean(CaseStateBean.CASE_NUMBER, bean.getOverCount(),bean.getOverRateRatio().doubleValue()));
        mList.add(new CaseStateBean(CaseStateBean.CLOSE_CASE, bean.getTk100Count(),bean.getTk100Ratio().doubleValue()));
        mList.add(new CaseStateBean(CaseStateBean.CASE_BEEN, bean.getOver100Count(),bean.getOver100Ratio().doubleValue()));
        mList.add(new CaseStateBean(CaseStateBean.LEVEL, bean.getOver100Count(),bean.getOver100Ratio().doubleValue()));

        // setNewInstance replaces the adapter's list, so rows from an earlier month do not remain.
        mAdapter.setNewInstance(mList);
    }

    @OnClick({R.id.iv_back, R.id.ll_StartTime})
    public void onClick(View view) {
        // Shared by both bound views and dispatched on view id; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();

                break;
            case R.id.ll_StartTime:
                // Shows the prebuilt startPopup through a new XPopup builder on each tap.
                new XPopup.Builder(_mActivity)
                        .asCustom(startPopup).show();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
