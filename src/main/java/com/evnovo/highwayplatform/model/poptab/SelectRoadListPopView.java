/*
 * Bottom popup that lists roads from the server. A tap marks that road as the only checked one,
 * passes it to the listener and closes the popup. onCreate finds the list by id, adds a one-dp
 * divider and attaches the adapter, then calls getData. getData sends an OkGo GET tagged with this
 * popup. A successful response fills the adapter, a failed response goes to Factory.decodeRspCode,
 * and a transport error is logged.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.base.RoadListAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.base.RoadInfoBean;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 道路列表弹出框
 */
@SuppressLint("ViewConstructor")
public class SelectRoadListPopView extends BottomPopupView {
    private RecyclerView mRecyclerView;
    private RoadListAdapter mAdapter;

    private SendDataBeanListener<RoadInfoBean> listener;
    private Context context;

    /**
     * The listener may be null; a tap then only updates the checks and dismisses.
     */
    public SelectRoadListPopView(@NonNull Context context, SendDataBeanListener<RoadInfoBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        // The view is looked up directly by id rather than through a binding, so this must follow
        // super.onCreate, where the layout is already in place.
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // The divider is one dp converted to pixels, in the home line tint colour.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this.context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), color));

        mAdapter = new RoadListAdapter(context);
        mRecyclerView.setAdapter(mAdapter);

        // Every road's check is cleared before the tapped one is set, so at most one road is
        // checked. The same RoadInfoBean object is sent to the listener.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<RoadInfoBean> mList = mAdapter.getData();
            RoadInfoBean mBean = mList.get(position);
            for (RoadInfoBean bean : mList) {
                bean.setCheck(false);
            }

            mBean.setCheck(true);
            mAdapter.notifyDataSetChanged();
            if (null != listener) {
                listener.sendBean(mBean);
            }
            // Dismissing after the callback means the listener runs while the popup is still
            // showing.
            dismiss();
        });

        getData();
    }

    private void getData() {
        // Tagging the request with this popup groups it under that tag in OkGo.
        OkGo.<RspModel<List<RoadInfoBean>>>get("http://203.0.113.10:10090/zc-biz/caseOrderNotice/getCaseNoticeRoad")
                .tag(this)
                .execute(new JsonCallback<RspModel<List<RoadInfoBean>>>() {

                    @Override
                    public void onSuccess(Response<RspModel<List<RoadInfoBean>>> response) {
                        RspModel<List<RoadInfoBean>> model = response.body();
                        if (model.success()) {
                            // setNewInstance replaces the adapter's list with the server's list.
                            mAdapter.setNewInstance(model.getData());
                        } else {
                            // A non-success response leaves the current rows and hands the model
                            // to Factory.decodeRspCode.
                            Factory.decodeRspCode(model);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<List<RoadInfoBean>>> response) {
                        super.onError(response);
                        // After the base callback handles the error, the exception message is
                        // logged under the okgo tag.
                        Logger.show("okgo", response.getException().getMessage());
                    }
                });
    }
}
