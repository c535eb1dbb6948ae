/*
 * Lists the approval entries for one record in a RecyclerView. newInstance packs a record code and
 * a query table type into the fragment's arguments, and initArgs reads them back. initWidget
 * builds the list and adapter and fetches a view model scoped to the host activity. initData then
 * sends both values in a PunishQueryData and observes the result, switching between the list, the
 * empty view and error decoding. The code relies on the base class calling initWidget before
 * initData, because mViewModel and mAdapter are only assigned there.
 */
package com.evnovo.highwayplatform.frags.overrun;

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
import com.evnovo.highwayplatform.adapter.overun.PunishApproveListAdapter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.request.PunishQueryData;
import com.evnovo.highwayplatform.viewmodel.PunishRecordViewModel;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class PunishDetailApproveFragment extends PresenterFragment {

    /**
     * These keys are shared by newInstance and initArgs; renaming one without the other makes
     * initArgs read null.
     */
    private static final String ARG_PARAM1 = "recordCode";
    private static final String ARG_PARAM2 = "queryTableType";

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;

    private PunishApproveListAdapter mAdapter;
    private PunishRecordViewModel mViewModel;

    private String recordCode;
    private String queryTableType;

    /**
     * Android recreates fragments through this no-argument constructor, so all input must travel
     * in the arguments Bundle.
     */
    public PunishDetailApproveFragment() {
        // Required empty public constructor
    }

    public static PunishDetailApproveFragment newInstance(String recordCode, String queryTableType) {
        PunishDetailApproveFragment fragment = new PunishDetailApproveFragment();
        Bundle args = new Bundle();

        args.putString(ARG_PARAM1, recordCode);
        args.putString(ARG_PARAM2, queryTableType);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // If the key is missing these stay null, and the null is passed unchanged into the query.
        recordCode = bundle.getString(ARG_PARAM1);
        queryTableType = bundle.getString(ARG_PARAM2);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_punish_detail_approve;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new PunishApproveListAdapter());
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.white);
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(
                _mActivity, RecyclerView.HORIZONTAL, VersionUtils.dp2px(6.0f), color));

        // Scoping to the activity rather than the fragment means other fragments in the same
        // activity get the same PunishRecordViewModel instance.
        mViewModel = new ViewModelProvider(_mActivity).get(PunishRecordViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // Observing with this fragment as lifecycle owner limits callbacks to when it is active;
        // the lambda runs on every emission, not just once.
        mViewModel.queryListByDataId(new PunishQueryData(recordCode, queryTableType)).observe(this, model -> {
            if (model.success()) {
                // It assumes the list is non-null.
                List<PunishApproveBean> data = model.getData();
                // An empty list returns before the adapter is touched, so only the empty view
                // changes.
                if (data.size() <= 0) {
                    showEmptyView();
                    return;
                }
                showSuccess();
                mAdapter.setNewInstance(data);
            }else{
                // A failed response also shows the empty view, then passes the whole model to
                // Factory.decodeRspCode.
                showEmptyView();
                Factory.decodeRspCode(model);
            }
        });
    }
    /**
     * Left empty, so a retry does not re-run the query; the query is only issued from initData.
     */
    @Override
    protected void onRetry() {

    }

    /**
     * No presenter is used; data comes from the view model instead.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
