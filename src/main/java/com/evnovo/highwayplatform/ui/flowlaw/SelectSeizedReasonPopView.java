/*
 * Shows a bottom sheet listing a fixed set of seizure reasons as RoadListBean items and returns
 * the tapped one. getData builds the list locally without any request, and a single tap sends that
 * item to the listener and closes the sheet.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.flow.RoadListBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class SelectSeizedReasonPopView extends BottomPopupView {

    private RecyclerView mRecyclerView;
    private ReasonAdapter mAdapter;
    /**
     * Holds the two fixed reasons; it is cleared before refilling, so each onCreate shows exactly
     * two rows.
     */
    private List<RoadListBean> reasonList = new ArrayList<>();
    private SendDataBeanListener<RoadListBean> listener;
    private Context context;

    public SelectSeizedReasonPopView(@NonNull Context context, SendDataBeanListener<RoadListBean> listener) {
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
        RecycleViewDivider divider = new RecycleViewDivider(context,
                LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), color);
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new ReasonAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        // Selection is single-choice: the tapped bean itself is sent to the listener, and the
        // sheet closes even when no listener is set.
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<RoadListBean> data = mAdapter.getData();
                RoadListBean roadListBean = data.get(position);
                for (RoadListBean reasonBean : data) {

                }
                mAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.sendBean(roadListBean);
                }
                dismiss();
            }
        });
        getData();
    }

    private void getData() {
        reasonList.clear();
        // The order of these adds is the order in which the rows appear.
        reasonList.add(new RoadListBean("涉嫌超限违法运输"));
        reasonList.add(new RoadListBean("涉嫌非法改拼装"));
        mAdapter.setNewInstance(reasonList);
    }

    @Override
    protected int getImplLayoutId() {
        // Only the recyclerview is looked up from this layout, since no commit button is used
        // here.
        return R.layout.bottom_impl_list;
    }
}
