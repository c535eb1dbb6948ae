/*
 * Bottom sheet listing notice handling addresses for the user to pick one. onCreate sets up the
 * list and its tap handler, then requests the addresses from the server, filtered by the account's
 * area and user level. The list stays empty until that response fills the adapter. A tap marks
 * only the chosen row as checked, passes its bean to the listener given at construction, and
 * closes the sheet.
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
import com.evnovo.highwayplatform.adapter.base.NoticeDealAddressAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.letter.NoticeDealAddressBean;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class NoticeDealAddressPopView extends BottomPopupView {

    /**
     * May be null. In that case a tap only updates the check marks and dismisses.
     */
    private SendDataBeanListener<NoticeDealAddressBean> listener;
    private RecyclerView mRecyclerView;
    private NoticeDealAddressAdapter mAdapter;


    private Context context;

    public NoticeDealAddressPopView(Context context, SendDataBeanListener<NoticeDealAddressBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Dividers 1 dp high, converted to pixels, drawn between rows in the line tint colour.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1.0F), color));
        mAdapter = new NoticeDealAddressAdapter(context);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NoticeDealAddressBean> list = mAdapter.getData();
                NoticeDealAddressBean bean = list.get(position);


                // Every row is cleared before the tapped one is checked, so at most one row shows
                // as selected.
                for (NoticeDealAddressBean b: list) {
                    b.setCheck(false);
                }

                bean.setCheck(true);

                mAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.sendBean(bean);
                }
                dismiss();
            }
        });


        // Called from onCreate, so the request goes out when the sheet is first created, not on
        // every show.
        getData();


    }


    private void getData() {
        GetRequest request =
                OkGo.get("http://203.0.113.10:10090/zc-biz/caseOrderNotice/getNoticeDealAddress").tag(this);
        request.params("areaProvince", Account.getAreaProvince(), new boolean[0]);
        // The user level sets how narrow the filter is. Level "1" adds the account's city, level
        // "2" adds city and county, and any other level sends only the province.
        if (Account.getUserLevel().equals("1")) {
            request.params("areaCity", Account.getAreaCity(), new boolean[0]);
        } else if (Account.getUserLevel().equals("2")) {
            request.params("areaCity", Account.getAreaCity(), new boolean[0]);
            request.params("areaCounty", Account.getAreaCounty(), new boolean[0]);
        }
        request.execute(new JsonCallback<RspModel<List<NoticeDealAddressBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<NoticeDealAddressBean>>> response) {
                RspModel<List<NoticeDealAddressBean>> body = response.body();
                // On a failed business result the adapter keeps its current rows, and the response
                // goes to the shared code decoder.
                if (body.success()) {
                    mAdapter.setNewInstance(body.getData());
                } else {
                    Factory.decodeRspCode(body);
                }
            }

            @Override
            public void onError(Response<RspModel<List<NoticeDealAddressBean>>> response) {
                super.onError(response);
                // Network or parse errors are only logged, and the list is left as it was.
                Logger.show("okgo", response.getException().getMessage());
            }
        });


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }

}
