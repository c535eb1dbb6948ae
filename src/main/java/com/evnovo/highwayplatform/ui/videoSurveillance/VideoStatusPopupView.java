/*
 * Bottom popup that lists a fixed set of status categories and lets the user pick exactly one.
 * onCreate builds the list, installs a tap handler and then fills it through getData. A tap marks
 * only the tapped row as selected, wraps its code and name in a SimpleBean, hands that to the
 * listener given at construction and closes the popup.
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
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class VideoStatusPopupView extends BottomPopupView {
    private RecyclerView mRecyclerView;
    private CategoryAdapter mAdapter;
    protected SimpleMultiStateView mSimpleMultiStateView;
    /**
     * Last chosen status, rebuilt on each tap; null until the first tap.
     */
    private SimpleBean mBean = null;
    private Context context;
    private SendDataBeanListener<SimpleBean> listener;

    public VideoStatusPopupView(Context context, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int borderColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Draws a one-dp divider in the line tint colour between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), borderColor));
        mAdapter = new CategoryAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is cleared first so that exactly one stays marked after the tap; the
                // full refresh repaints all rows, not just the tapped one.
                List<CategoryData> gridsBeans = mAdapter.getData();
                CategoryData dataBean = gridsBeans.get(position);
                for (CategoryData itemData : gridsBeans) {
                    itemData.setSeleted(false);
                }
                gridsBeans.get(position).setSeleted(true);
                mAdapter.notifyDataSetChanged();
                mBean = new SimpleBean(dataBean.getCode(), dataBean.getName());

                // The listener may be null, in which case the choice is only kept in mBean before
                // the popup closes.
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });

        // Must come after setAdapter, because getData writes into mAdapter.
        getData();
    }

    /**
     * Replaces the adapter's list with three entries, the first of which carries a null code, so
     * choosing it builds a SimpleBean from a null code. It needs mAdapter, so calling it before
     * onCreate fails with a null reference.
     */
    public void getData() {
        List<CategoryData> datas = new ArrayList<>();
        datas.add(new CategoryData("全部", null));
        datas.add(new CategoryData("在线", "1"));
        datas.add(new CategoryData("离线", "0"));
        mAdapter.setNewInstance(datas);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }
}
