/*
 * Shows a bottom sheet listing the report links a user can pick as the next step, built from the
 * DealVOListBean list given to the constructor. onCreate first filters that list into the shown
 * rows. Tapping a row leaves that row as the only checked one, passes it to the listener and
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
import com.lxj.xpopup.util.XPopupUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.road.ReportNextLinkAdapter;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.road.DealVOListBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class ReportNextLinkPopView extends BottomPopupView {

    /**
     * Read only in onCreate, which calls size() on it, so it must be non-null when the sheet is
     * shown.
     */
    private List<DealVOListBean> mList;
    private Context context;
    private RecyclerView mRecyclerView;
    private ReportNextLinkAdapter mAdapter;
    private SendDataBeanListener<DealVOListBean> listener;

    public ReportNextLinkPopView(Context context, List<DealVOListBean> mList, SendDataBeanListener<DealVOListBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.mList = mList;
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
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL
                , VersionUtils.dp2px(1), color));
        mAdapter = new ReportNextLinkAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is taken before the flags are reset, but the reset does not
                // replace the bean, so the same object is sent.
                List<DealVOListBean> data = mAdapter.getData();
                DealVOListBean sendbean = data.get(position);
                // Clears every check flag and then sets one, so exactly one row is checked;
                // notifyDataSetChanged redraws all rows so old marks disappear.
                for (DealVOListBean bean : data) {
                    bean.setCheck(false);
                }
                data.get(position).setCheck(true);
                mAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.sendBean(sendbean);
                }
                dismiss();
            }
        });

        // Each entry with status 2 that has a successor offers that successor unless the successor
        // also has status 2. For example, statuses [2, 2, 1] give one row: index 1 is skipped and
        // index 2 is added.
        List<DealVOListBean> senddata = new ArrayList<>();
        DealVOListBean enterbean = null;
        DealVOListBean outbean = null;
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            DealVOListBean dealVOListBean = mList.get(i);
            if (dealVOListBean.getStatus() == 2 && i + 1 < size) {
                // outbean is assigned before the status test, so after the loop it holds the
                // successor of the last status-2 entry, even if that successor was not added.
                outbean = mList.get(i + 1);
                if (!(outbean.getStatus() == 2)) {
                    senddata.add(outbean);
                }
            }
            // Later matches overwrite earlier ones, so enterbean ends as the last entry with
            // isDeal 1 and status 0.
            if (dealVOListBean.getIsDeal() == 1 && dealVOListBean.getStatus() == 0) {
                enterbean = mList.get(i);
            }
        }
        // The entry row is appended only when a successor was also seen and the link names differ;
        // enterbean's link name must be non-null for equals.
        if (enterbean != null && outbean != null && !enterbean.getLinkName().equals(outbean.getLinkName())) {
            senddata.add(enterbean);
        }
        mAdapter.setNewInstance(senddata);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);  //设置最大高度为屏幕的0.8，
    }
}
