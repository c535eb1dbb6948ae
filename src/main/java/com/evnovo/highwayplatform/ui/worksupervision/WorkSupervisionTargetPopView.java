/*
 * Shows a bottom sheet that lists the given names as rows and reports the tapped row to a listener
 * before closing. The constructor only stores the names and the listener. onCreate, which runs
 * when the popup is built, configures the list, attaches the adapter and then fills it from the
 * names, so the adapter must exist before getData runs. Each name becomes one RoadListBean, in the
 * same order as the array.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.flow.RoadListBean;
import com.evnovo.highwayplatform.ui.flowlaw.ReasonAdapter;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class WorkSupervisionTargetPopView extends BottomPopupView {

    private ReasonAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<RoadListBean> reasonList = new ArrayList<>();
    private Context context;
    private SendDataBeanListener<RoadListBean> listener;
    private String[] nameList;
    public WorkSupervisionTargetPopView(Context context, String[] nameList, SendDataBeanListener<RoadListBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.nameList = nameList;
    }

    @Override
    protected int getImplLayoutId() {
        // The popup body inflates this layout, and it must contain the recyclerview id that
        // onCreate looks up.
        return R.layout.bottom_impl_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Resources r = getResources();
        int lineColor = UiCompat.getColor(r, R.color.colorHomeLineTint);
        // dp2px(1.0F) turns one density-independent unit into pixels for the divider thickness,
        // and the divider is drawn in the line tint colour read just above.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL,
                VersionUtils.dp2px(1.0F),
                lineColor));
        mAdapter = new ReasonAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which getData fills from nameList,
                // so tapping the third row sends the bean built from the third name.
                List<RoadListBean> data = mAdapter.getData();
                RoadListBean reasonData = data.get(position);
                for(RoadListBean bean:data){
                }
                mAdapter.notifyDataSetChanged();
                // Without a listener the tap only closes the popup.
                if(listener!=null){
                    listener.sendBean(reasonData);
                }
                dismiss();
            }
        });
        getData();
    }

    private void getData(){
        reasonList.clear();
        // A null nameList throws here. An empty one leaves the list with no rows. The clear just
        // above stops rows doubling if the list is filled again.
        for (int i=0;i<nameList.length;i++){
            reasonList.add(new RoadListBean(nameList[i]));
        }
        mAdapter.setNewInstance(reasonList);
    }
}
