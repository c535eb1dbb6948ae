/*
 * Bottom popup that lists provinces or cities from the server and reports the row the user taps.
 * onCreate builds the list and adapter, wires the click handler, then calls getData, whose success
 * callback fills the adapter. A tap clears every selection, marks the tapped row, builds a
 * SimpleBean of code and name for the current level, passes it to the listener and dismisses. The
 * request is tagged with the popup so onDestroy can cancel it.
 */
package com.evnovo.highwayplatform.ui.overrun.pop;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.common.CarCityBean;

import java.util.List;

public class CarCitySelectBottomPopupView extends BottomPopupView {

    /**
     * These level values are shared with CarCitySelectAdapter to choose between the province and
     * city fields.
     */
    public static final int LEVEL_PROVINCE = 1;
    public static final int LEVEL_CITY = 2;

    private Context context;
    private RecyclerView mRecyclerView;
    private CarCitySelectAdapter mAdapter;
    private SendDataBeanListener<SimpleBean> listener;
    private int level;
    private String code;
    private SimpleBean mBean = null;

    /**
     * This constructor leaves level at 0 and code and listener null, so rows show city names and a
     * tap only dismisses the popup.
     */
    public CarCitySelectBottomPopupView(Context context) {
        super(context);
    }

    public CarCitySelectBottomPopupView(Context context, int level, String code, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.code = code;
        this.level = level;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CarCitySelectAdapter(level);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<CarCityBean> data = mAdapter.getData();
            CarCityBean select = data.get(position);
            // All flags are cleared first so at most one bean stays selected; notifyDataSetChanged
            // then redraws every row.
            for (CarCityBean bean : data) {
                bean.setSelected(false);
            }
            data.get(position).setSelected(true);
            mAdapter.notifyDataSetChanged();

            // For example, at LEVEL_PROVINCE a tap yields SimpleBean(provinceCode, province); at
            // any other level it yields SimpleBean(cityCode, city).
            if (level == LEVEL_PROVINCE) {
                mBean = new SimpleBean(select.getProvinceCode(), select.getProvince());
            } else {
                mBean = new SimpleBean(select.getCityCode(), select.getCity());
            }
            if (listener != null) {
                listener.sendBean(mBean);
            }
            dismiss();
        });

        getData();
    }

    //加载省市数据
    private void getData() {
        // The same request serves both levels; only the provinceCode parameter, set from code,
        // differs between uses.
        GetRequest<RspModel<List<CarCityBean>>> request = OkGo.<RspModel<List<CarCityBean>>>get("http://203.0.113.1:10090/zc-biz/offsite/listProvince")
                .tag(this);
        request.params("provinceCode", code);
        request.execute(new JsonCallback<RspModel<List<CarCityBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<CarCityBean>>> response) {
                RspModel<List<CarCityBean>> body = response.body();
                // On failure the body goes to Factory.decodeRspCode and the list keeps its current
                // rows.
                if (body.success()) {
                    List<CarCityBean> cityBeans = body.getData();
                    mAdapter.setNewInstance(cityBeans);
                } else {
                    Factory.decodeRspCode(body);
                }
            }

            @Override
            public void onError(Response<RspModel<List<CarCityBean>>> response) {
                super.onError(response);
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels any request still tagged with this popup before the popup is torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 75% of the window, so a 2000px window gives 1500px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .75f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }
}
