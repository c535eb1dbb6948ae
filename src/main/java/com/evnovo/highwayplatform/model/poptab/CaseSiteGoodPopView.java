/*
 * Shows a bottom sheet listing goods categories fetched from the server and returns the one the
 * user taps. onCreate builds the list with a divider and a click handler, then calls getData,
 * whose success callback fills the adapter. A tap marks that row as the only selected one, wraps
 * its real id and name in a SimpleBean, passes it to the listener and closes the sheet. The
 * request is asynchronous, so the list is empty until the response arrives and no row can be
 * tapped before then.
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
import com.evnovo.highwayplatform.adapter.base.CategoryAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 货物种类
 */
public class CaseSiteGoodPopView extends BottomPopupView {
    private Context context;
    private RecyclerView mRecyclerView;
    private CategoryAdapter mAdapter;

    /**
     * Rebuilt on every tap and read only to hand the choice to the listener.
     */
    private SimpleBean mBean = null;

    private SendDataBeanListener<SimpleBean> listener;

    public CaseSiteGoodPopView(Context context, SendDataBeanListener<SimpleBean> listener) {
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
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int lineColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // The divider is 1 dp converted to pixels, drawn in the home line tint colour.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), lineColor));
        mAdapter = new CategoryAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryData> data = mAdapter.getData();
                CategoryData categoryData = data.get(position);
                // Clearing every flag before setting the tapped one keeps at most one row
                // selected; notifyDataSetChanged redraws all rows because any of them may have
                // changed.
                for (CategoryData datum : data) {
                    datum.setSeleted(false);
                }
                categoryData.setSeleted(true);
                mAdapter.notifyDataSetChanged();
                // The bean's id comes from getRealId, not from a code field.
                mBean = new SimpleBean(categoryData.getRealId(), categoryData.getName());
                // With no listener the sheet still closes, but the choice goes nowhere.
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });
        getData();
    }

    private void getData() {
        // Tagging the request with this popup lets OkGo cancel it by tag.
        GetRequest request = OkGo.get("http://203.0.113.10:10090/zc-biz/caseSite/getGoods").tag(this);
        request.execute(new JsonCallback<RspModel<List<CategoryData>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<CategoryData>>> response) {
                RspModel<List<CategoryData>> rspModel = response.body();
                // Only a successful model replaces the list; other result codes go to
                // Factory.decodeRspCode and leave the list as it was.
                if (rspModel.success()) {
                    mAdapter.setNewInstance(rspModel.getData());
                } else {
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<List<CategoryData>>> response) {
                super.onError(response);
                // Transport or parse failures are only logged under "okgo", and the list stays
                // empty.
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }
}
