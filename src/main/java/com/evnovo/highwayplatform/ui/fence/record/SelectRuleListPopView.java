/*
 * Shows a bottom popup listing rules fetched from the server and passes the tapped rule to the
 * caller's listener before closing. The shared layout's confirm button is hidden because a single
 * tap makes the selection. onCreate builds the list and starts the first request. onDismiss
 * cancels any request tagged with this popup and raises a flag. onShow reloads only when that flag
 * is set, so a reopened popup refreshes while the first display does not request twice.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.waring.RuleBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class SelectRuleListPopView extends BottomPopupView {
    private Context context;
    private AppCompatTextView commit;
    private RecyclerView mRecyclerView;
    private InspectRuleListAdapter mAdapter;
    /**
     * Backing list handed to the adapter; each successful response clears and refills it.
     */
    private List<RuleBean> ruleListBeanList = new ArrayList<>();
    /**
     * Receives the chosen rule; it is called from the item click handler right before dismiss.
     */
    private SendDataBeanListener<RuleBean> listener;
    public SelectRuleListPopView(Context context, SendDataBeanListener<RuleBean> listener) {
        super(context);
        this.context=context;
        this.listener=listener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        commit = findViewById(R.id.tv_commit);
        commit.setVisibility(View.GONE);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int lineColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Draws a 1 dp divider in the home line tint between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context,LinearLayoutManager.HORIZONTAL,VersionUtils.dp2px(1f),lineColor));
        mAdapter = new InspectRuleListAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the rule from the adapter's current data at the tapped position, so it
                // matches what is on screen.
                listener.sendBean(mAdapter.getItem(position));
                dismiss();
            }
        });
        getData();
    }

    private void getData(){
        // Tagging the request with this popup lets onDismiss cancel exactly this request through
        // cancelTag.
        OkGo.<RspModel<List<RuleBean>>>get("http://203.0.113.10:10090/zc-biz/fence/ruleList").tag(this).execute(new JsonCallback<RspModel<List<RuleBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<RuleBean>>> response) {
                RspModel<List<RuleBean>> body = response.body();
                // A non-success body goes to Factory.decodeRspCode and the list is left untouched,
                // so earlier rows stay visible.
                if (body.success()){
                    ruleListBeanList.clear();
                    ruleListBeanList.addAll(body.getData());
                    mAdapter.setNewInstance(ruleListBeanList);
                }else {
                    Factory.decodeRspCode(body);
                }
            }

            @Override
            public void onError(Response<RspModel<List<RuleBean>>> response) {
                super.onError(response);
                // Only the exception message is logged under the "okgo" tag; the list keeps its
                // previous contents.
                Logger.show("okgo",response.getException().getMessage());
            }
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impls_list;
    }

    /**
     * Set when a dismiss cancels the request. onShow checks it to know a reload is needed.
     */
    private boolean requestCancelled = false;

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancels an unfinished load so its callback cannot fill the adapter after the popup has
        // closed.
        OkGo.getInstance().cancelTag(this);
        requestCancelled = true;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Clears the flag before reloading, so the next show without a dismiss in between does not
        // fetch again.
        if (requestCancelled) {
            requestCancelled = false;
            getData();
        }
    }


}
