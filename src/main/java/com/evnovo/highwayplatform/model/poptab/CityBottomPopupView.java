/*
 * Shows a bottom sheet of cities or counties under a given region code and reports the tapped one.
 * onCreate builds the list and calls getData. getData requests areas by level and code, then
 * narrows the result by the logged-in account's user level from Account before showing it. A tap
 * marks the row as the only selected one, sends a SimpleBean that carries the area code both as
 * its id and as its third field, and closes the sheet. The sheet's height is capped at three
 * quarters of the window.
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
import com.lzy.okgo.request.GetRequest;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.CityAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.common.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 按级别选择市或区县，受当前账号的区划级别限制
 */
public class CityBottomPopupView extends BottomPopupView {
    private Context context;
    private RecyclerView mRecyclerView;
    private CityAdapter mAdapter;

    private SimpleBean mBean = null;

    private SendDataBeanListener<SimpleBean> listener;
    /**
     * getData compares this only with LEVEL_CITY; any other value, LEVEL_COUNTRY included, takes
     * the county branch.
     */
    private int level;
    /**
     * Parent region code, sent together with level to pick which areas the server returns.
     */
    private String code;
    /**
     * Level values sent to the server: 1 for the city list and 2 for the county list.
     */
    public static final int LEVEL_COUNTRY = 2;
    public static final int LEVEL_CITY = 1;

    /**
     * This constructor leaves the other fields at their defaults: level 0, code null and no
     * listener.
     */
    public CityBottomPopupView(Context context) {
        super(context);
    }

    public CityBottomPopupView(Context context, int level, String code, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.level = level;
        this.code = code;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2000 px tall window caps the sheet at 1500 px; the float product is
        // truncated to an int.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .75f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CityAdapter(context);
        // Rows fade in as they are bound.
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CityBean> data = mAdapter.getData();
                CityBean cityBean = data.get(position);
                for (CityBean datum : data) {
                    datum.setSelected(false);
                }
                data.get(position).setSelected(true);
                mAdapter.notifyDataSetChanged();
                // The code fills both the id and the third SimpleBean argument.
                mBean = new SimpleBean(cityBean.getCode(), cityBean.getName(), cityBean.getCode());
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });
        getData();
    }

    private void getData() {
        GetRequest request = OkGo.get("http://203.0.113.10:10090/zc-biz/area/findByLevelAndCode").tag(this);
        request.params("code", code, true);
        request.params("level", level, true);
        request.execute(new JsonCallback<RspModel<List<CityBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<CityBean>>> response) {
                RspModel<List<CityBean>> rspModel = response.body();
                if (rspModel.success()) {
                    List<CityBean> cityBeans = new ArrayList<>();
                    // At city level, an account whose user level is not "0" sees only its own
                    // city, while level "0" sees every returned city.
                    if (level == LEVEL_CITY) {
                        if (!(Account.getUserLevel().equals("0"))) {
                            for (CityBean datum : rspModel.getData()) {
                                // Matches by code against Account.getAreaCity; break stops at the
                                // first match, and with no match the shown list is empty.
                                if (datum.getCode().equals(Account.getAreaCity())) {
                                    // A fresh CityBean holding only the code and name is added
                                    // instead of the server object.
                                    cityBeans.add(new CityBean(datum.getCode(), datum.getName()));
                                    break;
                                }
                            }
                        } else {
                            cityBeans = rspModel.getData();
                        }
                    } else {
                        // At county level, only user level "2" is limited to its own county
                        // through Account.getAreaCounty; every other user level sees all returned
                        // counties.
                        if (Account.getUserLevel().equals("2")) {
                            for (CityBean datum : rspModel.getData()) {
                                if (datum.getCode().equals(Account.getAreaCounty())) {
                                    cityBeans.add(new CityBean(datum.getCode(), datum.getName()));
                                    break;
                                }
                            }
                        } else {
                            cityBeans = rspModel.getData();
                        }
                    }
                    // Installs either the filtered list or, when no filtering applied, the server
                    // list itself.
                    mAdapter.setNewInstance(cityBeans);
                } else {
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<List<CityBean>>> response) {
                super.onError(response);
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }

}
