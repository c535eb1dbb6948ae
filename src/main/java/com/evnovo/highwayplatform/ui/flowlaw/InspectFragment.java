/*
 * Screen for one patrol record. It reads a FlowLawItemBean and an optional start-time string from
 * its arguments, fills the header from the record's status, and shows elapsed patrol time that a
 * timer recalculates. It also lists seized vehicles loaded through InspectionViewModel. initArgs
 * must run before initWidget, because initWidget and the timer read flowLawItemBean. The car list
 * reloads on every onSupportVisible and every swipe refresh. The count from the last load goes
 * into the end-patrol popup, and the buttons lead to that popup, the track screen or the add-car
 * screen.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.RxTimerUtil;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawItemBean;
import com.evnovo.highwayplatform.model.bean.flow.InspectItemBean;
import com.evnovo.highwayplatform.model.poptab.EndInspectPopView;
import com.evnovo.highwayplatform.viewmodel.InspectionViewModel;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InspectFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static Disposable sDisposable;
    private FlowLawItemBean flowLawItemBean;
    /**
     * When non-empty, this "yyyy-MM-dd HH:mm:ss" string replaces the record's actual start time as
     * the base for elapsed time.
     */
    private String startTime;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.tv_intercept_day)
    AppCompatTextView tvInterceptDay;
    @BindView(R.id.tv_intercept_line)
    AppCompatTextView tvInterceptLine;
    @BindView(R.id.tv_intercept_user)
    AppCompatTextView tvInterceptUser;
    @BindView(R.id.tv_intercept_time)
    AppCompatTextView tvInterceptTime;
    @BindView(R.id.tv_intercept_car)
    AppCompatTextView tvInterceptCar;
    @BindView(R.id.btn_end_intercept)
    AppCompatButton btnEndIntercept;
    @BindView(R.id.btn_intercept_track)
    AppCompatButton btnInterceptTrack;
    @BindView(R.id.btn_start_intercept)
    AppCompatButton btnStartIntercept;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private InspectAdapter mAdapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private InspectionViewModel mViewModel;
    private EndInspectPopView endInspectPopView;
    /**
     * Number of cars from the last successful load, passed into EndInspectPopView. It stays 0
     * until the first response arrives.
     */
    private int carNum;
    private List<InspectItemBean> inspectItemBeanList = new ArrayList<>();
    /**
     * The LiveData from the latest request is kept so its observers can be removed before the next
     * request is made.
     */
    private LiveData<RspModel<List<InspectItemBean>>> mCarListLiveData;
    @BindView(R.id.tv_intercept_really_day)
    AppCompatTextView tvInterceptReallyDay;
    @BindView(R.id.tv_state)
    AppCompatTextView tvState;

    /**
     * The Bundle keys "FlowLawItemBean" and "start" must match the ones initArgs reads back.
     */
    public static InspectFragment newInstance(Serializable flowLawItemBean, String st) {
        Bundle args = new Bundle();
        args.putSerializable("FlowLawItemBean", flowLawItemBean);
        args.putString("start", st);
        InspectFragment fragment = new InspectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspect;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorAccent);

        // The ViewModel is scoped to the host activity, so other fragments that ask the same
        // provider get the same instance.
        mViewModel = new ViewModelProvider(_mActivity).get(InspectionViewModel.class);
        tvInterceptDay.setText("实际巡查时间：" + TimeUtils.StringFormat(flowLawItemBean.getActualStartTime(), "yyyy-MM-dd"));
        tvInterceptLine.setText("巡查路线：" + flowLawItemBean.getRouteName());
        tvInterceptUser.setText("巡查人员：" + flowLawItemBean.getInspectors());
        // XUNCHAZHONG gets the in-progress titles, and YUQIXUNCHA or XUNCHAWANCHENG get the detail
        // and completed titles. Any other status, such as DAIXUNCHA, keeps the layout's default
        // texts.
        if (flowLawItemBean.getStatus() == FlowLawItemBean.XUNCHAZHONG) {
            tvStatus.setText("巡查中");
            tvState.setText("巡查中");
        } else if (flowLawItemBean.getStatus() == FlowLawItemBean.YUQIXUNCHA || flowLawItemBean.getStatus() == FlowLawItemBean.XUNCHAWANCHENG) {
            tvStatus.setText("巡查详情");
            tvState.setText("巡查完成");
        }
        // For completed or overdue records, the end and add-car buttons are hidden and only the
        // track button stays.
        if (flowLawItemBean.getStatus() == FlowLawItemBean.XUNCHAWANCHENG || flowLawItemBean.getStatus() == FlowLawItemBean.YUQIXUNCHA) {
            btnEndIntercept.setVisibility(View.GONE);
            btnStartIntercept.setVisibility(View.GONE);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new InspectAdapter();
        recyclerview.setAdapter(mAdapter);
        timeTask();
    }

    /**
     * Builds the end-patrol popup from the current car count, the elapsed-time text as displayed,
     * the record id and the account. Only a true callback shows the toast and leaves the screen;
     * false does nothing here.
     */
    private void dialog() {
        endInspectPopView = new EndInspectPopView(_mActivity, carNum, tvInterceptTime.getText().toString(), flowLawItemBean.getId(), flowLawItemBean.getAccount(), new SendDataBeanListener<Boolean>() {
            @Override
            public void sendBean(Boolean bean) {
                if (bean) {
                    App.showToast("结束成功");
                    _mActivity.onBackPressed();
                }
            }
        });
        new XPopup.Builder(_mActivity)
                .asCustom(endInspectPopView)
                .show();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        flowLawItemBean = (FlowLawItemBean) bundle.getSerializable("FlowLawItemBean");
        startTime = bundle.getString("start");
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading here means that returning from AddInspectCarFragment shows any car just added.
        requestDate();
    }

    /**
     * 计算巡查用时并定时刷新
     */
    private void timeTask() {
        try {
            computingTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The direct call above fills the text at once, without waiting for the first tick; each
        // tick then recomputes. A ParseException is only printed, and the text keeps its previous
        // value.
        RxTimerUtil.interval(60000, 1000, number -> {
            try {
                computingTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
    }

    private void computingTime() throws ParseException {
        // DAIXUNCHA and XUNCHAZHONG show live time from the start to now; every other status shows
        // the stored duration string. For example, a start of 08:00:00 with now at 09:30:00 gives
        // TimeUtils.timeDifference a 90-minute gap.
        if (flowLawItemBean.getStatus() == FlowLawItemBean.DAIXUNCHA || flowLawItemBean.getStatus() == FlowLawItemBean.XUNCHAZHONG) {
            // A null or empty startTime falls back to the record's actualStartTime.
            if (TextUtils.isEmpty(startTime)) {
                String actualStartTime = flowLawItemBean.getActualStartTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date now = new Date();
                // The string must match the full "yyyy-MM-dd HH:mm:ss" pattern; a date-only value
                // throws ParseException.
                Date startDate = simpleDateFormat.parse(actualStartTime);
                String timeDifference = TimeUtils.timeDifference(startDate, now);
                tvInterceptTime.setText("巡查用时：" + timeDifference);
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date now = new Date();
                Date startDate = simpleDateFormat.parse(startTime);
                String timeDifference = TimeUtils.timeDifference(startDate, now);
                tvInterceptTime.setText("巡查用时：" + timeDifference);
            }
        } else {
            tvInterceptTime.setText(flowLawItemBean.getDuration());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer stops computingTime from writing to tvInterceptTime after the view
        // is gone.
        RxTimerUtil.cancel();
    }

    private void requestDate() {
        // Each call replaces the previous observer with a new one, tied to this fragment's lifecycle.
        if (mCarListLiveData != null) {
            mCarListLiveData.removeObservers(this);
        }
        // The record id is turned into a string by appending "".
        mCarListLiveData = mViewModel.inspectCarList(flowLawItemBean.getId() + "");
        mCarListLiveData.observe(this, new Observer<RspModel<List<InspectItemBean>>>() {
            @Override
            public void onChanged(RspModel<List<InspectItemBean>> listRspModel) {
                // The refresh spinner stops on both success and failure.
                swipeLayout.setRefreshing(false);
                if (listRspModel.success()) {
                    inspectItemBeanList.clear();
                    // The old list, which the adapter still holds, is emptied before the field
                    // switches to the list in the response.
                    inspectItemBeanList = listRspModel.getData();
                    carNum = inspectItemBeanList.size();
                    tvInterceptCar.setText("查获车辆：" + carNum + "辆");
                    // On an empty result, the adapter is given the new empty list, and the empty
                    // view and a toast are shown.
                    if (inspectItemBeanList.size() > 0) {
                        showSuccess();
                        mAdapter.setNewInstance(inspectItemBeanList);
                    }else {
                        mAdapter.setNewInstance(inspectItemBeanList);
                        App.showToast("暂无数据");
                        showEmptyView();
                    }
                } else {
                    // On failure, Factory.decodeRspCode handles the response, and the list and
                    // carNum keep their previous values.
                    Factory.decodeRspCode(listRspModel);
                }
            }
        });
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; data comes through the ViewModel instead.
        return null;
    }

    @OnClick({R.id.iv_back, R.id.btn_end_intercept, R.id.btn_intercept_track, R.id.btn_start_intercept})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_end_intercept:
                dialog();
                break;
            case R.id.btn_intercept_track:
                // The track screen gets the record id and status, which it can use to choose
                // between live and finished behaviour.
                start(InspectTrackFragment.newInstance(flowLawItemBean.getId(), flowLawItemBean.getStatus()));
                break;
            case R.id.btn_start_intercept:
                start(AddInspectCarFragment.newInstance(flowLawItemBean.getId()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A swipe refresh runs the same load as becoming visible.
        requestDate();
    }
}
