/*
 * Detail screen for one supervision task. The header comes from the task bean passed as an
 * argument, and the body lists that task's inspection records, loaded through
 * WorkSupervisionViewModel whenever the screen becomes visible and on pull-to-refresh. The record
 * observer stops the spinner, shows how many records report a problem, and then either shows the
 * empty view or hands the list to InspectorAdapter. Ending the task goes through a confirmation
 * popup and then upStatus; its observer clears the stored start flag and leaves the screen on
 * success.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.worksupervision.InspectorItemBean;
import com.evnovo.highwayplatform.model.bean.worksupervision.WorkSupervisionItemBean;
import com.evnovo.highwayplatform.viewmodel.WorkSupervisionViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InspectorFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key shared by newInstance and initArgs.
     */
    private static String BEAN = "bean";
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_intercept_day)
    AppCompatTextView tvInterceptDay;
    @BindView(R.id.tv_intercept_line)
    AppCompatTextView tvInterceptLine;
    @BindView(R.id.tv_intercept_route)
    AppCompatTextView tvInterceptRoute;
    @BindView(R.id.tv_intercept_user)
    AppCompatTextView tvInterceptUser;
    @BindView(R.id.tv_intercept_time)
    AppCompatTextView tvInterceptTime;
    @BindView(R.id.btn_end_intercept)
    AppCompatButton btnEndIntercept;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_intercept_str_day)
    AppCompatTextView tvInterceptStrDay;
    @BindView(R.id.tv_intercept_state)
    AppCompatTextView tvInterceptState;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.tv_intercept_line1)
    AppCompatTextView tvInterceptLine1;
    @BindView(R.id.tv_intercept_user1)
    AppCompatTextView tvInterceptUser1;
    @BindView(R.id.btn_intercept_track)
    AppCompatButton btnInterceptTrack;
    @BindView(R.id.btn_start_intercept)
    AppCompatButton btnStartIntercept;

    /**
     * Task shown by this screen; setTopView, requestData and the click handlers all read it, so
     * initArgs must have set it before initWidget runs.
     */
    private WorkSupervisionItemBean itemBean;
    private WorkSupervisionViewModel viewModel;
    private InspectorAdapter adapter;
    private EndWorkInspectPopView endWorkInspectPopView;

    /**
     * The argument must really be a WorkSupervisionItemBean: initArgs casts it back, so any other
     * Serializable fails there with a ClassCastException.
     */
    public static InspectorFragment newInstance(Serializable bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN, bean);
        InspectorFragment fragment = new InspectorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspector;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        itemBean = (WorkSupervisionItemBean) bundle.getSerializable(BEAN);
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; every request goes through the view model.
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // initData and requestData both use viewModel, so they depend on this line having run.
        viewModel = new ViewModelProvider(this).get(WorkSupervisionViewModel.class);
        swipeLayout.setColorSchemeResources(R.color.colorAccent);
        swipeLayout.setOnRefreshListener(this);
        setTopView();
        recyclerview.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        adapter = new InspectorAdapter();
        recyclerview.setAdapter(adapter);
        // Only the completed case sets this label; for other statuses tvStatus keeps the text from
        // the layout.
        if (itemBean.getStatus()==WorkSupervisionItemBean.COMPLETE_SUPERVISION){//已完成
            tvStatus.setText("督查完成");
        }


    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initData() {
        super.initData();
        //巡查记录列表
        viewModel.inspectorItemLiveData.observe(getViewLifecycleOwner(), new Observer<RspModel<List<InspectorItemBean>>>() {
            @Override
            public void onChanged(RspModel<List<InspectorItemBean>> listRspModel) {
                // The spinner stops before success is checked, so it also stops when the request
                // fails.
                swipeLayout.setRefreshing(false);
                if (listRspModel.success()) {
                    List<InspectorItemBean> list = listRspModel.getData();

                    List<InspectorItemBean> issueList = new ArrayList<>();
                    for (InspectorItemBean bean : list) {
                        // Only an issue of exactly 1 is counted: for issues 0, 1, 1 the header
                        // reads "发现问题：2".
                        if (bean.getIssue() == 1) {//发现问题 0-无问题，1-发现问题
                            issueList.add(bean);
                        }
                    }

                    tvInterceptTime.setText(String.format("发现问题：%s", issueList.size()));
                    issueList.clear();

                    // The count is written before this check, so an empty result shows 0 problems
                    // together with the toast and the empty view.
                    if (list.size() == 0) {
                        App.showToast("暂无数据");
                        showEmptyView();
                        return;
                    }
                    showSuccess();
                    adapter.setNewInstance(list);

                } else {
                    Factory.decodeRspCode(listRspModel);
                }

            }
        });
        viewModel.upStatus.observe(getViewLifecycleOwner(), new Observer<RspModel>() {
            @Override
            public void onChanged(RspModel rspModels) {
                if (rspModels.success()) {
                    // The flag is cleared only after the server confirms the end, so a failed
                    // request leaves it as it was.
                    SharedPreferencesUtil.getInstance().putBoolean("work_is_start_inspect", false);
                    App.showToast("结束成功");
                    _mActivity.onBackPressed();
                } else {
                    Factory.decodeRspCode(rspModels);
                }

            }
        });

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The list reloads each time the screen becomes visible, so returning from adding a record
        // shows the new entry without a manual refresh.
        requestData();
    }

    private void dialog() {
        // The popup callback ignores its argument and always ends the task of this screen's bean.
        endWorkInspectPopView = new EndWorkInspectPopView(_mActivity, b -> {
            endInspect(itemBean.getId());
        });
        new XPopup.Builder(_mActivity)
                .asCustom(endWorkInspectPopView)
                .show();
    }

    private void endInspect(long id) {
        // completeTime is the device's current time as year-month-day hour:minute:second on a
        // 24-hour clock.
        String time = TimeUtils.StringFormat(new Date(), "yyyy-MM-dd HH:mm:ss");
        // The request bean is fresh and carries only status, id, completion time and account; no
        // other field of itemBean is sent.
        WorkSupervisionItemBean bean = new WorkSupervisionItemBean();
        bean.setStatus(WorkSupervisionItemBean.COMPLETE_SUPERVISION);
        bean.setId(id);
        bean.setCompleteTime(time);
        bean.setAccount(Account.getAccount());//执行人账号
        viewModel.upStatus(bean);
    }

    private void setTopView() {
        tvInterceptStrDay.setText(itemBean.getPlanTime());
        tvInterceptState.setText(JsonStatusCode.INSTANCE.getWorkSupervisionStatusName(itemBean.getStatus()));

        // 设置背景颜色
        GradientDrawable myGrad = (GradientDrawable) tvInterceptState.getBackground();
        tvInterceptState.setText(JsonStatusCode.INSTANCE.getWorkSupervisionStatusName(itemBean.getStatus()));
        tvInterceptState.setTextColor(Color.parseColor(JsonStatusCode.INSTANCE.getWorkSupervisionStatusTvColor(itemBean.getStatus())));
        myGrad.setColor(Color.parseColor(JsonStatusCode.INSTANCE.getWorkSupervisionStatusBgColor(itemBean.getStatus())));

        tvInterceptLine.setText(itemBean.getTarget());
        tvInterceptRoute .setText(itemBean.getRoute());
        tvInterceptUser.setText(itemBean.getPerson());
        // Completed tasks hide the add-record and end buttons, leaving only back and the track
        // button.
        if (itemBean.getStatus()==WorkSupervisionItemBean.COMPLETE_SUPERVISION) {//已完成
            btnStartIntercept.setVisibility(View.GONE);
            btnEndIntercept.setVisibility(View.GONE);
        }

    }

    private void requestData() {
        viewModel.inspectorItemLiveData(itemBean.getId());

    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @OnClick({R.id.iv_back, R.id.btn_end_intercept, R.id.btn_intercept_track, R.id.btn_start_intercept})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_end_intercept://结束拦截
                dialog();
                break;
            case R.id.btn_intercept_track://拦截轨迹
                start(WorkInspectTrackFragment.newInstance(itemBean.getId(),itemBean.getStatus()));
                break;
            case R.id.btn_start_intercept://添加巡查记录
                // start opens the add-record screen over this one; when it closes,
                // onSupportVisible reloads the list.
                start(AddInspectionRecordsFragment.newInstance(itemBean));
                break;
            default:
                break;
        }
    }

}
