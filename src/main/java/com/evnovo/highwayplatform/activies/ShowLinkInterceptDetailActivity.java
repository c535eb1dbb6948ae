/*
 * Shows one overrun record: a media banner of photos and an optional video, plate number, axle
 * count, status text, action buttons and a pager of detail fragments. show() passes a Serializable
 * record and an OverRunMenuType, which initArgs casts back. initData observes the view model's
 * record LiveData and calls loadInfo on success or Factory.decodeRspCode otherwise. loadInfo fills
 * the text, toggles the buttons by optStatus and rebuilds the banner list. The banner's page
 * listener captures the VideoHolder's player once, and pause, resume, back and destroy then act on
 * that player.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.PagerFragmentAdapter;
import com.evnovo.highwayplatform.adapter.base.MultipleTypesAdapter;
import com.evnovo.highwayplatform.adapter.base.VideoHolder;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.VideoCallBack;
import com.evnovo.highwayplatform.model.bean.common.DataBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailBaseFragment;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowLinkInterceptDetailActivity extends ToolbarActivity {

    /**
     * CASE_ID carries the OverRunMenuType, not an id; both keys hold Serializable values.
     */
    public static final String EVENT_DETAIL = "EVENT_DETAIL";
    public static final String CASE_ID = "CASE_ID";

    /**
     * Record from the Intent; the detail fragment and both button handlers use it, while loadInfo
     * works on the LiveData record and leaves this field unchanged.
     */
    private RecordsBean mBean;
    private OverRunMenuType overRunMenuType;
    private OverRunViewModel mOverRunViewModel;

    /**
     * The same list instance backs MultipleTypesAdapter and mBanner; photos are added with third
     * argument 1 and the video with 2, which onPageSelected compares via getViewType.
     */
    private List<DataBean> imageList = new ArrayList<>();
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerFragmentAdapter mAdapter;
    private MultipleTypesAdapter mMultipleTypesAdapter;

    @BindView(R.id.tab_gank)
    TabLayout tabGank;
    @BindView(R.id.vp_gank)
    ViewPager vpGank;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.btn_intercept)
    TextView mBtnIntercept;
    @BindView(R.id.btn_unload)
    TextView mBtnUnload;

    /**
     * Stays null until onPageSelected finds a VideoHolder, so the lifecycle callbacks below check
     * it first.
     */
    private StandardGSYVideoPlayer player;

    public static void show(Context context, Serializable serializable, OverRunMenuType overRunMenuType){
        Intent intent = new Intent(context, ShowLinkInterceptDetailActivity.class);
        intent.putExtra(EVENT_DETAIL, serializable);
        intent.putExtra(CASE_ID, overRunMenuType);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // getSerializable yields null for a missing extra, and a wrong type fails the cast with
        // ClassCastException.
        mBean = (RecordsBean) bundle.getSerializable(EVENT_DETAIL);
        overRunMenuType = (OverRunMenuType) bundle.getSerializable(CASE_ID);
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        mOverRunViewModel = new ViewModelProvider(this).get(OverRunViewModel.class);
        // Runs on each emission while this activity is at least started.
        mOverRunViewModel.getRecordsBeanLiveData().observe(this,model->{
            if (model.success()){
                loadInfo(model.getData());
            }else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video library's players once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    public void loadInfo(RecordsBean recordsBean){
        // A null record is ignored, leaving the previous display as it was.
        if (recordsBean == null) return;
        mTvCarNumber.setText(recordsBean.getCarNo());
        // For example an axis value of 6 gives "6 轴".
        mTvAxis.setText(String.format("%s 轴",recordsBean.getAxis()));
        // Status 1 reveals the intercept button, status 3 the unload button, and any other value
        // hides both.
        switch (recordsBean.getOptStatus()){
            case 1:
                visible(mBtnIntercept);
                break;
            case 3:
                visible(mBtnUnload);
                break;
                default:
                    gone(mBtnIntercept, mBtnUnload);
        }
        mTvStatus.setText(StringUtils.getLinkInterceptFlowName(recordsBean.getOptStatus()));


        // Cleared first so that repeated LiveData emissions do not append duplicates.
        imageList.clear();
        // Media keep a fixed order with blank entries skipped: a record with only photo2 and a
        // video yields [车身照, 短视频].
        if (StringUtils.isNotBlank(recordsBean.getPhoto())) imageList.add(new DataBean(recordsBean.getPhoto(),"车牌照",1));
        if (StringUtils.isNotBlank(recordsBean.getPhoto1())) imageList.add(new DataBean(recordsBean.getPhoto1(),"车头照",1));
        if (StringUtils.isNotBlank(recordsBean.getPhoto2())) imageList.add(new DataBean(recordsBean.getPhoto2(),"车身照",1));
        if (StringUtils.isNotBlank(recordsBean.getPhoto3())) imageList.add(new DataBean(recordsBean.getPhoto3(),"车尾照",1));
        if (StringUtils.isNotBlank(recordsBean.getVideo())) imageList.add(new DataBean(recordsBean.getVideo(),"短视频",2));
        if (StringUtils.isNotBlank(recordsBean.getPhoto4())) imageList.add(new DataBean(recordsBean.getPhoto4(),"前侧拍",1));
        if (StringUtils.isNotBlank(recordsBean.getPhoto5())) imageList.add(new DataBean(recordsBean.getPhoto5(),"后侧拍",1));
        // A placeholder drawable keeps the banner from being empty when the record has no media.
        if (imageList.size()<=0) imageList.add(new DataBean(R.drawable.ic_pic_failed_no,"",1));

        mBanner.setDatas(imageList);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_over_run;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white),0);
        StatusBarUtil.setLightMode(this);
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mTxtTitle.setText("超限检测详情");
        initFragmentList();
        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(),mFragments,mTitleList);
        vpGank.setAdapter(mAdapter);
        // Keeps up to four pages on each side of the current one alive instead of recreating them.
        vpGank.setOffscreenPageLimit(4);
        tabGank.setupWithViewPager(vpGank);
        mMultipleTypesAdapter = new MultipleTypesAdapter(this,imageList);
        mBanner
                .addBannerLifecycleObserver(this)
                .setAdapter(mMultipleTypesAdapter, false)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // First selection only looks for the player; a reset can happen only on
                        // later selections once it is known.
                        if (player==null){
                            RecyclerView.ViewHolder viewHolder = mBanner.getAdapter().getViewHolder();
                            if (viewHolder instanceof VideoHolder){
                                VideoHolder videoHolder = (VideoHolder) viewHolder;
                                player = videoHolder.player;
                                // Stops the banner when the user taps the video's start icon, so
                                // it does not move on during playback.
                                player.setVideoAllCallBack(new VideoCallBack(){
                                    @Override
                                    public void onClickStartIcon(String url, Object... objects) {
                                        mBanner.stop();
                                    }
                                });
                            }
                        }else {
                            // Once a player is known, selecting any page other than the video page
                            // restarts the banner and resets the video.
                            if (imageList.get(position).getViewType()!=2) {
                                mBanner.start();
                                player.onVideoReset();
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // Automatic paging is off; the 2000 ms interval applies after mBanner.start() is called in
        // onPageSelected.
        mBanner.isAutoLoop(false);
        mBanner.setLoopTime(2000);
        mBanner.setBannerRound(20);
        mBanner.setBannerGalleryEffect(10, 10);
    }

    /**
     * Single tab whose fragment is built from mBean and overRunMenuType, so it needs initArgs to
     * have run first.
     */
    private void initFragmentList() {
        mTitleList.add("基本信息");
        mFragments.add(OverRunDetailBaseFragment.newInstance(mBean, overRunMenuType));
    }

    @OnClick({R.id.btn_intercept, R.id.btn_unload})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_intercept:
                // Both buttons open CheckRecordListActivity with the Intent's record, differing
                // only in the type constant.
                CheckRecordListActivity.show(this,CheckRecordListActivity.TYPE_INTERCEPT,mBean);
                break;
            case R.id.btn_unload:
                CheckRecordListActivity.show(this,CheckRecordListActivity.TYPE_UNLOAD,mBean);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Pause and resume act only once a player has been captured.
            player.onVideoPause();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (player != null) {
            // Detaches the callback set in onPageSelected before navigating back, so it no longer
            // calls mBanner.stop().
            player.setVideoAllCallBack(null);
        }
        super.onBackPressedSupport();
    }
}
