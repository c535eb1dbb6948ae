/*
 * Drawer popup that lists case powers. On creation it loads the list from the server into a
 * multi-state view, and that view's retry action repeats the same request. Tapping a row unselects
 * the row at the adapter's selected position, marks the tapped row, sends its power id and name to
 * the listener as a SimpleBean and closes the drawer. Failures show the empty view, and either
 * decode the reply code or show the error message as a toast.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.common.widget.MultiStateView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.cases.CasePowerAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.casev.CasePowerBean;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 案件职权选择
 */
public class CasePowerPopupView extends DrawerPopupView {
    /**
     * Switches between the content, empty, retry, loading and no-network layouts set up in
     * onCreate.
     */
    protected SimpleMultiStateView mSimpleMultiStateView;
    private RecyclerView mRecyclerView;
    private CasePowerAdapter mAdapter;
    private Context context;
    private SimpleBean mBean = null;

    private SendDataBeanListener<SimpleBean> listener;

    public CasePowerPopupView(Context context, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.case_power_shadow_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mSimpleMultiStateView = findViewById(R.id.SimpleMultiStateView);
        mSimpleMultiStateView
                .setEmptyResource(R.layout.view_empty)
                .setRetryResource(R.layout.view_retry)
                .setLoadingResource(R.layout.view_loading)
                .setNoNetResource(R.layout.view_nonet)
                .build().setonReLoadlistener(new MultiStateView.onReLoadlistener() {
            @Override
            public void onReload() {
                // Retry sends the same request again and replaces the list on success.
                getStationData();
            }
        });

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), color));
        mAdapter = new CasePowerAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                List<CasePowerBean> dataAll = mAdapter.getData();
                CasePowerBean bean = dataAll.get(pos);
                // Only the previously selected row is cleared, so the adapter's selected position
                // must index into the current list. For example, with row 0 selected and a tap on
                // row 2, row 0 becomes false, row 2 becomes true and the selected position becomes
                // 2.
                CasePowerBean beanSelect = dataAll.get(mAdapter.getSelectedPos());
                beanSelect.setSeleted(false);
                mAdapter.setSelectedPos(pos);

                bean.setSeleted(true);

                mAdapter.notifyDataSetChanged();
                // The power id becomes the code and the power name becomes the value.
                mBean = new SimpleBean(bean.getPowerid(), bean.getPowername());
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });
        getStationData();
    }

    private void getStationData() {
        // Tagged with this popup so that pending requests can be cancelled by that tag.
        OkGo.<RspModel<List<CasePowerBean>>>get("http://203.0.113.10:10090/zc-biz/casePower/list")
                .tag(this)
                .execute(new JsonCallback<RspModel<List<CasePowerBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<CasePowerBean>>> response) {
                        RspModel<List<CasePowerBean>> model = response.body();
                        if (model.success()) {
                            // The content view is shown before the data is set, so a success with
                            // an empty list still shows content.
                            mSimpleMultiStateView.showContent();
                            mAdapter.setNewData(model.getData());
                        } else {
                            // A failure reported by the server shows the empty view plus the
                            // decoded response code.
                            mSimpleMultiStateView.showEmptyView();
                            Factory.decodeRspCode(model);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<List<CasePowerBean>>> response) {
                        super.onError(response);
                        // A network or parse error shows the empty view and the exception message
                        // as a toast.
                        mSimpleMultiStateView.showEmptyView();
                        App.showToast(response.getException().getMessage());
                    }
                });
    }
}
