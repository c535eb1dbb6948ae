/*
 * Bottom sheet that fetches a list of legal-provision items for the given type and shows them in a
 * RecyclerView with dividers. A tapped item is marked, passed to the listener, and the sheet
 * closes. onCreate builds the list and starts the first fetch. onDismiss cancels any request
 * tagged with this popup. If no response had arrived by then, it arms onShow to fetch again the
 * next time the sheet appears.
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
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.base.IllegalActAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.common.IllegalActBean;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class IllegalActPopView extends BottomPopupView {

    /**
     * Each type value is sent as the "type" query parameter, so it selects which set of items the
     * server returns.
     */
    public final static int TYPE_EVIDENCE = 1;//法条指引
    public final static int TYPE_FORM = 2;//制作案件表单

    private RecyclerView mRecyclerView;
    private Context context;
    private IllegalActAdapter mAdapter;
    private int type;
    private SendDataBeanListener<IllegalActBean> listener;
    /**
     * Set on any successful HTTP response, even when the body reports failure; it stays false when
     * only onError has run.
     */
    private boolean loaded;
    /**
     * Starts false, so the first show relies on the fetch started in onCreate instead of fetching
     * twice.
     */
    private boolean reloadOnShow;

    public IllegalActPopView(Context context, int type, SendDataBeanListener<IllegalActBean> listener) {
        super(context);
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL,
                VersionUtils.dp2px(1f), color));

        mAdapter = new IllegalActAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,
                                    int position) {
                List<IllegalActBean> data = mAdapter.getData();
                IllegalActBean actBean = data.get(position);
                // Every item is unchecked before the tapped one is checked, so at most one item
                // shows as checked.
                for (IllegalActBean illegalActBean : data) {
                    illegalActBean.setCheck(false);
                }
                actBean.setCheck(true);
                mAdapter.notifyDataSetChanged();

                if (listener != null) {
                    listener.sendBean(actBean);
                }
                dismiss();
            }
        });
        getData();
    }

    /**
     * 请求法条指引与案由表单接口
     */
    public void getData() {
        String url = "http://203.0.113.10:10090/zc-biz/caseActionLaw/listAll";
        GetRequest<RspModel<List<IllegalActBean>>> request = OkGo.<RspModel<List<IllegalActBean>>>get(url)
                .tag(this);
        request.params("type", type, new boolean[0]);
        request.params("areaProvince", Account.getAreaProvince(), new boolean[0]);
        // The area scope grows with user level: "1" adds the city, "2" adds city and county, and
        // any other level sends the province only.
        if (Account.getUserLevel().equals("1")) {
            request.params("areaCity", Account.getAreaCity(), new boolean[0]);
        } else if (Account.getUserLevel().equals("2")) {
            request.params("areaCity", Account.getAreaCity(), new boolean[0]);
            request.params("areaCounty", Account.getAreaCounty(), new boolean[0]);
        }
        request.execute(new JsonCallback<RspModel<List<IllegalActBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<IllegalActBean>>> response) {
                RspModel<List<IllegalActBean>> body = response.body();
                loaded = true;
                if (body.success()) {
                    mAdapter.setNewInstance(body.getData());
                } else {
                    // A failed body still counts as loaded, so a business-level failure is not
                    // retried on the next show.
                    Factory.decodeRspCode(body);
                }
            }

            @Override
            public void onError(Response<RspModel<List<IllegalActBean>>> response) {
                super.onError(response);
                // loaded stays false on this path, so the next dismissal arms a refetch for the
                // following show.
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (reloadOnShow) {
            reloadOnShow = false;
            getData();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Computed on every dismissal, so a sheet closed before data arrived retries on its next
        // show, while one that already loaded keeps its list.
        reloadOnShow = !loaded;
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_illega_act;
    }
}
