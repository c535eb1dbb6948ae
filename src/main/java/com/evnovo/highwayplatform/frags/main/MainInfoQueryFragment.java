/*
 * Shows a list of query entries and opens the matching search screen when one is tapped.
 * initWidget reads the source-type flag from shared preferences, builds the adapter with no data
 * and installs the click handler. initData then picks the entry set from that flag and hands it to
 * the adapter. It relies on initWidget having run first, because both the flag and the adapter are
 * set there.
 */
package com.evnovo.highwayplatform.frags.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.LawListActivity;
import com.evnovo.highwayplatform.adapter.QueryAdapter;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.frags.search.SearchCarInfoFragment;
import com.evnovo.highwayplatform.frags.search.SearchDriverDataFragment;
import com.evnovo.highwayplatform.frags.search.SearchOwnerDataFragment;
import com.evnovo.highwayplatform.frags.work.CompanyListFragment;
import com.evnovo.highwayplatform.model.bean.StatisticalAnalysisBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 描述:信息查询
 */
public class MainInfoQueryFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;

    private QueryAdapter mAdapter;
    /**
     * Backing list for the adapter, rebuilt in place on every initData call.
     */
    private List<StatisticalAnalysisBean> mList = new ArrayList<>();
    /**
     * Source-type flag: 1 shows only the company entry, and any other value shows all four
     * entries.
     */
    private int sourceType;

    public static MainInfoQueryFragment newInstance() {
        Bundle args = new Bundle();
        MainInfoQueryFragment fragment = new MainInfoQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_main_info_query;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Read once per widget setup, so a later change to the stored value only takes effect when
        // the view is built again.
        sourceType = SharedPreferencesUtil.getInstance().getInt("IS_SOURCE_ENTERPRISE");

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Starts with no data; the items arrive later through setNewData in initData.
        mMRecyclerView.setAdapter(mAdapter = new QueryAdapter(_mActivity, null));

        //分割线
        int colorDivider = UiCompat.getColor(_mActivity.getResources(), R.color.white);
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, RecyclerView.HORIZONTAL, VersionUtils.dp2px(1.0F), colorDivider));

        //设置默认的动画
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);

        /**
         * item 点击
         */
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing goes by the bean's id, not by its row. For example, when the flag is 1,
                // row 0 holds id 5 and opens the company list.
                StatisticalAnalysisBean bean = mAdapter.getData().get(position);
                // Ids outside 1 to 5 match no case, so the tap is ignored.
                switch (bean.getId()) {
                    case 1:
                        ((MainMenuFragment) getParentFragment()).startBrotherFragment(SearchCarInfoFragment.newInstance());
                        break;
                    case 2:
                        ((MainMenuFragment) getParentFragment()).startBrotherFragment(SearchDriverDataFragment.newInstance());
                        break;
                    case 3:
                        ((MainMenuFragment) getParentFragment()).startBrotherFragment(SearchOwnerDataFragment.newInstance());
                        break;
                    case 4:
                        // Id 4 opens a separate activity instead of pushing a fragment.
                        LawListActivity.show(_mActivity);
                        break;
                    case 5:
                        ((MainMenuFragment) getParentFragment()).startBrotherFragment(CompanyListFragment.newInstance());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Clearing first keeps a repeated initData from appending a second copy of the entries.
        mList.clear();
        if (sourceType == 1) {
            mList.add(new StatisticalAnalysisBean(5, "源头企业查询", "查询企业车辆人员设备相关信息", R.drawable.inquiry_company, 0));
        } else {
            mList.add(new StatisticalAnalysisBean(1, "车辆信息查询", "一键填写车牌号查询", R.drawable.inquiry_pic_car, 0));
            mList.add(new StatisticalAnalysisBean(2, "驾驶员信息查询", "输入身份证号即可查询", R.drawable.inquiry_pic_driver, 0));
            mList.add(new StatisticalAnalysisBean(3, "车主信息查询", "输入车主名称即可查询", R.drawable.inquiry_pic_chapter, 0));
            mList.add(new StatisticalAnalysisBean(5, "源头企业查询", "查询企业车辆人员设备相关信息", R.drawable.inquiry_company, 0));
        }

        // Replaces whatever the adapter showed with the rebuilt list.
        mAdapter.setNewData(mList);
    }

    @Override
    protected void onRetry() {

    }
}
