/*
 * Bottom popup that loads the roads for one city and county, shows them as a checkable list, and
 * returns the checked road names joined into a single RoadListBean. onCreate binds the views,
 * installs the adapter, wires the commit and row-click handlers, and then calls getData. getData
 * fills roadListBeanList and hands it to the adapter. Row clicks toggle the checked flag on the
 * adapter's items, and the commit handler later reads those flags back.
 */
package com.evnovo.highwayplatform.ui.roadMaintanance;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.RoadListBean;
import com.evnovo.highwayplatform.ui.flowlaw.InspectRoadListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class SelectRoadMaintainListPopView extends BottomPopupView {

    private InspectRoadListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private AppCompatTextView commit;
    private SendDataBeanListener<RoadListBean> listener;
    private Context context;
    private String city;
    private String county;
    /**
     * Holds the rows of the last successful response. It is cleared and refilled on each success,
     * and this same list instance is given to the adapter.
     */
    private List<RoadListBean> roadListBeanList = new ArrayList<>();

    /**
     * city and county are only stored here. getData sends them later as the areaCity and
     * areaCounty query parameters when onCreate runs.
     */
    public SelectRoadMaintainListPopView(@NonNull Context context, String city, String county, SendDataBeanListener<RoadListBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.city = city;
        this. county = county;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        commit = findViewById(R.id.tv_commit);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int bac_gray = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Puts a 1dp divider in the colorHomeLineTint colour between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, RecyclerView.HORIZONTAL, VersionUtils.dp2px(1), bac_gray));
        mAdapter = new InspectRoadListAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the names of checked rows in adapter order. For example, rows A
                // (checked), B and C (checked) give [A, C], which listToString joins into one
                // string.
                List<RoadListBean> beanList = mAdapter.getData();
                List<String> roadName = new ArrayList<>();
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isChecked()) {
                        roadName.add(beanList.get(i).getRoadName());
                    }
                }
                // If at least one road is checked and a listener exists, the listener gets the
                // result and the popup closes. If none is checked, a toast asks the user to choose
                // a route and the popup closes without calling the listener.
                if (roadName.size() != 0) {
                    if (listener != null) {
                        // The bean passed back is newly built from the joined names alone; it is
                        // not one of the list rows.
                        RoadListBean roadListBean = new RoadListBean(StringUtils.listToString(roadName));
                        listener.sendBean(roadListBean);
                        dismiss();
                    }
                }
                else {
                    App.showToast("请选择路线");
                    dismiss();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RoadListBean roadListBean = mAdapter.getItem(position);
                // Flips the checked flag stored on the row's bean, so the selection lives in the
                // data rather than in the views. notifyDataSetChanged then redraws every row to
                // show the new state.
                if (mAdapter.getItem(position).isChecked()) {
                    mAdapter.getItem(position).setChecked(false);
                }
                else {
                    mAdapter.getItem(position).setChecked(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Runs only after the adapter exists, because the success callback writes into mAdapter.
        getData();
    }

    private void getData () {
        //實例化请求对象
        GetRequest<RspModel<List<RoadListBean>>> getRequest = OkGo.<RspModel<List<RoadListBean>>>get("http://203.0.113.32:10090/zc-biz/road/getAreaRoadList").tag(this);
        getRequest.params("areaCity", city);
        getRequest.params("areaCounty", county);
        getRequest.execute(new JsonCallback<RspModel<List<RoadListBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<RoadListBean>>> response) {
                RspModel<List<RoadListBean>> rspListRspModel = response.body();
                // On success the shared list is replaced with the response data. A response that
                // reports failure is passed to Factory.decodeRspCode, and the current rows stay as
                // they are.
                if (rspListRspModel.success()) {
                    roadListBeanList.clear();
                    roadListBeanList.addAll(rspListRspModel.getData());
                    mAdapter.setNewInstance(roadListBeanList);
                }
                else {
                    Factory.decodeRspCode(rspListRspModel);
                }
            }
            // 执行失败
            @Override
            public void onError(Response<RspModel<List<RoadListBean>>> response) {
                // Network or parsing failures are only logged under the "okgo" tag. The list keeps
                // whatever it showed before.
                super.onError(response);
                String responseException = response.getException().getMessage();
                Logger.show("okgo", responseException);
            }
        });
    }

    //返回最大高度
    @Override
    protected int getMaxHeight() {
        // Caps the popup at 80% of the window height; for example, a 2000px window gives at most
        // 1600px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }
    @Override
    protected int getImplLayoutId() {
        // This layout must contain the tv_commit and recyclerview views that onCreate looks up.
        return R.layout.bottom_impls_list;
    }
}
