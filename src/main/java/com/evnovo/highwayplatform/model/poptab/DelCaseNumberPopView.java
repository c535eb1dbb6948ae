/*
 * Bottom sheet that lists case records fetched for an earlier case id, so the user can reuse one
 * of their numbers or ask for a new one. setOldCaseId must be called before the sheet is created,
 * because onCreate starts the fetch with that value. A multi-state view shows loading, empty,
 * error and retry states, and its retry reruns the fetch. Tapping a row only records the choice;
 * one button confirms reuse, the other requests a new number, and both notify the listener. The
 * loading and cancelled flags make a fetch cut short by closing run again on the next show.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.widget.MultiStateView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.cases.DelCaseNumberAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class DelCaseNumberPopView extends BottomPopupView implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private Button btn_check_pass;
    private Button btn_new_pass;
    private DelCaseNumberAdapter mAdapter;
    private SimpleBean mBean = null;
    private SendDataBeanListener<SimpleBean> listener;
    private Context context;
    /**
     * Sent as the caseId query parameter for the initial fetch, the retry, and the refetch after
     * an interrupted close.
     */
    private String oldCaseId;
    /**
     * Set only by tapping a row; it stays null until then, which the reuse button checks.
     */
    private String caseId;
    /**
     * True from just before execute until either callback runs, so onDismiss can tell whether a
     * request is still pending.
     */
    private boolean loading;
    /**
     * Records that the sheet closed mid-request; onShow clears it and fetches again.
     */
    private boolean cancelled;

    public DelCaseNumberPopView(Context context, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_del_case_number;
    }

    /**
     * Later calls affect only later fetches, not one already sent.
     */
    public void setOldCaseId(String oldCaseId) {
        this.oldCaseId = oldCaseId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        btn_check_pass = findViewById(R.id.btn_check_pass);
        btn_check_pass.setOnClickListener(this);
        btn_new_pass = findViewById(R.id.btn_new_pass);
        btn_new_pass.setOnClickListener(this);
        mSimpleMultiStateView = findViewById(R.id.SimpleMultiStateView);
        // The retry hook reloads with the current oldCaseId, so a changed id is used on retry.
        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty)
                .setRetryResource(R.layout.view_retry)
                .setLoadingResource(R.layout.view_loading)
                .setNoNetResource(R.layout.view_nonet)
                .build()
                .setonReLoadlistener(new  MultiStateView.onReLoadlistener() {
                    @Override
                    public void onReload() {
                        getData(oldCaseId);
                    }
                });
        //初始化内容值
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int position = 0;
        int color = UiCompat.getColor(getResources(),R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, position, VersionUtils.dp2px(1), color));
        mAdapter = new DelCaseNumberAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Selection is single-choice but does not close the sheet or notify the listener; the user
        // still has to press the reuse button.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 根据position拿到item条目数据
                List<CaseInfoBean> adapterData = mAdapter.getData();
                CaseInfoBean goodsData = adapterData.get(position);
                for(CaseInfoBean goods : adapterData){
                    goods.setSelect(false);
                }
                adapterData.get(position).setSelect(true);
                caseId = goodsData.getCaseId();
                mAdapter.notifyDataSetChanged();
            }
        });
        getData(oldCaseId);
    }

    /**
     * Declared here but assigned in onCreate; the fetch callbacks use it, so onCreate must run
     * before any response arrives.
     */
    protected SimpleMultiStateView mSimpleMultiStateView;

    private void getData(String oldCaseId) {
        GetRequest<RspModel<List<CaseInfoBean>>> request = OkGo.get("http://203.0.113.1:10090/zc-biz/case/getDelCaseNumber");
        request.params("caseId",oldCaseId,new boolean[0]);
        request.tag(this);
        // Set before execute so a dismiss that follows at once still sees the request as pending.
        loading = true;
        request.execute(new JsonCallback<RspModel<List<CaseInfoBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<CaseInfoBean>>> response) {
                loading = false;
                RspModel<List<CaseInfoBean>> model = response.body();
                // A successful response shows content when it has rows and the empty view when it
                // has none; a failed response also shows the empty view before
                // Factory.decodeRspCode handles it.
                if (model.success()) {
                    if(model.getData().size()>0){
                        mSimpleMultiStateView.showContent();
                    }else {
                        mSimpleMultiStateView.showEmptyView();
                    }
                    mAdapter.setNewInstance(model.getData());
                } else {
                    mSimpleMultiStateView.showEmptyView();
                    Factory.decodeRspCode(model);
                }
            }

            @Override
            public void onError(Response<RspModel<List<CaseInfoBean>>> response) {
                // Switches to the error state so the retry layout can call getData again.
                super.onError(response);
                loading = false;
                mSimpleMultiStateView.showErrorView();
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Runs only if the last close interrupted a request, which avoids a duplicate fetch on
        // normal reopening.
        if (cancelled) {
            cancelled = false;
            getData(oldCaseId);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Captured before cancelling. For example, closing while the fetch runs gives cancelled =
        // true and a refetch on the next show; closing after the response gives false.
        cancelled = loading;
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_check_pass:
                // Reuse needs a tapped row; otherwise a toast asks the user to choose the case
                // number to reuse, and the sheet stays open.
                if(StringUtils.isBlank(caseId)){
                    App.showToast("请选择需要复用的案号。");
                    return;
                }
                // The sheet starts closing before the listener runs.
                dismiss();
                if (listener != null) {
                    // The chosen case id fills both fields.
                    SimpleBean bean = new SimpleBean(caseId,caseId);
                    listener.sendBean(bean);
                }
                break;
            case R.id.btn_new_pass:
                dismiss();
                if (listener != null) {
                    // Both fields are null, which lets the listener tell "new number" apart from a
                    // reuse choice.
                    SimpleBean bean = new SimpleBean(null,null);
                    listener.sendBean(bean);
                }
                break;
        }
    }
}
