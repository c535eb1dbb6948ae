/*
 * Shows the unload record of one overrun record: a list of repeat-check records plus the
 * unload-goods details and a pass button. Each time the fragment becomes visible, requestData
 * observes the view model's unload-record LiveData with the fragment itself as observer. onChanged
 * then fills the adapter, decides whether the pass button shows and fills the detail views.
 * Clicking the button sends the record codes as JSON, with the record and unload weight, to
 * AddNewUnloadActivity. The RxTimerUtil timer is cancelled when the view is destroyed.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.RxTimerUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.BasUnloadGoodsBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.overrun.UnloadRecordBean;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 卸货记录
 */

public class OverRunUnloadRecordFragment extends PresenterFragment implements Observer<RspModel<UnloadRecordBean>> {


    /**
     * These view fields are assigned by OverRunUnloadRecordFragment_ViewBinding and cleared again
     * by its unbind.
     */
    @BindView(R.id.tv_carHolder)
    TextView mTvCarHolder;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_unload_goods)
    TextView mTvUnloadGoods;
    @BindView(R.id.tv_ownerIdcard)
    TextView mTvOwnerIdcard;
    @BindView(R.id.tv_unload_weight)
    TextView mTvUnloadWeight;
    @BindView(R.id.tv_unload_good_status)
    TextView mTvUnloadGoodStatus;
    @BindView(R.id.tv_unload_deal_way)
    TextView mTvUnloadDealWay;
    @BindView(R.id.iv_unload_goods)
    ImageView mIvUnloadGoods;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    private OverrunRecordAdapter mAdapter;
    private RecordsBean mBean;
    private int pageNum = 1;
    private OverRunViewModel mOverRunViewModel;

    /**
     * Starts empty so onClick can iterate it before any response arrives. Each successful response
     * replaces it.
     */
    private List<RecordsBean> repeatCheckVOList = new ArrayList<>();
    /**
     * Set on each successful response. onClick reads its unload weight.
     */
    private BasUnloadGoodsBean basUnloadGoods;

    private String queryTableType;

    /**
     * The "EVENT_DETAIL" value must be a RecordsBean, because initArgs casts it back to that type.
     */
    public static OverRunUnloadRecordFragment newInstance(Serializable mBean, String queryTableType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_DETAIL", mBean);
        bundle.putString("CASE_ID", queryTableType);
        OverRunUnloadRecordFragment fragment = new OverRunUnloadRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (RecordsBean) bundle.getSerializable("EVENT_DETAIL");
        queryTableType = bundle.getString("CASE_ID");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The adapter starts with no data and is filled by onChanged.
        mAdapter = new OverrunRecordAdapter(_mActivity, null);
        mMRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

        });
        // Activity-scoped, so the same OverRunViewModel instance is shared with the host activity.
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_over_run_unload_record;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    private void startTimerTask() {
        // Schedules repeated requestData calls through RxTimerUtil. onDestroyView cancels the
        // timer.
        RxTimerUtil.interval(5000, 10000, number -> requestData());
    }

    /**
     * Runs each time the fragment becomes visible, so the record reloads whenever the user returns
     * to it, for example from AddNewUnloadActivity.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        requestData();
    }

    private void refreshData() {
        showLoading();
        pageNum = 1;
        requestData();
    }

    private void requestData() {
        mOverRunViewModel.getUnloadRecord(mBean).observe(this, this);
    }

    @Override
    public void onChanged(RspModel<UnloadRecordBean> model) {
        // On success, the list, the empty or success state, the button visibility and the detail
        // views are all refreshed. A failure goes to Factory.decodeRspCode and the views keep
        // their old content.
        if (model.success()) {
            UnloadRecordBean unloadRecord = model.getData();
            repeatCheckVOList = unloadRecord.getRepeatCheckVOList();
            if (repeatCheckVOList.size() > 0) {
                showSuccess();
            } else {
                showEmptyView();
            }
            mAdapter.setNewInstance(repeatCheckVOList);
            basUnloadGoods = unloadRecord.getBasUnloadGoods();
            // The pass button needs all four of these: a non-empty list, a last record whose
            // overrun is at most 0, no unload time yet, and a status of wait-case, already-case or
            // scene-education. For example, a last record with overrun 0, a blank unload time and
            // status OVERRUN_WAIT_CASE shows the button. The same record with overrun 1.2 hides
            // it.
            if (repeatCheckVOList.size() > 0
                    && repeatCheckVOList.get(repeatCheckVOList.size() - 1).getOverrun() <= 0
                    && StringUtils.isBlank(basUnloadGoods.getUnloadTime())) {
                if (mBean.getStatus() == JsonStatusCode.OVERRUN_WAIT_CASE || mBean.getStatus() == JsonStatusCode.OVERRUN_ALREADY_CASE || mBean.getStatus() == JsonStatusCode.OVERRUN_SCENE_EDUCATION) {
                    visible(mBtnPass);
                } else {
                    gone(mBtnPass);
                }
            } else {
                gone(mBtnPass);
            }
            showUnloadInfo(basUnloadGoods);
        } else {
            Factory.decodeRspCode(model);
        }

    }

    /**
     * The weight is written only when it is above 0, so a 0 leaves whatever text the view already
     * had. Goods status and deal method codes are turned into display names by JsonStatusCode.
     */
    private void showUnloadInfo(BasUnloadGoodsBean basUnloadGoods) {
        mTvCarHolder.setText(basUnloadGoods.getVehicleOwner());
        mTvPhone.setText(basUnloadGoods.getPhone());
        mTvUnloadGoods.setText(basUnloadGoods.getUnloadGoods());
        if (basUnloadGoods.getUnloadWeight() > 0) {
            mTvUnloadWeight.setText(String.format("%s", basUnloadGoods.getUnloadWeight()));
        }
        mTvUnloadGoodStatus.setText(JsonStatusCode.INSTANCE.getGoodsStatus(basUnloadGoods.getGoodsStatus()));
        mTvUnloadDealWay.setText(JsonStatusCode.INSTANCE.getDealMethod(basUnloadGoods.getDealMethod()));
        // A blank photo path hides the image view. Otherwise the view is shown and the image is
        // loaded into it.
        if (StringUtils.isBlank(basUnloadGoods.getUnloadPhoto())) {
            gone(mIvUnloadGoods);
        } else {
            visible(mIvUnloadGoods);
            ImageLoaderUtil.loadImage(_mActivity, basUnloadGoods.getUnloadPhoto(), mIvUnloadGoods);
        }
    }

    /**
     * Collects the record code of every repeat-check record, in list order, into a Gson JSON array
     * such as ["A1","A2"]. It then opens AddNewUnloadActivity with that array, the current record
     * and the unload weight.
     */
    @OnClick(R.id.btn_pass)
    public void onClick() {
        List<String> recordCodeList = new ArrayList<>();
        for (RecordsBean bean : repeatCheckVOList) {
            recordCodeList.add(bean.getRecordCode());
        }
        String json = Factory.getGson().toJson(recordCodeList);
        AddNewUnloadActivity.show(_mActivity, mBean, basUnloadGoods.getUnloadWeight(), json);
    }

    /**
     * Cancels the RxTimerUtil timer so it stops calling requestData once the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxTimerUtil.cancel();
    }
}
