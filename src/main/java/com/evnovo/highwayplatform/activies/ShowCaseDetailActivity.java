/*
 * Shows one case as tabs, one page per workflow node from the first node up to the case's current
 * node, and rebuilds the pages when the case reaches another node. initArgs reads the case and the
 * edit flag from the intent. initWidget sets up the toolbar, builds the first pages through
 * getNodeList, then observes the node id held by CaseViewModel. getNodeList cuts the node list at
 * the current node, turns each id into a page with getNodeForFragment, and either creates the
 * pager adapter or updates the existing one. nodeId records the node shown, and the observer
 * compares against it.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.PagerFragmentAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.casem.CaseCheckFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDecideFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDeliveryFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDiscussionFragment;
import com.evnovo.highwayplatform.frags.casem.CaseEndFragment;
import com.evnovo.highwayplatform.frags.casem.CaseInformFragment;
import com.evnovo.highwayplatform.frags.casem.CaseRecordFragment;
import com.evnovo.highwayplatform.frags.casem.CaseRegisterFragment;
import com.evnovo.highwayplatform.frags.casem.CaseResultFragment;
import com.evnovo.highwayplatform.frags.casem.CaseSurveyFragment;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShowCaseDetailActivity extends ToolbarActivity implements Toolbar.OnMenuItemClickListener {
    public static final String EVENT_DETAIL = "EVENT_DETAIL";

    public static final String CASE_ID = "CASE_ID";

    public static final String IS_EDIT = "IS_EDIT";

    @BindView(R.id.tab_gank)
    TabLayout tabGank;
    @BindView(R.id.vp_gank)
    ViewPager viewPager;

    @BindView(R.id.txt_title)
    TextView mTextView;

    /**
     * Tab titles; every rebuild replaces them with a prefix of the chosen title array.
     */
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Node pages; every rebuild clears and refills this list in place rather than replacing it.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private PagerFragmentAdapter adapter;

    private CaseViewModel mModel;

    private CaseInfoBean mBean;
    /**
     * Set at the start of each getNodeList call, even when that id is then not found in the list.
     */
    private String nodeId;
    private boolean isEdit;


    /**
     * caseBean must be a CaseInfoBean, because initArgs casts the extra to that class.
     */
    public static void show(Context context, Serializable caseBean, boolean isEdit) {
        Intent intent = new Intent(context, ShowCaseDetailActivity.class);
        intent.putExtra(EVENT_DETAIL, caseBean);
        intent.putExtra(IS_EDIT, isEdit);
        context.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        mBean = (CaseInfoBean) bundle.getSerializable(EVENT_DETAIL);
        // Defaults to true when the intent carries no IS_EDIT extra; show always puts one.
        isEdit = bundle.getBoolean(IS_EDIT, true);
        return mBean != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // init reads mBean, so initArgs must have set it already. The first getNodeList call
        // passes isReset false, so unless the node is unknown it creates the adapter.
        init();
        getNodeList(mBean, false);
        mModel = new ViewModelProvider(this).get(CaseViewModel.class);
        // Blank ids and the id already shown are ignored, so only a move to another node rebuilds
        // the pages, this time through the update path.
        mModel.getNodeIdLiveData().observe(this, bean -> {
            if (StringUtils.isBlank(bean.getNodeId())) {
                return;
            }
            if (!nodeId.equals(bean.getNodeId())) {
                Logger.show("okgo", "刷新适配器");
                getNodeList(bean, true);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void init() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
        mToolbar.setTitle("");
        mTextView.setText(mBean.getCarInfo());
        // 设置一个菜单
        mToolbar.inflateMenu(R.menu.search_book);
        // 设置菜单的点击事件
        mToolbar.setOnMenuItemClickListener(this);
    }

    /**
     * The titles and ids arrays are read as parallel lists, entry for entry, so each pair must
     * keep the same order and length. The discussion variant is used only when needDiscussion is
     * exactly 1.
     */
    public void getNodeList(CaseInfoBean bean,boolean isReset) {
        nodeId = bean.getNodeId();
        List<String> titles;
        List<String> titleIds;
        // 是否需要查看讨论
        if (bean.getNeedDiscussion() == 1) {
            titles = Arrays.asList(Factory.app().getResources().getStringArray(R.array.channel_g));
            titleIds = Arrays.asList(Factory.app().getResources().getStringArray(R.array.channel_id_g));
        } else {
            titles = Arrays.asList(Factory.app().getResources().getStringArray(R.array.channel));
            titleIds = Arrays.asList(Factory.app().getResources().getStringArray(R.array.channel_id));
        }
        // An unknown id shows a toast and leaves the tabs and pages as they were.
        int index = titleIds.indexOf(bean.getNodeId());
        if (index < 0) {
            App.showToast("未发现该节点");
            return;
        }
        // When the node id is the third entry of the id list, index is 2, so the first three
        // titles and ids are kept and the third tab is the one selected.
        mTitleList = titles.subList(0, index + 1);
        titleIds = titleIds.subList(0, index + 1);
        mFragments.clear();
        for (String id : titleIds) {
            Fragment nodeForFragment = getNodeForFragment(bean, id);
            // Ids with no matching page are skipped.
            if (nodeForFragment == null) {
                continue;
            }
            mFragments.add(nodeForFragment);
        }

        // The update path needs an existing adapter; a reset requested before any successful build
        // creates one instead.
        if (isReset && adapter != null) {
            adapter.updateFragmentList(mFragments, mTitleList);
            getView(index);
            // Selecting the last page waits 100 ms after updateFragmentList and jumps without
            // scrolling. The Runnable can use index because index is never reassigned.
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(index,false);
                }
            },100);

        } else {
            getView(index);
            //设置ViewPager&tablayout
            adapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
            viewPager.setAdapter(adapter);
            // Keeps up to three pages on each side of the shown one alive, so nearby node pages
            // are not recreated while swiping.
            viewPager.setOffscreenPageLimit(3);
            tabGank.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabGank.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(index, true);
        }
    }


    /**
     * Every page gets the same case and edit flag; ids other than "1" to "9" and "G" return null.
     */
    private Fragment getNodeForFragment(CaseInfoBean bean, String id) {
        PresenterFragment fragment = null;
        switch (id) {
            case "1":
                // 案件登记
                fragment = CaseRegisterFragment.newInstance(bean, isEdit);
                break;
            case "2":
                // 立案审批
                fragment = CaseRecordFragment.newInstance(bean, isEdit);
                break;
            case "3":
                // 调查取证
                fragment = CaseSurveyFragment.newInstance(bean, isEdit);
                break;
            case "4":
                // 案件审核
                fragment = CaseCheckFragment.newInstance(bean, isEdit);
                break;
            case "5":
                // 处罚告知
                fragment = CaseInformFragment.newInstance(bean, isEdit);
                break;
            case "6":
                // 处罚决定
                fragment = CaseDecideFragment.newInstance(bean, isEdit);
                break;
            case "7":
                // 送达回证
                fragment = CaseDeliveryFragment.newInstance(bean, isEdit);
                break;
            case "8":
                // 执行结果
                fragment = CaseResultFragment.newInstance(bean, isEdit);
                break;
            case "9":
                // 案件结案
                fragment = CaseEndFragment.newInstance(bean, isEdit);
                break;
            case "G":
                // 案件讨论
                fragment = CaseDiscussionFragment.newInstance(bean, isEdit);
                break;
        }
        return fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the book item opens the case search for this case's id, but every click is reported
        // as handled by returning true.
        if (menuItem.getItemId() == R.id.action_book) {
            SearchMessageInfoActivity.show(this, SearchMessageInfoActivity.CASE_BOOK, mBean.getCaseId());
        }
        return true;
    }

    private void getView(int position) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_case_detail;
    }


}
