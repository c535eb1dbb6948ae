/*
 * Shows a bottom popup listing three fixed monitoring filter choices and reports the one tapped.
 * onCreate builds the list with a divider and a click handler, then fills the adapter through
 * getData; a tap marks only that row as selected, sends its code and name to the listener when one
 * is set, and closes the popup.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.base.CategoryAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 自定义底部弹窗 是否监控
 */
public class IfMonitorPopupView extends BottomPopupView {

    private Context context;
    private RecyclerView mRecyclerView;
    protected SimpleMultiStateView mSimpleMultiStateView;
    private CategoryAdapter mAdapter;
    private SendDataBeanListener<SimpleBean> listener;
    private SimpleBean mBean = null;

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }

    public IfMonitorPopupView(Context context, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is one dp thick, converted to pixels, in the home line tint.
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL,
                VersionUtils.dp2px(1.0F), color));
        mAdapter = new CategoryAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is exclusive: every row is cleared before the tapped one is flagged,
                // then the whole list is redrawn.
                List<CategoryData> mDatas = mAdapter.getData();
                CategoryData bean = mDatas.get(position);
                for (CategoryData data : mDatas) {
                    data.setSeleted(false);
                }
                mDatas.get(position).setSeleted(true);
                mAdapter.notifyDataSetChanged();
                // The code is the value given when the row was created, so the first row sends a
                // null code.
                mBean = new SimpleBean(bean.getCode(), bean.getName());
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });
        getData();
    }

    /**
     * Each row is inserted at index 0, so the final order is the reverse of the calls: the
     * null-code row first, then "1", then "2". setNewInstance replaces the adapter's current data
     * with this list.
     */
    public void getData() {
        Logger.show("okgo", "size:" + "getData");
        List<CategoryData> mDatas = new ArrayList<>();
        mDatas.add(0, new CategoryData("否", "2"));
        mDatas.add(0, new CategoryData("是", "1"));
        mDatas.add(0, new CategoryData("全部", null));
        mAdapter.setNewInstance(mDatas);
    }
}
