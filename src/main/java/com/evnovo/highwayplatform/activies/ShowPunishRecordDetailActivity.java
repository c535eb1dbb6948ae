/*
 * Shows one punishment record: a header with the plate and axle count, a banner of the record's
 * photos and short video, and tabbed detail fragments. show() stores a Serializable under
 * EVENT_DETAIL, and initArgs casts it to RecordsBean. initWidget builds the tabs from mBean and
 * sets up the banner over the shared imageList. loadInfo refills imageList and pushes it into the
 * banner. A page-change listener picks up the banner's video player the first time a video page is
 * selected, then stops the carousel while a video plays and restarts it on a non-video page. The
 * lifecycle overrides pause, resume, detach and release that player.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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
import com.evnovo.highwayplatform.frags.overrun.CaseInfoFragment;
import com.evnovo.highwayplatform.frags.overrun.PunishDetailApproveFragment;
import com.evnovo.highwayplatform.frags.overrun.PunishDetailBaseFragment;
import com.evnovo.highwayplatform.listener.VideoCallBack;
import com.evnovo.highwayplatform.model.bean.common.DataBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailApproveFragment;
import com.evnovo.highwayplatform.viewmodel.PunishRecordViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowPunishRecordDetailActivity extends ToolbarActivity {

    public static final String EVENT_DETAIL = "EVENT_DETAIL";
    public static final String CASE_ID = "CASE_ID";

    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.tab_gank)
    TabLayout tabGank;
    @BindView(R.id.vp_gank)
    ViewPager vpGank;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    private PunishRecordViewModel mPunishRecordViewModel;
    /**
     * mBean must be non-null by the time initWidget runs, because initFragmentList reads it
     * without a null check.
     */
    private RecordsBean mBean = null;

    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerFragmentAdapter mAdapter;
    private MultipleTypesAdapter mMultipleTypesAdapter;
    /**
     * These are the banner items in display order. viewType 1 is an image and 2 is a video, and
     * onPageSelected uses that type to decide whether to restart the carousel.
     */
    private List<DataBean> imageList = new ArrayList<>();

    public static void show(Context context, Serializable event) {
        Intent intent = new Intent(context, ShowPunishRecordDetailActivity.class);
        intent.putExtra(EVENT_DETAIL, event);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mBean = (RecordsBean) bundle.getSerializable(EVENT_DETAIL);
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        mPunishRecordViewModel = new ViewModelProvider(this).get(PunishRecordViewModel.class);
        loadInfo(mBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All players managed by GSYVideoManager are released once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    public void loadInfo(RecordsBean bean) {
        // A null bean returns early and leaves the header and banner unchanged.
        if (bean == null) return;
        mTvCarNumber.setText(bean.getCarNo());
        // The axle text is set only for a positive count, so an axle count of 6 shows "6 轴" and 0
        // leaves the layout's text.
        if (bean.getAxis() > 0) {
            mTvAxis.setText(String.format("%s 轴", bean.getAxis()));
        }
        gone(mTvStatus);
        // The list is cleared first so that calling loadInfo again replaces the items instead of
        // adding duplicates.
        imageList.clear();
        // Items are added in a fixed order and blank fields are skipped. If only photo and video
        // are set, the list is [车牌照 image, 短视频 video] and the video sits at position 1.
        if (StringUtils.isNotBlank(bean.getPhoto())) imageList.add(new DataBean(bean.getPhoto(), "车牌照", 1));
        if (StringUtils.isNotBlank(bean.getPhoto1())) imageList.add(new DataBean(bean.getPhoto1(), "车头照", 1));
        if (StringUtils.isNotBlank(bean.getPhoto2())) imageList.add(new DataBean(bean.getPhoto2(), "车身照", 1));
        if (StringUtils.isNotBlank(bean.getPhoto3())) imageList.add(new DataBean(bean.getPhoto3(), "车尾照", 1));
        if (StringUtils.isNotBlank(bean.getVideo())) imageList.add(new DataBean(bean.getVideo(), "短视频", 2));
        if (StringUtils.isNotBlank(bean.getPhoto4())) imageList.add(new DataBean(bean.getPhoto4(), "前侧拍", 1));
        if (StringUtils.isNotBlank(bean.getPhoto5())) imageList.add(new DataBean(bean.getPhoto5(), "后侧拍", 1));
        // With no photo or video, one placeholder image is added so that the banner always has at
        // least one page.
        if (imageList.size() <= 0) imageList.add(new DataBean(R.drawable.ic_pic_failed_no, "", 1));
        mBanner.setDatas(imageList);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back);

        mTxtTitle.setText("处罚记录详情");

        initFragmentList();
        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        vpGank.setAdapter(mAdapter);
        // A limit of 4 keeps up to four pages on each side alive; since there are at most four
        // tabs, every fragment stays created.
        vpGank.setOffscreenPageLimit(4);
        tabGank.setupWithViewPager(vpGank);

        mMultipleTypesAdapter = new MultipleTypesAdapter(this, imageList);
        // Passing false to setAdapter turns off infinite looping, so a banner position is a direct
        // index into imageList; onPageSelected relies on that.
        mBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mMultipleTypesAdapter, false)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The player is captured only once, on the first selection whose current holder is
                // a VideoHolder; until then each selection only checks the holder.
                if (player == null) {
                    //获取当前的viewHolder
                    RecyclerView.ViewHolder videoHolder = mBanner.getAdapter().getViewHolder();
                    //判断是否是视频的
                    if (videoHolder instanceof VideoHolder) {
                        VideoHolder holder = (VideoHolder) videoHolder;
                        //获取视频播放控件
                        player = holder.player;
                        // When the user taps start, the carousel stops so that it doesn't scroll
                        // away from the playing video.
                        player.setVideoAllCallBack(new VideoCallBack() {
                            @Override
                            public void onClickStartIcon(String url, Object... objects) {
                                //停止轮播，开始视频播放就停止轮播，开始轮播就停止视频
                                mBanner.stop();
                            }
                        });
                    }
                } else {
                    // Selecting any page other than the video page restarts the carousel and
                    // resets the video.
                    if (imageList.get(position).getViewType() != 2) {
                        //开启轮播
                        mBanner.start();
                        //销毁视频播放器
                        player.onVideoReset();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //是否设置自动轮播
        mBanner.isAutoLoop(false);
        //设置轮播时间间隔
        mBanner.setLoopTime(2000);
        //设置banner圆角
        mBanner.setBannerRound(20f);
        //设置Banner画廊效果
        mBanner.setBannerGalleryEffect(10, 10);
    }

    /**
     * Stays null until a video page has been selected; onPause, onResume and onBackPressedSupport
     * check for null before using it.
     */
    private StandardGSYVideoPlayer player;

    /**
     * Tab titles and fragments are added in pairs so that index i of each list describes the same
     * tab. A status of 9 gives four tabs, and any other status gives three.
     */
    private void initFragmentList() {
        mTitleList.add("基本信息");
        mFragments.add(PunishDetailBaseFragment.newInstance(mBean));
        mTitleList.add("采集记录");
        // The collection and approval tabs are both keyed by the record code rather than by the
        // whole bean.
        mFragments.add(OverRunDetailApproveFragment.newInstance(mBean.getRecordCode(), OverRunMenuType.offSite, false));
        mTitleList.add("审批记录");
        mFragments.add(PunishDetailApproveFragment.newInstance(mBean.getRecordCode(), "31"));
        // Only a record with status 9 gets the case-information tab.
        if (mBean.getStatus() == 9){
            mTitleList.add("案件信息");
            mFragments.add(CaseInfoFragment.newInstance(mBean));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_over_run;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The video is paused and resumed together with the activity so that playback doesn't go
        // on in the background.
        if (player != null){
            player.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null){
            player.onVideoResume();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The video callback is removed before leaving, so a late start click can no longer call
        // mBanner.stop().
        if (player != null){
            player.setVideoAllCallBack(null);
        }
        super.onBackPressedSupport();
    }
}
