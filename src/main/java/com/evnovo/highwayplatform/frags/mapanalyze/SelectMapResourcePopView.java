/*
 * Bottom popup that lists the map layers in a four-column grid. Title rows span the full width,
 * and content rows take one cell each. Tapping a row flips its selected flag, adds it to or
 * removes it from selectList, redraws the list and sends the current selectList to the listener
 * given at construction. Each time onCreate runs, initData rebuilds the rows and empties the
 * selection.
 */
package com.evnovo.highwayplatform.frags.mapanalyze;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;

import java.util.ArrayList;
import java.util.List;

public class SelectMapResourcePopView extends BottomPopupView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing data for the adapter, refilled by initData.
     */
    private final List<HomeIconBen> list = new ArrayList<>();
    /**
     * Items in the order they were selected. The listener receives this same list object, not a
     * copy.
     */
    private final List<HomeIconBen> selectList = new ArrayList<>();
    private MultipleListAdapter mAdapter;
    private SendDataBeanListener<List<HomeIconBen>> mListener;

    public SelectMapResourcePopView(Context context) {
        super(context);
        this.context = context;

    }

    private Context context;


    public SelectMapResourcePopView(Context context, SendDataBeanListener<List<HomeIconBen>> listener) {
        super(context);
        this.context = context;
        this.mListener = listener;
    }


    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.select_map_resource_pop;
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The grid has four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.getItemViewType(position);
                // Titles take all four spans and so get a row of their own. The first eight
                // content items fill two rows of four, and the ninth sits alone after the second
                // title.
                return type == HomeIconBen.TYPE_CONTENT ? 1 : 4;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new MultipleListAdapter(list, context);
        recyclerView.setAdapter(mAdapter);
        // A second tap on the same item clears its flag and removes it from selectList, so
        // selectList holds each selected item once.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeIconBen homeIconBen = mAdapter.getData().get(position);
            if (homeIconBen.isSelect()) {
                homeIconBen.setSelect(false);
                selectList.remove(homeIconBen);
            } else {
                homeIconBen.setSelect(true);
                selectList.add(homeIconBen);
            }
            // Refreshes every row so that the changed selected flag is drawn by convert.
            mAdapter.notifyDataSetChanged();
            // The listener gets the current selection after each tap, including an empty list once
            // the last item is cleared.
            if (mListener != null) mListener.sendBean(selectList);
        });
        initData();
    }

    /**
     * Clears both lists first, so any earlier selection is dropped. It then adds two title rows,
     * with zero icon values, and nine content rows, and hands the list to the adapter.
     */
    private void initData() {
        list.clear();
        selectList.clear();
        list.add(new HomeIconBen(HomeIconBen.TYPE_TITLE, "资源图层", 0, 0));
        list.add(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "预警车辆", R.drawable.ico_jcz, 1));
        list.add(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "执法人员", R.drawable.ico_jcz, 2));
        list.add(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "执法车辆", R.drawable.ico_jcz, 3));
        list.add(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "视频监控", R.drawable.ico_jcz, 4));
        list.add(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "非现场检测点", R.drawable.ico_jcz, 5));
        list.add(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "超限检测站", R.drawable.ico_jcz, 6));
        list.add(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "高速出入口", R.drawable.ico_jcz, 7));
        list.add(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "重点货运源头", R.drawable.ico_jcz, 8));
        list.add(new HomeIconBen(HomeIconBen.TYPE_TITLE, "统计图层", 0, 0));
        list.add(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "四色图", R.drawable.ico_jcz, 9));
        mAdapter.setNewInstance(list);
    }
}
