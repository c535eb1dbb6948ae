/*
 * Shows one case as nine fixed tabs over a container holding one page per workflow node, with the
 * edit flag off, whatever node the case has reached. show passes only the case id. initWidget
 * builds the tab strip, then creates all nine pages from a bean that carries just that id and
 * loads them into the container. Selecting a tab shows the page at the same index and hides the
 * others.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.casem.CaseCheckFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDecideFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDeliveryFragment;
import com.evnovo.highwayplatform.frags.casem.CaseEndFragment;
import com.evnovo.highwayplatform.frags.casem.CaseInformFragment;
import com.evnovo.highwayplatform.frags.casem.CaseRecordFragment;
import com.evnovo.highwayplatform.frags.casem.CaseRegisterFragment;
import com.evnovo.highwayplatform.frags.casem.CaseResultFragment;
import com.evnovo.highwayplatform.frags.casem.CaseSurveyFragment;
import com.evnovo.highwayplatform.model.bean.TabEntity;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;

import java.io.Serializable;
import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 类描述：案件详情
 */
public class ShowCasePowerActivity extends ToolbarActivity {

    public static final String EVENT_DETAIL = "EVENT_DETAIL";

    public static final String CASE_ID = "CASE_ID";

    private CaseInfoBean mBean;
    private String caseId;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.lay_container)
    FrameLayout mLayContainer;

    /**
     * Tab titles; their order must match the pages stored in mFragments, because a tab's position
     * is used directly as the page index.
     */
    private String[] mTitles = {"案件登记", "立案审批", "调查取证", "案件审核", "处罚告知", "处罚决定", "送达回证", "执行结果", "案件结案"};

    private SupportFragment[] mFragments = new SupportFragment[9];
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * caseBean is not put in the intent; only caseId travels, and a null caseId makes initArgs
     * return false.
     */
    public static void show(Context context, Serializable caseBean, String caseId) {
        Intent intent = new Intent(context, ShowCasePowerActivity.class);
        intent.putExtra(CASE_ID, caseId);
        context.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        caseId = bundle.getString(CASE_ID);
        return caseId != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
        mToolbar.setTitle("案件详情");
        initTitle();
        initFragmentList();
    }

    private void initTitle() {

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }

        mTabLayout.setTabData(mTabEntities);
        // The listener reads mFragments when a tab is chosen, so the array must be filled first;
        // initWidget calls initFragmentList right after this method. Reselecting the current tab
        // does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showHideFragment(mFragments[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    private void initFragmentList() {
        // The node pages, in the titles' order, for the case of the intent; each loads the case by its id.
        mBean = new CaseInfoBean();
        mBean.setCaseId(caseId);
        mFragments[0] = CaseRegisterFragment.newInstance(mBean, false);
        mFragments[1] = CaseRecordFragment.newInstance(mBean, false);
        mFragments[2] = CaseSurveyFragment.newInstance(mBean, false);
        mFragments[3] = CaseCheckFragment.newInstance(mBean, false);
        mFragments[4] = CaseInformFragment.newInstance(mBean, false);
        mFragments[5] = CaseDecideFragment.newInstance(mBean, false);
        mFragments[6] = CaseDeliveryFragment.newInstance(mBean, false);
        mFragments[7] = CaseResultFragment.newInstance(mBean, false);
        mFragments[8] = CaseEndFragment.newInstance(mBean, false);
        // Adds all nine pages to the container at once; the page at index 0 is shown and the
        // others are added hidden.
        loadMultipleRootFragment(R.id.lay_container, 0, mFragments);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_case_power;
    }


}
