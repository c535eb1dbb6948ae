/*
 * Shows the detail screen for one BrokenItemBean record. It reads the record and a network type
 * from its arguments, builds two tab pages in a ViewPager, and then fetches the full record
 * through an activity-scoped BrokenViewModel. The arguments must be read in initArgs before
 * initWidget runs, because both tab pages are created from them. When the fetch succeeds, the
 * header views are filled and the bean is stored in the shared view model, where other fragments
 * of the same activity can reach it.
 */
package com.evnovo.highwayplatform.frags.broken;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.PagerFragmentAdapter;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.broken.BrokenItemBean;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailCrimeFragment;
import com.evnovo.highwayplatform.viewmodel.BrokenViewModel;

import java.io.Serializable;
import java.util.ArrayList;

public class BrokenDetailFragment extends PresenterFragment {

    /**
     * Bundle key for the serialized record. BrokenRecordFragment writes the same literal key
     * strings, so both fragments accept the same bundle layout.
     */
    public final static String EVENT_ID = "EVENT_ID";

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_status)
    TextView mTvStatus;

    @BindView(R.id.iv_carColor)
    ImageView mIvCarColor;

    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;

    @BindView(R.id.tv_nodeName)
    TextView mTvNodeName;

    @BindView(R.id.tv_enterTime)
    TextView mTvEnterTime;

    @BindView(R.id.tv_siteName)
    TextView mTvSiteName;

    @BindView(R.id.tv_area)
    TextView mTvArea;

    @BindView(R.id.tab_gank)
    TabLayout mTabGank;

    @BindView(R.id.vp_gank)
    ViewPager mVpGank;

    /**
     * Record passed in by the caller. Only its id, car number and license color are read here; the
     * header is filled from the fetched copy instead.
     */
    private BrokenItemBean mItemBean;
    /**
     * Tab titles and their pages. Index i of mTitleList labels index i of mFragments, so both
     * lists must be appended in the same order.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerFragmentAdapter mAdapter;
    private BrokenViewModel mViewModel;
    /**
     * Network type from the arguments. It is passed unchanged to the view model request and to the
     * base-info tab.
     */
    private int net_type;

    /**
     * Stores the record and type as fragment arguments so they survive recreation. The event must
     * be a BrokenItemBean, or the cast in initArgs fails.
     */
    public static BrokenDetailFragment newInstance(Serializable event,int type) {
        BrokenDetailFragment fragment = new BrokenDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EVENT_ID, event);
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_broken_detail;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // A missing key gives null here and 0 from getInt, so a fragment built without newInstance
        // fails later at mItemBean.getId().
        mItemBean = (BrokenItemBean) bundle.getSerializable(EVENT_ID);
        net_type = bundle.getInt("TYPE");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Must run before the adapter is created, because the adapter is given the two lists this
        // call fills.
        initFragmentList();

        mAdapter = new PagerFragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mVpGank.setAdapter(mAdapter);

        // Binding after setAdapter lets the tab layout create one tab per page of the adapter.
        mTabGank.setupWithViewPager(mVpGank);

        // Scoped to the host activity rather than to this fragment. Every fragment that asks with
        // the same activity gets this instance and the bean stored by setLiveData.
        mViewModel = new ViewModelProvider(_mActivity).get(BrokenViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // Relies on mViewModel from initWidget. The observer is tied to this fragment's lifecycle,
        // so updates stop once the fragment is destroyed.
        mViewModel.getCaseInfo(mItemBean.getId(), net_type).observe(this, model ->{
            if(model.success()){
                BrokenItemBean bean = model.getData();
                showInfo(bean);
                // Only a successful response is shared. On failure the shared value is left as it
                // was, and Factory.decodeRspCode handles the error code.
                mViewModel.setLiveData(bean);
            }else {
                Factory.decodeRspCode(model);
            }
        });
    }

    private void showInfo(BrokenItemBean bean){
        mTvStatus.setText(bean.getCarNumber());
        mTvCarNumber.setText(bean.getCarNumber());
        ImageLoaderUtil.loadImage(_mActivity, StringUtils.getCarNoColor(bean.getLicenseColor()), mIvCarColor);
        // A blackTmp of 0 selects the first label; any other value, including negatives, selects
        // the second.
        if(bean.getBlackTmp() == 0){
            mTvNodeName.setText("待公示");
        }else {
            mTvNodeName.setText("已公示");
        }
        // Each date goes through TimeUtils with the yyyy-MM-dd pattern before it is placed after
        // its label.
        mTvEnterTime.setText(String.format("添加失信日期：%s", TimeUtils.StringFormat(bean.getBlackBeginTime(), "yyyy-MM-dd")));
        mTvArea.setText(String.format("失信名单区域：%s",  StringUtils.getAreaCode(bean.getAreaCode())));
        mTvSiteName.setText(String.format("公示开始时间：%s",  TimeUtils.StringFormat(bean.getPublicStartTime(), "yyyy-MM-dd")));
    }

    private void initFragmentList(){
        mTitleList.add("基本资料");
        mTitleList.add("违法记录");

        // Tab order fixes the pager. Position 0 is the base-info page, built from net_type only;
        // position 1 is the violation history, looked up by car number and license color.
        mFragments.add(BrokenBaseFragment.newInstance(net_type));

        mFragments.add(OverRunDetailCrimeFragment.newInstance(mItemBean.getCarNumber(), mItemBean.getLicenseColor()));
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // The back arrow hands control to the activity, which decides whether this fragment is
        // popped or the screen closes.
        _mActivity.onBackPressed();
    }
}
