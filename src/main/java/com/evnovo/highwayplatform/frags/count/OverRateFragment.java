/*
 * Shows a monthly overload count screen: a month picker sets the start date on a shared request
 * model, the view model fetches over-run rate data for it, and the last element of the result
 * becomes three rows in a recycler list. initWidget sets up the list, the view model and, through
 * initTime, the picker and the area scope taken from the account's user level. requestData needs
 * mCountViewModel, which initWidget assigns. Tapping a row opens a detail activity with that row,
 * the shown month text and the request's start date.
 */
package com.evnovo.highwayplatform.frags.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowOverRunCountActivity;
import com.evnovo.highwayplatform.adapter.count.ProvinceCountAdapter;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.count.OverRunRateBean;
import com.evnovo.highwayplatform.model.bean.count.ProvinceCountBean;
import com.evnovo.highwayplatform.model.request.CityOverRateModel;
import com.evnovo.highwayplatform.viewmodel.CountViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 描述：超限统计
 */
public class OverRateFragment extends PresenterFragment {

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

    /**
     * Built once in initTime and reused on every tap of the start-time row; its confirm callback
     * rewrites mModel's start date and requests again.
     */
    private TimePickerPopup startPopup;
    private CountViewModel mCountViewModel;
    /**
     * Request parameters shared by every fetch: the start date (day 01 of the chosen month, as
     * yyyy-MM-dd), the sort type and, depending on user level, city and county codes. Row clicks
     * also pass its start date on.
     */
    private CityOverRateModel mModel = new CityOverRateModel();
    private ProvinceCountAdapter mAdapter;


    /**
     * The bundle carries no entries; the fragment takes all its state from the account and the
     * picker.
     */
    public static OverRateFragment newInstance() {
        Bundle bundle = new Bundle();
        OverRateFragment fragment = new OverRateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_over_rate;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; data comes through CountViewModel instead.
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Hides the scan and add icons and strips the status text's compound drawables, so the
        // shared header shows only a plain title.
        gone(mIvScan, mIvAdd);
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("超限统计");

        mAdapter = new ProvinceCountAdapter();
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter);

        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        RecycleViewDivider itemDecoration = new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(0.5f), color);
        mMRecyclerView.addItemDecoration(itemDecoration);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The clicked row's bean goes to the detail activity together with the visible
                // yyyy-MM text and the yyyy-MM-dd start date from mModel, so both must describe
                // the same month.
                ProvinceCountBean countBean = mAdapter.getItem(position);
                ShowOverRunCountActivity.show(_mActivity, countBean, mTvStartTime.getText().toString(), mModel.getStartTime());
            }
        });

        // Scoped to the host activity, so fragments of that activity asking the provider for
        // CountViewModel get the same instance.
        mCountViewModel = new ViewModelProvider(_mActivity).get(CountViewModel.class);
        // Must run after the views are bound, because it writes to mTvStartTime and mTvMarkTitle,
        // and it fills mModel before the first request.
        initTime();

    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    private void initTime() {
        // The default period is the current month: the label shows yyyy-MM and the request gets
        // day 01 of that month as yyyy-MM-dd.
        Date firstDayOfMonth = TimeUtils.getFirstDayOfMonth(new Date());
        String StringFormat = TimeUtils.StringFormat(firstDayOfMonth, "yyyy-MM");
        mTvStartTime.setText(StringFormat);
        String time = TimeUtils.StringFormat(firstDayOfMonth, "yyyy-MM-dd");
        mModel.setStartTime(time);
        mModel.setSortType("allCount");

        // Level "1" scopes the request to the account's city and "2" to its city and county. Any
        // other value leaves both unset and labels the view as province-wide. equals is called on
        // the level, so a null level would throw.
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
                    public void onTimeConfirm(Date date, View v) {
                        // A month after the current one is rejected with a toast and no request,
                        // and mModel keeps its previous start date.
                        if (TimeUtils.mIsOverMonth(date)) {
                            App.showToast("选择日期不能大于当前时间");
                            return;
                        }
                        String StringFormat = TimeUtils.StringFormat(date, "yyyy-MM");
                        mTvStartTime.setText(StringFormat);
                        // The label keeps only year and month, while the request always gets the
                        // first day of the chosen month.
                        String time = TimeUtils.StringFormat(TimeUtils.getFirstDayOfMonth(date), "yyyy-MM-dd");
                        mModel.setStartTime(time);
                        requestData();
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
    }

    private void requestData() {
        // Results are delivered while this fragment's view is at least started, since the view is
        // the lifecycle owner.
        mCountViewModel.getOverRunRate(mModel).observe(getViewLifecycleOwner(), model -> {
            if (model.success()) {
                List<OverRunRateBean> list = model.getData();
                // An empty but successful result shows the empty view and does not touch the
                // adapter's rows.
                if (list.size() == 0) {
                    showEmptyView();
                } else {
                    showSuccess();
                    // Only the last element of the returned list is shown; earlier entries are
                    // ignored.
                    OverRunRateBean overRunRateBean = list.get(list.size() - 1);
                    refreshData(overRunRateBean);
                }
            } else {
                // On failure the empty view is shown and the response is passed to
                // Factory.decodeRspCode.
                showEmptyView();
                Factory.decodeRspCode(model);
            }
        });
    }

    private void refreshData(OverRunRateBean overRunRateBean) {
        List<ProvinceCountBean> list = new ArrayList<>();
        // Builds exactly three rows, each holding a type constant, a label, a key, a count, a rate
        // and a ratio. Each ratio and the last two rates are unboxed with doubleValue, so a null
        // from the bean would throw.
        list.add(new ProvinceCountBean(ProvinceCountBean.OVER_COUNT, "超限率", "overCount", overRunRateBean.getOverCount(), overRunRateBean.getOverRate(), overRunRateBean.getOverRateRatio().doubleValue()));
        list.add(new ProvinceCountBean(ProvinceCountBean.TK100, "百吨王", "tk100", overRunRateBean.getTk100Count(), overRunRateBean.getTk100Rate().doubleValue(), overRunRateBean.getTk100Ratio().doubleValue()));
        list.add(new ProvinceCountBean(ProvinceCountBean.OVER100, "超限100%", "over100", overRunRateBean.getOver100Count(), overRunRateBean.getOver100Rate().doubleValue(), overRunRateBean.getOver100Ratio().doubleValue()));
        // setNewInstance replaces the adapter's whole list, so each refresh shows only these three
        // rows.
        mAdapter.setNewInstance(list);
    }

    @OnClick({R.id.iv_back, R.id.ll_StartTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.ll_StartTime:
                // Shows the single picker built in initTime, so earlier picker state carries over
                // between opens.
                new XPopup.Builder(_mActivity).asCustom(startPopup).show();
                break;
            default:
                break;
        }
    }
}
