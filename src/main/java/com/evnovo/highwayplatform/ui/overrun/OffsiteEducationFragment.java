/*
 * Shows the SMS-education records of one overrun record in a list. newInstance packs the record
 * and a type string into the arguments, and initArgs unpacks them. initWidget sets up the list and
 * subscribes to offSiteEducationList on the activity-scoped OverRunViewModel. initData then asks
 * the view model to load data for the record's code. Results arrive only through that LiveData,
 * and requestData relies on mOverRunViewModel having been set in initWidget.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.overrun.OffsiteEducationBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.io.Serializable;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class OffsiteEducationFragment extends PresenterFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    private OffsiteEducationAdapter mAdapter;
    private RecordsBean mBean;
    private OverRunViewModel mOverRunViewModel;
    private String queryTableType;

    /**
     * serializable must be a RecordsBean, because initArgs casts it back; queryTableType is stored
     * under the key CASE_ID.
     */
    public static OffsiteEducationFragment newInstance(Serializable serializable, String queryTableType) {

        Bundle args = new Bundle();
        args.putSerializable("EVENT_DETAIL", serializable);
        args.putString("CASE_ID", queryTableType);
        OffsiteEducationFragment fragment = new OffsiteEducationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (RecordsBean) bundle.getSerializable("EVENT_DETAIL");
        queryTableType = bundle.getString("CASE_ID");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_offsite_education;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new OffsiteEducationAdapter();
        mMRecyclerView.setAdapter(mAdapter);
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.white);
        // Adds a white divider 6 dp thick, which spaces the rows apart.
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6.0F), color));

        // Scoped to the hosting activity, so this fragment shares the view model and its LiveData
        // with other fragments of the same activity.
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);
        mOverRunViewModel.offSiteEducationList.observe(this, (model) -> {
            if (model.success()) {
                List<OffsiteEducationBean> data = model.getData();
                // An empty successful result shows the empty view and returns before
                // setNewInstance, leaving the adapter's earlier contents in place.
                if (data.size() <= 0) {
                    showEmptyView();
                    return;
                }
                showSuccess();
                // setNewInstance replaces the adapter's list with this one rather than appending
                // to it.
                mAdapter.setNewInstance(data);
            } else {
                // On failure the empty view is shown, and Factory.decodeRspCode handles the
                // response's error code.
                showEmptyView();
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Shows the loading state, then issues the same request as initData.
     */
    private void refreshData() {
        showLoading();
        requestData();
    }

    private void requestData() {
        // Returns nothing; the result comes back through offSiteEducationList, which is observed
        // in initWidget.
        mOverRunViewModel.getOffsiteEducation(mBean.getRecordCode());
    }

}
