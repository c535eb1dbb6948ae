/*
 * Drop-down shadow popup that lists the stations for the area code given to its constructor.
 * Selecting a station marks it alone as selected and sends a SimpleBean made from its code and
 * name to the listener. The popup then closes. onCreate builds the list with a fade-in item
 * animation and then calls getData. getData requests stations filtered by a fixed type and that
 * area code. The popup's height is capped at 85% of the window.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.StationAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.common.StationBean;

import java.util.List;

/**
 * 队站选中
 */
@SuppressLint("ViewConstructor")
public class StationNameSelectPopView extends PartShadowPopupView {
    private RecyclerView mRecyclerView;
    private StationAdapter mAdapter;
    /**
     * Rebuilt on every tap; holds the last bean sent to the listener.
     */
    private SimpleBean mBean = null;

    private Context context;
    /**
     * Sent as the areaCounty query parameter for every load.
     */
    private String code;
    private SendDataBeanListener<SimpleBean> listener;

    public StationNameSelectPopView(@NonNull Context context, String code, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.code = code;
        this.listener = listener;
    }

    @Override
    protected int getMaxHeight() {
        // The cap is 85% of the window height, cut to an int; for example, a 2000 px window gives
        // at most 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.city_shadow_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StationAdapter(context);
        // New rows fade in with the adapter's alpha animation.
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<StationBean> mList = mAdapter.getData();
            // The tapped station is read before the flags are reset; the same object is marked
            // selected again and used for the bean.
            StationBean mBean1 = mList.get(position);
            for (StationBean bean : mList) {
                bean.setSelected(false);
            }

            mList.get(position).setSelected(true);
            mAdapter.notifyDataSetChanged();
            // The station code is passed as both the first and third argument, and the station
            // name as the second.
            mBean = new SimpleBean(mBean1.getStationCode(), mBean1.getStationName(), mBean1.getStationCode());
            if (null != listener) {
                listener.sendBean(mBean);
            }

            dismiss();
        });

        getData();
    }

    private void getData() {
        GetRequest request = (GetRequest) OkGo.<RspModel<List<StationBean>>>get("http://203.0.113.10:10090/zc-biz/sysStation/getStationByType")
                .tag(this);
                // The station type is constant; only the area code changes between popups.
                request.params("stationType", "31");
                request.params("areaCounty", code);
        request.execute(new JsonCallback<RspModel<List<StationBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<StationBean>>> response) {
                RspModel<List<StationBean>> model = response.body();
                if (model.success()) {
                    List<StationBean> mList = model.getData();
                    // setNewData replaces whatever stations the adapter held before.
                    mAdapter.setNewData(mList);
                } else {
                    // A failed response keeps the old list and passes the model to
                    // Factory.decodeRspCode.
                    Factory.decodeRspCode(model);
                }
            }

            @Override
            public void onError(Response<RspModel<List<StationBean>>> response) {
                super.onError(response);
                // Transport errors are only logged under the okgo tag; the list is left unchanged.
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }
}
