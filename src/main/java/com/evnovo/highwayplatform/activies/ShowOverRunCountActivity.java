/*
 * Shows a two-tab statistics screen for one ProvinceCountBean, with a city tab and a site tab.
 * show() puts the bean and two time strings into Intent extras, and initArgs reads them back under
 * the same keys. initWidget then builds the title list and the fragment list side by side, gives
 * both to a PagerFragmentAdapter and links the TabLayout to the ViewPager. mCountBean must be set
 * before initWidget runs, because initFragmentList reads its title.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.PagerFragmentAdapter;
import com.evnovo.highwayplatform.frags.count.CityOverRateFragment;
import com.evnovo.highwayplatform.frags.count.SiteOverRunFragment;
import com.evnovo.highwayplatform.model.bean.count.ProvinceCountBean;

import java.util.ArrayList;
import java.util.List;

public class ShowOverRunCountActivity extends ToolbarActivity {

    /**
     * These keys are shared by show() and initArgs; changing one side alone loses the extra.
     */
    public static final String TYPE_MARK = "TYPE_MARK";
    public static final String START_TIME = "START_TIME";
    public static final String TIMER = "TIMER";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tab_gank)
    TabLayout tabGank;
    @BindView(R.id.vp_gank)
    ViewPager vpGank;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    private ProvinceCountBean mCountBean;
    private String time;
    private String startTime;

    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private PagerFragmentAdapter mAdapter;

    /**
     * time goes under TIMER and start under START_TIME, and both are passed unchanged to the two
     * fragments as (time, startTime).
     */
    public static void show(Context context, ProvinceCountBean beanBase, String time, String start) {
        Intent intent = new Intent(context, ShowOverRunCountActivity.class);
        intent.putExtra(TYPE_MARK, beanBase);
        intent.putExtra(TIMER, time);
        intent.putExtra(START_TIME, start);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The cast matches the bean stored by show(). initArgs returns true without checking the
        // extras.
        mCountBean = (ProvinceCountBean) bundle.getSerializable(TYPE_MARK);
        time = bundle.getString(TIMER);
        startTime = bundle.getString(START_TIME);
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A white status bar with alpha 0 plus light mode gives dark status icons on a white bar.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // The toolbar title is left empty because the screen title is shown in mTxtTitle.
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        initFragmentList();
        // The adapter is built only after initFragmentList has filled both lists; entry i of
        // mTitleList is the tab label for entry i of mFragments.
        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        vpGank.setAdapter(mAdapter);
        // setupWithViewPager creates the tabs from the adapter's pages and titles, so the tab
        // order follows the two lists.
        tabGank.setupWithViewPager(vpGank);
    }

    private void initFragmentList() {
        // For a bean title "X", the header reads "X统计" and the tabs read "地市X" and "站点X".
        mTxtTitle.setText(String.format("%s统计", mCountBean.getTitle()));
        // 将名称加载tab上面
        mTitleList.add("地市" + mCountBean.getTitle());
        mTitleList.add("站点" + mCountBean.getTitle());
        // Both fragments get the same bean and time range, and they are added in the same order as
        // their titles.
        mFragments.add(CityOverRateFragment.newInstance(mCountBean, time, startTime));
        mFragments.add(SiteOverRunFragment.newInstance(mCountBean, time, startTime));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_form_count;
    }
}
