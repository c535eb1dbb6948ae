/*
 * Shows a bottom sheet of case standards for a power id and hands the tapped CaseStandardBean to
 * the listener. Callers must call setPowerId before the sheet is first shown, because onCreate
 * reads powerId once and getData sends it as a query parameter. The success callback replaces the
 * adapter data. A tap marks that bean alone as selected, passes the adapter's own bean object to
 * the listener and dismisses. Failure responses are decoded or logged, and the list stays empty.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.CaseStandardAdapter;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.common.CaseStandardBean;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 案件标准选择
 */
public class CaseStandardPopupView extends BottomPopupView {
    private Context context;
    private RecyclerView mRecyclerView;
    private CaseStandardAdapter mAdapter;
    /**
     * Read only in onCreate, so a change after the sheet is created does not reload the list.
     */
    private String powerId;

    private SendDataBeanListener<CaseStandardBean> listener;

    public CaseStandardPopupView(Context context, SendDataBeanListener<CaseStandardBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }

    /**
     * Takes effect only if called before onCreate, which runs when the popup is first shown.
     */
    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int lineColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), lineColor));
        mAdapter = new CaseStandardAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CaseStandardBean> data = mAdapter.getData();
                CaseStandardBean caseStandardBean = data.get(position);
                // Clearing all flags first means exactly one bean is selected after the tap.
                for (CaseStandardBean datum : data) {
                    datum.setSelect(false);
                }
                caseStandardBean.setSelect(true);
                mAdapter.notifyDataSetChanged();
                if (listener != null) {
                    // The listener receives the same instance the adapter holds, so its select
                    // flag is already true.
                    listener.sendBean(caseStandardBean);
                }
                dismiss();
            }
        });
        getData(powerId);
    }

    private void getData(String powerId) {
        GetRequest request = OkGo.get("http://203.0.113.10:10090/zc-biz/case/getStandard").tag(this);
        // The third argument makes OkGo replace any earlier value for the same key instead of
        // adding a second one.
        request.params("powerId", powerId, true);
        request.execute(new JsonCallback<RspModel<List<CaseStandardBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<CaseStandardBean>>> response) {
                RspModel<List<CaseStandardBean>> rspModel = response.body();
                if (rspModel.success()) {
                    // setNewData swaps in the server list; failure codes go to
                    // Factory.decodeRspCode instead.
                    mAdapter.setNewData(rspModel.getData());
                } else {
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<List<CaseStandardBean>>> response) {
                // Network or parse errors are only logged; no retry is made.
                super.onError(response);
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }
}
