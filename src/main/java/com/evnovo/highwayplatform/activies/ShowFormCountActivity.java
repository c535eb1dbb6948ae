/*
 * Opens a tabbed statistics screen whose pages depend on an int type carried in the launching
 * Intent. show() stores the type under TYPE_MARK, and initArgs copies it into the type field.
 * initWidget styles the status bar and toolbar, then fills the title and fragment lists for that
 * type. It then hands both lists to a PagerFragmentAdapter and links the TabLayout to the
 * ViewPager so each tab shows its page.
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
import com.evnovo.highwayplatform.frags.count.CityOverLevelFragment;
import com.evnovo.highwayplatform.frags.count.SiteOverLevelFragment;

import java.util.ArrayList;
import java.util.List;

public class ShowFormCountActivity extends ToolbarActivity {

    /**
     * Intent extra key under which show() writes the type and initArgs reads it back.
     */
    public static final String TYPE_MARK = "TYPE_MARK";
    public static final int TYPE_OVER_RATE = 0; //超限率
    public static final int TYPE_OVER_LEVEL = 1; //超限统计

    /**
     * Holds TYPE_OVER_RATE or TYPE_OVER_LEVEL as received; initFragmentList branches on it.
     */
    private int type;
    /**
     * mTitleList and mFragments are parallel: the title at index i labels the fragment at index i,
     * so both must be appended in the same order.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    private PagerFragmentAdapter mAdapter;

    @BindView(R.id.tab_gank)
    TabLayout tabGank;
    @BindView(R.id.vp_gank)
    ViewPager vpGank;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    /**
     * Callers pass one of the TYPE_ constants, for example TYPE_OVER_LEVEL (1) to open the two-tab
     * over-level view.
     */
    public static void show(Context context, int type) {
        Intent intent = new Intent(context,ShowFormCountActivity.class);
        intent.putExtra(TYPE_MARK, type);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getInt yields 0 when the key is absent, which equals TYPE_OVER_RATE; returning
        // true accepts any value.
        type = bundle.getInt(TYPE_MARK);
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_form_count;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Makes the status bar white with alpha 0, and light mode switches its icons to dark so
        // they stay visible on white.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white),0);
        StatusBarUtil.setLightMode(this);
        // Blanks the built-in toolbar title so that only mTxtTitle shows the heading.
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        // Fills both lists before the adapter is built over them on the next line.
        initFragmentList();
        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(),mFragments,mTitleList);
        vpGank.setAdapter(mAdapter);
        tabGank.setupWithViewPager(vpGank);
    }

    private void initFragmentList() {
        switch (type) {
            case TYPE_OVER_RATE:

                break;

            case TYPE_OVER_LEVEL:
                mTxtTitle.setText("超限程度统计");
                // Tab 0 is the city-level fragment and tab 1 the site detail fragment, matching
                // the add order below.
                mTitleList.add("地市超限程度");
                mTitleList.add("站点超限明细");
                mFragments.add(CityOverLevelFragment.newInstance());
                mFragments.add(SiteOverLevelFragment.newInstance());
                break;
        }


    }

}
