/*
 * Shows the approval records of one over-run case as a list, optionally with a five-stage progress
 * bar above it. newInstance packs the case id, menu type and step flag into arguments that
 * initArgs reads back. initWidget then sets up the list and fetches an OverRunViewModel from
 * _mActivity, and initData observes the records it loads. On a successful non-empty result the
 * adapter gets the list and changeStep marks the stages reached by the records' statuses; failures
 * and empty results show the empty view instead.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.overun.ApproveListAdapter;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.overrun.ApproveBean;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class OverRunDetailApproveFragment extends PresenterFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.step_view)
    HorizontalStepView mStepView;

    /**
     * These key values must match the literals read in initArgs; the flag key has no constant and
     * is written as a literal in both places.
     */
    private static final String ARG_PARAM1 = "dataId";
    private static final String ARG_PARAM2 = "queryTableType";

    private String dataId;
    private String queryTableType;
    private OverRunMenuType overRunMenuType;
    private OverRunViewModel mOverRunViewModel;
    private ApproveListAdapter mAdapter;

    private List<StepBean> stepsBeanList = new ArrayList<>();
    /**
     * When false, the step view is hidden in initWidget and changeStep returns early, so only the
     * list updates.
     */
    private boolean showStep;

    public OverRunDetailApproveFragment() {

    }

    /**
     * @return A new instance of fragment OverRunDetailApproveFragment.
     */
    public static OverRunDetailApproveFragment newInstance(String dataId, OverRunMenuType overRunMenuType, boolean showStep) {
        OverRunDetailApproveFragment fragment = new OverRunDetailApproveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, dataId);
        // The menu type is stored under the queryTableType key and read back as OverRunMenuType in
        // initArgs.
        args.putSerializable(ARG_PARAM2, overRunMenuType);
        args.putBoolean("showStep", showStep);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);

        dataId = bundle.getString("dataId");
        overRunMenuType = (OverRunMenuType) bundle.getSerializable("queryTableType");
        showStep = bundle.getBoolean("showStep");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The adapter takes the menu type, so initArgs has to have run before this.
        mAdapter = new ApproveListAdapter(overRunMenuType);
        mMRecyclerView.setAdapter(mAdapter);
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.white);
        // Rows are separated by a white divider whose size comes from VersionUtils.dp2px(6).
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6), color));

        // Scoping the model to _mActivity lets other fragments that use the same owner get this
        // same instance.
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);

        if (!showStep) {
            gone(mStepView);
        }

    }


    @Override
    protected void initData() {
        super.initData();

        // observe ties the callback to this fragment's lifecycle, so it runs only while the
        // fragment is active.
        mOverRunViewModel.getListApprovalRecords(dataId, overRunMenuType).observe(this, model -> {
            if (model.success()) {
                List<ApproveBean> list = model.getData();
                // An empty list counts as no data even though the request succeeded.
                if (list.size() > 0) {
                    showSuccess();
                    mAdapter.setNewInstance(list);
                    changeStep(list);
                } else {
                    showEmptyView();
                }
            } else {
                showEmptyView();
                // The failed response is handed to Factory.decodeRspCode after the empty view is
                // shown.
                Factory.decodeRspCode(model);
            }
        });
    }

    private void changeStep(List<ApproveBean> approveBeans) {
        if (!showStep) {
            return;
        }
        // All five stages restart at -1 on each call, so stages marked by an earlier result do not
        // carry over.
        stepsBeanList.clear();
        stepsBeanList.add(new StepBean("采集", -1));
        stepsBeanList.add(new StepBean("审核", -1));
        stepsBeanList.add(new StepBean("认定", -1));
        stepsBeanList.add(new StepBean("告知", -1));
        stepsBeanList.add(new StepBean("结案", -1));
        // Records are checked in list order, and a match only ever raises a stage to 1; statuses 6
        // and 7 both mark the third stage. For example, statuses 1, 3 and 9 mark the first, second
        // and fifth stages and leave the third and fourth at -1.
        for (ApproveBean approveBean : approveBeans) {
            if (approveBean.getStatus() == 1) {
                //采集
                stepsBeanList.set(0, new StepBean("采集", 1));
            }

            if (approveBean.getStatus() == 3) {
                //审核
                stepsBeanList.set(1, new StepBean("审核", 1));
            }

            if (approveBean.getStatus() == 6 || approveBean.getStatus() == 7) {
                //认定
                stepsBeanList.set(2, new StepBean("认定", 1));
            }

            if (approveBean.getStatus() == 8) {
                //告知
                stepsBeanList.set(3, new StepBean("告知", 1));
            }

            if (approveBean.getStatus() == 9) {
                //结案
                stepsBeanList.set(4, new StepBean("结案", 1));
            }

            // Status 5 reuses the fifth slot with a different label, so when both 9 and 5 occur,
            // whichever comes later in the list decides that slot's label.
            if (approveBean.getStatus() == 5) {
                //免处理
                stepsBeanList.set(4, new StepBean("免处理", 1));
            }

        }

        // invalidate makes the view redraw with the new texts.
        mStepView.setStepViewTexts(stepsBeanList);
        mStepView.invalidate();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_over_run_detail_approve;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }
}
