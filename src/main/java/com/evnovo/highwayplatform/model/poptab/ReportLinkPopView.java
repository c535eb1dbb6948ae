/*
 * Bottom sheet that fetches the latest process flow for the account's area and level and a given
 * process type, then offers one step to report to. The first step of the response is remembered as
 * the current step. A single step is then shown, chosen by process type. When that step is tapped,
 * it is stamped with the current step code, marked checked and sent to the listener, and the sheet
 * closes. The request starts in onCreate, so the list is empty until it returns.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.road.ReportLinkAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.road.LinkVOListBean;
import com.evnovo.highwayplatform.model.bean.road.ReportLinkBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 描述：自定义底部弹出菜单
 */
public class ReportLinkPopView extends BottomPopupView {

    private SendDataBeanListener<LinkVOListBean> listener;
    private RecyclerView mRecyclerView;
    private ReportLinkAdapter mAdapter;

    /**
     * Code of the first step in the fetched flow. It is set only when the flow has steps, so an
     * empty flow leaves it unchanged, which is null if no earlier fetch filled it.
     */
    private String currentLink;

    private Context context;

    /**
     * Chooses which step is offered: 2 means the flow's second step, and any other value means the
     * first step flagged as dealt with.
     */
    private int processType;

    public ReportLinkPopView(Context context,int processType, SendDataBeanListener<LinkVOListBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.processType = processType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1.0F), color));
        mAdapter = new ReportLinkAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<LinkVOListBean> list = mAdapter.getData();
                LinkVOListBean link = list.get(position);
                // The chosen bean carries the first step's code to the listener, so the receiver
                // gets both the selected step and the flow's current step.
                link.setCurrentLink(currentLink);

                for (LinkVOListBean b: list) {
                    b.setCheck(false);
                }

                list.get(position).setCheck(true);

                mAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.sendBean(link);
                }
                dismiss();
            }
        });
        getData();
    }



    private void getData() {
        // The process type is sent with the request and also used below to filter the returned
        // steps.
        OkGo.<RspModel<ReportLinkBean>>get("http://203.0.113.10:10090/zc-biz/baseventflow/maxVersionFlow")
                .tag(this)
                .params("areaCode", Account.getAreaCode(), new boolean[0])
                .params("level", Account.getUserLevel(), new boolean[0])
                .params("processType", processType, new boolean[0])
                .execute(new JsonCallback<RspModel<ReportLinkBean>>() {
            @Override
            public void onSuccess(Response<RspModel<ReportLinkBean>> response) {
                RspModel<ReportLinkBean> body = response.body();
                if (body.success()) {
                    List<LinkVOListBean> links = body.getData().getLinkVOList();

                    if (!links.isEmpty()) {
                        currentLink = links.get(0).getLinkCode();
                    }

                    List<LinkVOListBean> shownLinks = new ArrayList<>();
                    // Example: steps A, B and C with isDeal 0, 0 and 1 give currentLink A. Type 2
                    // shows only B, and any other type shows only C. With a single step, type 2
                    // shows nothing.
                    if (processType == 2) {
                        if (links.size() > 1) {
                            shownLinks.add(links.get(1));
                        }

                    } else {
                        // only the first entry that is marked as dealt with
                        for (LinkVOListBean bean : links) {
                            if (bean.getIsDeal() == 1) {
                                shownLinks.add(bean);
                                // Breaking out of the loop keeps the shown list to one row even
                                // when several steps carry the flag.
                                break;
                            }
                        }
                    }

                    // The adapter gets the filtered list, which holds either zero steps or one
                    // step, replacing any rows shown before.
                    mAdapter.setNewInstance(shownLinks);
                } else {
                    // A failed business result leaves the list as it was and passes the response
                    // to the shared decoder.
                    Factory.decodeRspCode(body);
                }
            }

            @Override
            public void onError(Response<RspModel<ReportLinkBean>> response) {
                super.onError(response);
                // Transport errors are only logged, and no rows are added.
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Sheet height is capped at 80% of the window. A 1500 px window gives 1200 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }
}
