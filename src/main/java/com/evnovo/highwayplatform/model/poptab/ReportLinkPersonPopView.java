/*
 * Bottom sheet that shows a caller-supplied list of contact users and returns the one tapped.
 * Nothing is fetched: the list given to the constructor is put into the adapter in onCreate. A tap
 * marks that row alone as checked, hands its bean to the listener and dismisses the sheet.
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
import com.evnovo.highwayplatform.adapter.road.ReportLinkPersonAdapter;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.road.LinkUserListBean;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 描述：自定义底部弹出菜单
 */
public class ReportLinkPersonPopView extends BottomPopupView {

    private SendDataBeanListener<LinkUserListBean> listener;
    private RecyclerView mRecyclerView;
    private ReportLinkPersonAdapter mAdapter;


    private Context context;
    /**
     * Held until onCreate, when it becomes the adapter's data.
     */
    private List<LinkUserListBean> mList;

    public ReportLinkPersonPopView(Context context, List<LinkUserListBean> list, SendDataBeanListener<LinkUserListBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.mList = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1.0F), color));
        mAdapter = new ReportLinkPersonAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Rows come only from the list passed in, so an empty list shows an empty sheet.
        mAdapter.setNewInstance(mList);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<LinkUserListBean> list = mAdapter.getData();
                LinkUserListBean bean = list.get(position);


                // Every row is unchecked first, so the tapped row ends up as the only checked one.
                for (LinkUserListBean b : list) {
                    b.setCheck(false);
                }

                list.get(position).setCheck(true);

                mAdapter.notifyDataSetChanged();
                // The listener is optional. Without one, a tap only updates the check marks and
                // closes the sheet.
                if (listener != null) {
                    listener.sendBean(bean);
                }
                dismiss();
            }
        });
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of the window height. For a 2000 px window it stops at 1600 px,
        // and longer lists scroll inside that.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }
}
