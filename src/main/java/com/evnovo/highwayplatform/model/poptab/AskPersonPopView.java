/*
 * Bottom list popup for choosing who is questioned in a case. On creation it fetches the case by
 * caseId and shows three fixed rows built from the reply: driver, legal person and commissioned
 * person. Tapping a row marks only that row as selected, passes its code and value to the listener
 * as a SimpleBean and closes the popup. caseId must be set before creation, because the request
 * reads it once from onCreate.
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
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.base.AddressAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.common.AddressBean;
import com.evnovo.highwayplatform.model.bean.common.AskPersonBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 选择询问对象
 */
public class AskPersonPopView extends BottomPopupView {
    private RecyclerView mRecyclerView;
    private AddressAdapter mAdapter;
    private Context context;
    /**
     * The last row picked, rebuilt on each tap.
     */
    private SimpleBean mBean = null;

    private SendDataBeanListener<SimpleBean> listener;
    private String caseId;

    public AskPersonPopView(Context context, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public String getCaseId() {

        // A null caseId is reported as an empty string. getData reads the field directly, not this
        // getter.
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // The row divider uses a size converted from 1 dp and the line tint color.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), color));
        mAdapter = new AddressAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                List<AddressBean> dataAll = mAdapter.getData();
                AddressBean bean = dataAll.get(pos);
                // All flags are cleared first, so after the refresh only the tapped row shows as
                // selected.
                for (AddressBean item : dataAll) {
                    item.setSeleted(false);
                }

                bean.setSeleted(true);

                mAdapter.notifyDataSetChanged();
                // The listener receives the tapped row's code and value, and the popup closes
                // after every pick.
                mBean = new SimpleBean(bean.getCode(), bean.getValue());
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });
        // The request starts as soon as the view is built, using whatever caseId holds at that
        // moment.
        getData();
    }

    private void getData() {
        // Requests are tagged with this popup so they can be cancelled together by that tag.
        OkGo.<RspModel<AskPersonBean>>get("http://203.0.113.10:10090/zc-biz/case/getBycaseId")
                .tag(this)
                .params("caseId", caseId)
                .execute(new JsonCallback<RspModel<AskPersonBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<AskPersonBean>> response) {
                        RspModel<AskPersonBean> model = response.body();
                        if (model.success()) {
                            AskPersonBean bean = model.getData();

                            // The three rows always appear in this order, even when a name in the
                            // reply is empty.
                            List<AddressBean> list = new ArrayList<>();
                            list.add(new AddressBean("驾驶员", bean.getDriverName()));
                            list.add(new AddressBean("法人", bean.getName()));
                            list.add(new AddressBean("受委托人", bean.getCommissionName()));
                            mAdapter.setNewData(list);
                        } else {
                            // A failed reply code is decoded by Factory, and the list keeps its
                            // previous contents.
                            Factory.decodeRspCode(model);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<AskPersonBean>> response) {
                        super.onError(response);
                        // Transport or parse errors are only logged, so the list stays as it was.
                        Logger.show("okgo", response.getException().getMessage());
                    }
                });
    }
}
