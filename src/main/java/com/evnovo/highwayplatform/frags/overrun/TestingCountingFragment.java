/*
 * Shows the menu of statistic types and opens the chart screen for the one tapped. initWidget
 * builds the toolbar, the list, its divider and the adapter over mList. initData then fills mList
 * with four entries and hands it to the adapter, so initData depends on mAdapter having been
 * created in initWidget. A tap reads the tapped entry's id and starts StateCountFragment with that
 * same id; an id with no matching case does nothing.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.TestingCountingAdapter;
import com.evnovo.highwayplatform.frags.overrun.chart.StateCountFragment;
import com.evnovo.highwayplatform.model.bean.CountTypeBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 统计分析页面
 */
public class TestingCountingFragment extends PresenterFragment {
    /**
     * Entry ids; the click handler passes the same value to StateCountFragment.newInstance, so
     * changing one changes which chart is requested.
     */
    public static final int TYPE_STATE = 1;//状态
    public static final int TYPE_OVERRUN = 2;//超限比例
    public static final int TYPE_AXLENUM = 3;//车辆轴数
    public static final int TYPE_NATIVE_PLACE = 4;//车辆籍贯
    public static final int TYPE_GATHER = 5;//汇总

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Backing list for the adapter; initData clears and refills it each time it runs, so repeated
     * calls do not duplicate entries.
     */
    private List<CountTypeBean> mList = new ArrayList<>();
    private TestingCountingAdapter mAdapter;

    /**
     * Creates the fragment with an empty arguments bundle, since it takes no parameters.
     */
    public static TestingCountingFragment newInstance() {
        Bundle args = new Bundle();
        TestingCountingFragment fragment = new TestingCountingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        initToolbarNav(mToolbar);
        mToolbar.setTitle(R.string.overrun_count);

        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new TestingCountingAdapter(mList, _mActivity);
        int colorLine = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Separates rows with a line in colorHomeLine whose thickness comes from
        // VersionUtils.dp2px(1).
        recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), colorLine));
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry from the adapter's current data; its id, not its
                // position, picks the chart, so reordering entries in initData does not change the
                // mapping.
                CountTypeBean bean = (CountTypeBean) adapter.getData().get(position);
                switch (bean.getId()) {
                    case TYPE_STATE:
                        start(StateCountFragment.newInstance(TYPE_STATE));
                        break;
                    case TYPE_OVERRUN:
                        start(StateCountFragment.newInstance(TYPE_OVERRUN));
                        break;
                    case TYPE_AXLENUM:
                        start(StateCountFragment.newInstance(TYPE_AXLENUM));
                        break;
                    case TYPE_NATIVE_PLACE:
                        start(StateCountFragment.newInstance(TYPE_NATIVE_PLACE));
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        mList.clear();
        // Each entry carries its id, title, subtitle, an icon drawable and the shared
        // analysis_btn_nor drawable; the order of these calls is the on-screen order.
        mList.add(new CountTypeBean(TYPE_STATE, "状态统计", "针对案件状态进行统计", R.drawable.analysis_form,R.drawable.analysis_btn_nor));
        mList.add(new CountTypeBean(TYPE_OVERRUN, "超限比例统计", "针对车辆超限比例进行统计", R.drawable.analysis_axis,R.drawable.analysis_btn_nor));
        mList.add(new CountTypeBean(TYPE_AXLENUM, "车辆轴数统计", "按照车辆轴数统计分析数据", R.drawable.analysis_degree,R.drawable.analysis_btn_nor));
        mList.add(new CountTypeBean(TYPE_NATIVE_PLACE, "车籍地统计", "按照车籍地统计分析数据", R.drawable.analysis_flow,R.drawable.analysis_btn_nor));
        mAdapter.setNewData(mList);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_testing_counting;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // Returns null because this screen has no presenter.
        return null;
    }

}
