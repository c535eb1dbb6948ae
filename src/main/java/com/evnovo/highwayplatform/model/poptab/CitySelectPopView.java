/*
 * Shows a drop-down list of areas for one level and parent code, fetched from the server, and
 * reports the area the user taps. onCreate sets up the list and its click handler, then calls
 * getData. getData narrows the response using the level and the area codes stored in Account
 * before handing it to the adapter. A tap clears the other selections, builds a SimpleBean and
 * passes it to the listener, then closes the popup.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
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

public class CitySelectPopView extends PartShadowPopupView {
    private RecyclerView mRecyclerView;
    private CityAdapter mAdapter;
    private SimpleBean mBean = null;
    private SendDataBeanListener<SimpleBean> listener;
    /**
     * Only the four-argument constructor sets context, level, code and listener; the one-argument
     * form leaves them null or 0.
     */
    private Context context;
    /**
     * Chooses the filtering branch in getData: 1 takes the city branch, any other value takes the
     * county branch.
     */
    private int level;
    private String code;

    public CitySelectPopView(Context context) {
        super(context);
    }

    public CitySelectPopView(Context context, int level, String code, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.level = level;
        this.code = code;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.mRecyclerView);
        //初始化内容值
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CityAdapter(context);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecyclerView.setAdapter(mAdapter);
        // Selection is single-choice: every item's flag is cleared before the tapped one is set,
        // so tapping row 2 after row 0 leaves only row 2 marked.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 根据position拿到item条目数据
                List<CityBean> adapterData = mAdapter.getData();
                CityBean city = adapterData.get(position);
                for (CityBean item : adapterData) {
                    item.setSelected(false);
                }
                adapterData.get(position).setSelected(true);
                mAdapter.notifyDataSetChanged();
                // The area code is passed as both the first and the third argument, with the name
                // in between.
                mBean = new SimpleBean(city.getCode(), city.getName(),city.getCode());
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                // Closes only after the listener has been given the selection.
                dismiss();
            }
        });
        // Must run after the adapter exists, because the success callback writes into mAdapter.
        getData();
    }

    private void getData() {
        GetRequest<RspModel<List<CityBean>>> request = OkGo.get("http://203.0.113.1:10090/zc-biz/area/findByLevelAndCode");
        // Tagged with this view so OkGo can cancel the request by tag.
        request.tag(this);
        request.params("code", code, new boolean[0]);
        request.params("level", level, new boolean[0]);
        request.execute(new JsonCallback<RspModel<List<CityBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<CityBean>>> response) {
                RspModel<List<CityBean>> model = response.body();
                if (model.success()) {
                    List<CityBean> data = new ArrayList<>();
                    // With level 1, user level "0" sees the whole list. Any other user level sees
                    // only the first entry whose code equals Account.getAreaCity(), copied with
                    // just its code and name. If nothing matches, the list stays empty.
                    if (level == 1) {
                        if (Account.getUserLevel().equals("0")) {
                            data = model.getData();
                        }else {
                            for(CityBean bean: model.getData()){
                                if(bean.getCode().equals(Account.getAreaCity())){
                                    data.add(new CityBean(bean.getCode(),bean.getName()));
                                    break;
                                }
                            }

                        }
                    }else {
                        // Other levels: user level "2" is limited to the entry matching
                        // Account.getAreaCounty(), and every other user level gets the full
                        // response list.
                        if (Account.getUserLevel().equals("2")) {
                            for(CityBean bean: model.getData()){
                                if(bean.getCode().equals(Account.getAreaCounty())){
                                    data.add(new CityBean(bean.getCode(),bean.getName()));
                                    break;
                                }
                            }
                        }else {
                            data = model.getData();
                        }
                    }
                    // Replaces the adapter contents with the filtered list, which may be empty.
                    mAdapter.setNewData(data);
                } else {
                    // Failed responses are passed to Factory.decodeRspCode and the list is left
                    // unchanged.
                    Factory.decodeRspCode(model);
                }
            }

            @Override
            public void onError(Response<RspModel<List<CityBean>>> response) {
                super.onError(response);
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 85% of the window height, for example 1700 px in a 2000 px window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.city_shadow_popup;
    }
}
