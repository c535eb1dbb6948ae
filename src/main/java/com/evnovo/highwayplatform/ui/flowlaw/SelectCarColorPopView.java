/*
 * Shows a bottom popup listing a fixed set of license-plate colors. onCreate builds the list view,
 * attaches an InspectCarColorAdapter and its click handler, then fills the adapter through
 * getData. Tapping a row passes that row's CarColorBean to the listener, if one was given, and
 * closes the popup.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.content.Context;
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
import com.evnovo.highwayplatform.model.bean.flow.CarColorBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * @description: 选择车牌颜色
 */
public class SelectCarColorPopView extends BottomPopupView {
    /**
     * Used for the divider and the adapter built in onCreate.
     */
    private Context context;

    private RecyclerView mRecyclerView;
    private InspectCarColorAdapter mAdapter;
    /**
     * Refilled in getData and then handed to the adapter as its data.
     */
    private List<CarColorBean> carColorBeanList = new ArrayList<>();

    /**
     * May be null. The click handler checks it before calling.
     */
    private SendDataBeanListener<CarColorBean> listener;

    public SelectCarColorPopView(Context context, SendDataBeanListener<CarColorBean> listener) {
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
        // Rows are separated by a 1 dp divider in colorHomeLineTint.
        int dividerColor = UiCompat.getColor(getResources(),R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL,VersionUtils.dp2px( 1), dividerColor));
        mAdapter = new InspectCarColorAdapter(context);
        mRecyclerView.setAdapter(mAdapter);

        // 选择 回调
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CarColorBean> userListBeanList = mAdapter.getData();
                // The bean is taken from the adapter's current data by the clicked position.
                CarColorBean carColorBean = userListBeanList.get(position);
                for(CarColorBean item : userListBeanList){
                }
                mAdapter.notifyDataSetChanged();

                // The popup dismisses after every tap, whether or not a listener is set.
                if(listener != null){
                    listener.sendBean(carColorBean);
                }
                dismiss();
            }
        });

        // Must run after mAdapter is assigned, because getData passes the list to the adapter.
        getData();
    }

    /**
     * 获取车牌颜色列表
     */
    private void getData() {
        // Clearing first keeps a repeated onCreate from duplicating rows. The list order is the
        // display order and the numeric values are not contiguous, so tapping the eighth row sends
        // the bean with value 11 and the name "绿色".
        carColorBeanList.clear();
        carColorBeanList.add(new CarColorBean(0, R.drawable.ico_chepai_b,"蓝色"));
        carColorBeanList.add(new CarColorBean(1, R.drawable.ico_chepai_y,"黄色"));
        carColorBeanList.add(new CarColorBean(2, R.drawable.ico_chepai_black,"黑色"));
        carColorBeanList.add(new CarColorBean(3, R.drawable.ico_chepai_white,"白色"));
        carColorBeanList.add(new CarColorBean(4, R.drawable.ico_chepa_green_white,"渐变绿"));
        carColorBeanList.add(new CarColorBean(5, R.drawable.ico_chepai_yellow_green,"黄绿双拼"));
        carColorBeanList.add(new CarColorBean(6, R.drawable.ico_chepa_blue_white,"蓝白渐变"));
        carColorBeanList.add(new CarColorBean(11, R.drawable.ico_chepai_green,"绿色"));
        carColorBeanList.add(new CarColorBean(12, R.drawable.ico_chepai_red,"红色"));
        mAdapter.setNewInstance(carColorBeanList);
    }

}
