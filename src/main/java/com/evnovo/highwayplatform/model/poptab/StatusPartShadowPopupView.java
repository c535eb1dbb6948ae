/*
 * Shows a positioned popup with a three-column grid of labels for vehicle status, road condition,
 * axle count, plate colour or interception state, chosen by queryType. onCreate wires the tap
 * handler and then fills the adapter in one of three ways. Status and road condition come from an
 * activity-scoped view model, axle and colour from CategoryHelper through onDataLoaded, and
 * interception from a fixed two-item list. A tap updates the selection flags, hands the whole list
 * to whichever view model is set, sends the tapped item to the listener and dismisses.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.LabelsAdapter;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.data.DataSource;
import com.evnovo.highwayplatform.factory.helper.CategoryHelper;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.viewmodel.HighwayViewModel;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 车辆状态选择
 */
public class StatusPartShadowPopupView extends PositionPopupView implements DataSource.Callback<List<CategoryData>> {
    //车辆状态
    public final static int STATUS_TYPE = 1;
    //多选
    public final static int TYPE_MULTIPLE = 2;
    //轴数查询
    public final static int AXIS_TYPE = 3;
    //颜色列表
    public final static int COLOR_TYPE = 4;
    //路况选择(公路独有)
    public final static int ROAD_STATUS = 5;
    //拦截状态
    public final static int LINK_INTERCEPT = 6;

    /**
     * Has the same value as STATUS_TYPE but is compared with chooseType, not queryType; any other
     * chooseType makes a tap toggle its item.
     */
    public static final int TYPE_SINGLE = 1;

    private RecyclerView mRecyclerView;
    private LabelsAdapter mAdapter;
    private final Context context;
    private final int chooseType;
    private final SendDataBeanListener<SimpleBean> listener;
    private final int queryType;
    /**
     * Only one of these two view models is created, depending on queryType, so the tap handler
     * checks each for null.
     */
    private OverRunViewModel mOverRunViewModel;
    private HighwayViewModel mHighwayViewModel;

    private SimpleBean mBean = null;

    public StatusPartShadowPopupView(Context context, int chooseType, int queryType, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.chooseType = chooseType;
        this.listener = listener;
        this.queryType = queryType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The grid manager replaces the linear one set just before, so labels are laid out three
        // per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new LabelsAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // In single mode every flag is cleared and then the tapped one is set; otherwise only the
        // tapped item flips. The bean is built from the tapped item either way, so in multiple
        // mode a tap that deselects still sends that item.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<CategoryData> mData = mAdapter.getData();
            CategoryData bean = mData.get(position);
            if (chooseType == TYPE_SINGLE) {
                for (CategoryData data : mData) {
                    data.setSeleted(false);
                }
                mData.get(position).setSeleted(true);
            } else {
                bean.setSeleted(!bean.isSeleted());
            }
            mAdapter.notifyDataSetChanged();
            if (mOverRunViewModel != null) {
                mOverRunViewModel.selectStatus(mData);
            }
            if(mHighwayViewModel != null){
                mHighwayViewModel.selectStatus(mData);
            }
            mBean = new SimpleBean(bean.getCode(), bean.getName());
            if (listener != null) {
                listener.sendBean(mBean);
            }
            StatusPartShadowPopupView.this.dismiss();
        });

        if (this.queryType == STATUS_TYPE) {
            // Precondition: context must be a SupportActivity. The view model comes from the
            // activity's store, so other users of the same activity share it.
            mOverRunViewModel = new ViewModelProvider((SupportActivity) context).get(OverRunViewModel.class);
            getStatusData();
        } else if (this.queryType == ROAD_STATUS) {
            mHighwayViewModel = new ViewModelProvider((SupportActivity) context).get(HighwayViewModel.class);
            getRoadData();
        } else if (this.queryType == AXIS_TYPE) {
            getAxisData();
        } else if (this.queryType == COLOR_TYPE) {
            getColorData();
        } else if (this.queryType == LINK_INTERCEPT) {
            getLinkInterceptList();
        }
    }

    private void getLinkInterceptList() {
        List<CategoryData> items = new ArrayList<>();
        items.add(new CategoryData("拦截中", "2"));
        items.add(new CategoryData("已拦截", "3"));
        // The first option, "拦截中", starts out selected.
        if (items.size() > 0) items.get(0).setSeleted(true);
        mAdapter.setNewInstance(items);
    }

    private void getRoadData() {
        // The observer is bound to the activity's lifecycle rather than the popup's, so every
        // emission of the list replaces the adapter contents.
        mHighwayViewModel.getSelectStatus().observe((SupportActivity) context, items -> mAdapter.setNewInstance(items));
    }

    private void getColorData() {
        CategoryHelper.getCategory("车牌颜色", this);
    }

    private void getStatusData() {
        mOverRunViewModel.getSelectStatus().observe((SupportActivity) context, items -> mAdapter.setNewInstance(items));
    }

    private void getAxisData() {
        CategoryHelper.getCategory("车辆轴数", this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.status_part_shadow_popup;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 85% of the window height; for example, a 2000 px window gives 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }


    @Override
    protected int getPopupHeight() {
        return super.getPopupHeight();
    }

    @Override
    public void onDataLoaded(List<CategoryData> items) {
        // For axle and colour lists, "全部" with a null code is put first, so picking it sends a
        // null code. A null list is passed on unchanged.
        if (items != null) items.add(0, new CategoryData("全部", null));
        mAdapter.setNewInstance(items);
    }

    @Override
    public void onDataNotAvailable(int strRes) {
    }
}
