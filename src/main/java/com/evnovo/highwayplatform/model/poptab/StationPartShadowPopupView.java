/*
 * Shows a drop-down list of SiteData rows under an anchor, fills it from one of two sources chosen
 * by queryType, and hands the tapped row back to the caller. The constructor only stores the
 * settings. onCreate runs once the layout from getImplLayoutId is inflated: it finds the
 * RecyclerView, attaches the adapter and click handler, then loads data. Site rows come from
 * CategoryHelper.getStationNew filtered by stationType, and sort rows come from
 * StringUtils.getSortList. A tap updates the selected flags, wraps the row in a SimpleBean for the
 * SendDataBeanListener and closes the popup.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.StationDownAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.SiteData;
import com.evnovo.highwayplatform.factory.data.DataSource;
import com.evnovo.highwayplatform.factory.helper.CategoryHelper;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;

import java.util.List;

public class StationPartShadowPopupView extends PartShadowPopupView {
    private RecyclerView mRecyclerView;
    private StationDownAdapter mAdapter;
    private SimpleBean mBean = null;
    private int stationType;
    private int chooseType;//单选类型 多选类型
    private Context context;
    /**
     * Chooses the data source in onCreate, either SITE_TYPE or SORT_TYPE; any other value loads
     * nothing, so the list stays empty.
     */
    private int queryType;
    private SendDataBeanListener<SimpleBean> listener;
    //单选模式
    public static final int TYPE_SINGLE = 1;
    //多选模式
    public static final int TYPE_MULTIPLE = 2;
    /**
     * Values compared against queryType.
     */
    public static final int SITE_TYPE = 1;
    public static final int OVERRUN_TYPE = 2;
    public static final int SORT_TYPE = 3;

    public StationPartShadowPopupView(Context context, int chooseType, int queryType, int stationType, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.chooseType = chooseType;
        this.listener = listener;
        this.stationType = stationType;
        this.queryType = queryType;
    }

    @Override
    protected void onCreate() {

        super.onCreate();

        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StationDownAdapter(context);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SiteData> list = mAdapter.getData();
                SiteData bean = list.get(position);
                //单选
                if (chooseType == TYPE_SINGLE) {
                    // Single mode clears every row's flag first, so only the tapped row stays
                    // selected.
                    for (SiteData siteData : list) {
                        siteData.setSeleted(false);
                    }
                    bean.setSeleted(true);

                } else {
                    //多选
                    if (bean.isSeleted()) {
                        // In multiple mode a tap toggles the tapped row's flag and leaves the
                        // other rows as they were.
                        bean.setSeleted(false);
                    } else {
                        bean.setSeleted(true);
                    }
                }

                // A full refresh, so the adapter redraws every row whose flag changed, including
                // rows cleared in single mode.
                mAdapter.notifyDataSetChanged();
                // The bean is built and sent whether the tap set or cleared the flag, and the
                // popup closes after each tap in either mode.
                mBean = new SimpleBean(bean.getRealId(), bean.getText(), bean.getCode());
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });

        if (queryType == SITE_TYPE) {
            getStationData(stationType);
        } else if (queryType == SORT_TYPE) {
            getSortData();
        }
    }

    private void getSortData() {
        List<SiteData> list = StringUtils.getSortList();
        mAdapter.setNewData(list);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }

    private void getStationData(int stationType){
        // The loaded list replaces the adapter data; when data is not available nothing changes,
        // and the list keeps whatever it showed before.
        CategoryHelper.getStationNew(stationType, new DataSource.Callback<List<SiteData>>() {
            @Override
            public void onDataNotAvailable(int code) {
            }

            @Override
            public void onDataLoaded(final List<SiteData> list) {
                mAdapter.setNewData(list);
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 85% of the window height, truncated to int; for example, a 2000 px
        // window gives 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.station_part_shadow_popup;
    }
}
