/*
 * Shows a bottom sheet that fetches a route list from the server, lets the user check any number
 * of routes, and on commit hands the listener one RoadListBean built from the checked route names
 * joined by StringUtils.listToString. onCreate wires the list and commit button, then starts the
 * request; a successful response refills roadListBeanList and gives it to the adapter. Row taps
 * flip each bean's checked flag, and the commit handler reads those flags back from the adapter.
 * onDismiss cancels the request by its tag and records whether anything had loaded, so that onShow
 * fetches again only when the list is still empty.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.OkGo;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.RoadListBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class SelectRoadListPopView extends BottomPopupView {

    private AppCompatTextView commit;
    private RecyclerView mRecyclerView;
    private InspectRoadListAdapter mAdapter;
    /**
     * Refilled in place on each successful response and passed to the adapter; its emptiness at
     * dismiss time decides whether the next show requests again.
     */
    private List<RoadListBean> roadListBeanList = new ArrayList<>();
    private SendDataBeanListener<RoadListBean> listener;
    private Context context;

    public SelectRoadListPopView(@NonNull Context context, SendDataBeanListener<RoadListBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of the window height, truncated to whole pixels, e.g. a 2000 px
        // window gives 1600 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        commit = findViewById(R.id.tv_commit);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Draws a 1 dp line in the tint colour between rows.
        RecycleViewDivider divider = new RecycleViewDivider(context,
                LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), color);
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new InspectRoadListAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the rows in adapter order, so the joined name string keeps the on-screen
                // order of the checked routes.
                List<RoadListBean> data = mAdapter.getData();
                List<String> roadName = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        roadName.add(data.get(i).getRouteName());
                    }
                }
                // With at least one route checked, the joined names go to the listener as a new
                // bean; with none checked, a toast is shown and the sheet closes anyway.
                if (roadName.size() != 0) {
                    if (listener != null) {
                        RoadListBean roadListBean = new RoadListBean(StringUtils.listToString(roadName));
                        listener.sendBean(roadListBean);
                        dismiss();
                    }
                } else {
                    App.showToast("请选择路线");
                    dismiss();
                }
            }
        });
        // Each tap inverts the tapped row's checked flag, so a second tap unchecks it;
        // notifyDataSetChanged rebinds every row so the new state is drawn.
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RoadListBean roadListBean = mAdapter.getItem(position);
                if (mAdapter.getItem(position).isChecked()) {
                    mAdapter.getItem(position).setChecked(false);
                } else {
                    mAdapter.getItem(position).setChecked(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // The first fetch is started here, once the views and adapter it fills exist.
        getData();
    }

    /**
     * Set at dismiss when no routes had arrived; onShow clears it and requests again.
     */
    private boolean requestCancelled;

    @Override
    protected void onShow() {
        super.onShow();
        if (requestCancelled) {
            requestCancelled = false;
            getData();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Drops any request tagged with this view, so a response cannot arrive for a closed sheet.
        OkGo.getInstance().cancelTag(this);
        // Only a list that never arrived is asked for again; a loaded one keeps the user's checks.
        requestCancelled = roadListBeanList.isEmpty();
    }

    private void getData() {
        OkGo.<RspModel<List<RoadListBean>>>get("http://203.0.113.10:10090/zc-biz/flowlaw/getRoute")
                .tag(this)
                .execute(new JsonCallback<RspModel<List<RoadListBean>>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<RspModel<List<RoadListBean>>> response) {
                        RspModel<List<RoadListBean>> body = response.body();
                        // On a failed status the list is left as it was and Factory.decodeRspCode
                        // handles the response code.
                        if (body.success()) {
                            // Clearing before addAll replaces the old rows, so repeated loads do
                            // not duplicate routes.
                            roadListBeanList.clear();
                            roadListBeanList.addAll(body.getData());
                            mAdapter.setNewInstance(roadListBeanList);
                        } else {
                            Factory.decodeRspCode(body);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<RspModel<List<RoadListBean>>> response) {
                        super.onError(response);
                        // Network or parse failures are only logged; the list stays as it was.
                        Logger.show("okgo", response.getException().getMessage());
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        // Provides the recyclerview and the tv_commit button looked up in onCreate.
        return R.layout.bottom_impls_list;
    }
}
