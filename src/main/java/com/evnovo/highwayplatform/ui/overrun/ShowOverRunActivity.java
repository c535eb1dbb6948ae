/*
 * Shows one over-limit inspection record as a row of tabs plus an image and video banner. show()
 * packs the record and a menu type into the intent, and initArgs reads them back. initWidget then
 * builds the tab pages from the menu type and the record's status, and attaches an adapter to the
 * banner list. initData observes the view model; each successful response goes to loadInfo, which
 * refills that list and the summary text, while failures go to Factory.decodeRspCode. The banner's
 * video player is captured lazily when a page is selected, then paused, resumed, reset and
 * released along with the activity lifecycle and banner paging.
 */
package com.evnovo.highwayplatform.ui.overrun;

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
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CheckRecordListActivity;
import com.evnovo.highwayplatform.adapter.PagerFragmentAdapter;
import com.evnovo.highwayplatform.adapter.base.MultipleTypesAdapter;
import com.evnovo.highwayplatform.adapter.base.VideoHolder;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.overrun.OverRunDetailCarFragment;
import com.evnovo.highwayplatform.listener.VideoCallBack;
import com.evnovo.highwayplatform.model.bean.common.DataBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShowOverRunActivity extends ToolbarActivity {

    @BindView(R.id.tab_gank)
    TabLayout tabGank;
    @BindView(R.id.vp_gank)
    ViewPager vpGank;
    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    /**
     * Shared with the banner adapter built in initWidget, so loadInfo refills this same instance
     * rather than replacing it. The video URL is added with view type 2 and every other entry with
     * 1, and onPageSelected relies on that 2 to recognise the video page.
     */
    private final List<DataBean> imageList = new ArrayList<>();

    /**
     * Parallel to mFragments: the title at index i labels the fragment at index i. This holds only
     * because every tab is added as a title plus fragment pair.
     */
    private final ArrayList<String> mTitleList = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerFragmentAdapter mAdapter;
    private RecordsBean mBean;
    private MultipleTypesAdapter mMultipleTypesAdapter;
    private OverRunMenuType overRunMenuType;
    public static final String EVENT_DETAIL = "EVENT_DETAIL";
    /**
     * Despite its name, this key carries the OverRunMenuType, not a case id.
     */
    public static final String CASE_ID = "CASE_ID";
    /**
     * Stays null until a page selection finds a VideoHolder in the banner. It can stay null for
     * the whole session if the video page is never reached, hence the null checks in the lifecycle
     * callbacks.
     */
    private StandardGSYVideoPlayer player;
    private OverRunViewModel mOverRunViewModel;

    /**
     * Both extras must be Serializable, and initArgs casts them back to RecordsBean and
     * OverRunMenuType. A different detail type would fail there with a ClassCastException.
     */
    public static void show(Context context, Serializable detail, OverRunMenuType overRunMenuType) {
        Intent intent = new Intent(context, ShowOverRunActivity.class);
        intent.putExtra(EVENT_DETAIL, detail);
        // initArgs reads the value back under the same key.
        intent.putExtra(CASE_ID, overRunMenuType);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // mBean is assigned only here, and initFragmentList and its helpers dereference it, so a
        // missing extra would surface there as a NullPointerException. The method always returns
        // true, even when an extra is absent.
        mBean = (RecordsBean) bundle.getSerializable(EVENT_DETAIL);
        overRunMenuType = (OverRunMenuType) bundle.getSerializable(CASE_ID);
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // The view model is scoped to this activity, so the observer below is tied to its
        // lifecycle and stops receiving updates once the activity is destroyed.
        mOverRunViewModel = new ViewModelProvider(this).get(OverRunViewModel.class);
        mOverRunViewModel.getRecordsBeanLiveData().observe(this, dateBean -> {
            if (dateBean.success()) {
                loadInfo(dateBean.getData());
            } else {
                Factory.decodeRspCode(dateBean);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players GSYVideoManager tracks, so the video is not left playing after the
        // screen closes.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * A null bean returns early, leaving the previous text and banner unchanged. Entries are added
     * in a fixed order: plate, front, body and rear photos, then the video, then the front-side
     * and rear-side shots. Blank URLs are skipped. For example, if only photo and video are set,
     * the list is [photo (1), video (2)], and the video sits at index 1.
     */
    public void loadInfo(RecordsBean bean) {
        if (bean == null)
            return;
        mTvCarNumber.setText(bean.getCarNo());
        // Car number, axis and status all come from the loaded bean.
        mTvAxis.setText(String.format("%s 轴", bean.getAxis()));
        mTvStatus.setText(JsonStatusCode.INSTANCE.getAllOverRunStatusName(bean.getStatus(), overRunMenuType));
        imageList.clear();
        if (StringUtils.isNotBlank(bean.getPhoto()))
            imageList.add(new DataBean<>(bean.getPhoto(), "车牌照", 1));
        if (StringUtils.isNotBlank(bean.getPhoto1()))
            imageList.add(new DataBean<>(bean.getPhoto1(), "车头照", 1));
        if (StringUtils.isNotBlank(bean.getPhoto2()))
            imageList.add(new DataBean<>(bean.getPhoto2(), "车身照", 1));
        if (StringUtils.isNotBlank(bean.getPhoto3()))
            imageList.add(new DataBean<>(bean.getPhoto3(), "车尾照", 1));
        if (StringUtils.isNotBlank(bean.getVideo()))
            imageList.add(new DataBean<>(bean.getVideo(), "短视频", 2));
        if (StringUtils.isNotBlank(bean.getPhoto4()))
            imageList.add(new DataBean<>(bean.getPhoto4(), "前侧拍", 1));
        if (StringUtils.isNotBlank(bean.getPhoto5()))
            imageList.add(new DataBean<>(bean.getPhoto5(), "后侧拍", 1));
        // Falls back to a single placeholder drawable with an empty title, so the banner never
        // receives an empty list.
        if (imageList.size() <= 0) {
            imageList.add(new DataBean<>(R.drawable.ic_pic_failed_no, "", 1));
        }
        mBanner.setDatas(imageList);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Paints the status bar white with alpha 0, then switches it to light mode so its icons
        // stay visible on the white background.
        StatusBarUtil.setColor(ShowOverRunActivity.this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(ShowOverRunActivity.this);
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mTxtTitle.setText("超限检测详情");
        // Must run before the adapter is created, because PagerFragmentAdapter receives these two
        // lists as they stand at that point.
        initFragmentList();
        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        vpGank.setAdapter(mAdapter);
        // Keeps up to four pages on each side of the current tab alive, so neighbouring detail
        // fragments are not recreated while swiping.
        vpGank.setOffscreenPageLimit(4);
        tabGank.setupWithViewPager(vpGank);

        mMultipleTypesAdapter = new MultipleTypesAdapter(this, imageList);
        // The adapter is given the shared imageList, and the false argument turns off infinite
        // looping. Until loadInfo runs, the banner shows whatever the list holds, which is
        // initially nothing.
        mBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mMultipleTypesAdapter, false)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(1)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        //说明第一次打开并且播放视频，在第一次播放时，获取播放器对象
                        if (player == null) {
                            RecyclerView.ViewHolder viewHolder = mBanner.getAdapter().getViewHolder();
                            if (viewHolder instanceof VideoHolder) {
                                VideoHolder videoHolder = (VideoHolder) viewHolder;
                                player = videoHolder.player;
                                player.setVideoAllCallBack(new VideoCallBack() {
                                    @Override
                                    public void onClickStartIcon(String url, Object... objects) {
                                        // Stops the banner while the user starts playback, so
                                        // paging does not move away from the running video.
                                        mBanner.stop();
                                    }
                                });
                            }
                            return;
                        }
                        // Once the player is known, selecting any index other than the video's
                        // resets the video and restarts the banner. Selecting the video page
                        // leaves playback as it is.
                        if (imageList.get(position).getViewType() != 2) {
                            mBanner.start();
                            player.onVideoReset();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // Auto looping is off, so the 2000 ms loop time below only matters if looping is turned on
        // elsewhere.
        mBanner.isAutoLoop(false);
        mBanner.setLoopTime(2000);
        mBanner.setBannerRound(20);
        mBanner.setBannerGalleryEffect(10, 10);
    }

    /**
     * Both buttons pass mBean as received from the intent, not the bean most recently passed to
     * loadInfo.
     */
    @OnClick({R.id.btn_unload, R.id.btn_intercept})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_unload:
                CheckRecordListActivity.show(this, CheckRecordListActivity.TYPE_UNLOAD, mBean);
                break;
            case R.id.btn_intercept:
                CheckRecordListActivity.show(this, CheckRecordListActivity.TYPE_INTERCEPT, mBean);
                break;
        }
    }

    /**
     * Every menu type gets the base-info and car-detail tabs first. Additional tabs depend on the
     * menu type; a type not matched below, including null, gets only these two.
     */
    private void initFragmentList() {
        mTitleList.add("基本信息");
        mFragments.add(OverRunDetailBaseFragment.newInstance(mBean, overRunMenuType));
        mTitleList.add("车辆详情");
        mFragments.add(OverRunDetailCarFragment.newInstance(mBean, overRunMenuType));
        if (overRunMenuType == OverRunMenuType.highway) {
            highwayInit();
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            offSiteInit();
        } else if (overRunMenuType == OverRunMenuType.high_speed_enter) {//出入口
            highSpeedInit();
        } else if (overRunMenuType == OverRunMenuType.source) {//源头
            sourceInit();
        }
    }

    private void sourceInit() {
        // The disposal tab is added for every status except the not-yet-dealt one.
        if (mBean.getStatus() != JsonStatusCode.SOURCE_NOT_DEAL) {
            mTitleList.add("处置信息");
            mFragments.add(OverRunSourceDisposeInfoFragment.newInstance(mBean.getRecordCode(), overRunMenuType));
        }
    }

    private void highSpeedInit() {
        // The two checks are independent, so a punished record shows both the hand-over tab and
        // the case tab, provided its status differs from the not-handed-over one.
        if (mBean.getStatus() != JsonStatusCode.HIGH_SPEED_NOT_HAND_OVER) {
            mTitleList.add("移交信息");
            mFragments.add(OverRunHandOverInfoFragment.newInstance(mBean.getRecordCode(), overRunMenuType));
        }
        if (mBean.getStatus() == JsonStatusCode.HIGH_SPEED_ALREADY_PUNISH) {
            mTitleList.add("案件信息");
            mFragments.add(OverRunCaseInfoFragment.newInstance(mBean, overRunMenuType));
        }
    }

    private void offSiteInit() {
        // Objects.equals compares without throwing when getHasCarNo() returns null; in that case
        // the first-screening tab is omitted.
        if (Objects.equals(mBean.getHasCarNo(), "1")) {
            mTitleList.add("一次违法初筛");
            mFragments.add(OverRunDetailRecordFragment.newInstance(mBean, overRunMenuType));
        }
        mTitleList.add("违法记录");
        mFragments.add(OverRunDetailCrimeFragment.newInstance(mBean.getCarNo(), mBean.getCarNoColor()));
        // Compares against the raw value 1 rather than a named constant; any status other than 1
        // adds the approval tab.
        if (mBean.getStatus() != 1) {
            mTitleList.add("审批记录");
            mFragments.add(OverRunDetailApproveFragment.newInstance(mBean.getRecordCode(), overRunMenuType, false));
        }
        // Up to three more tabs can follow the approval tab, depending on which status constants
        // the record's status matches. Each condition is checked on its own, so a single status
        // can add more than one tab.
        if (mBean.getStatus() == JsonStatusCode.OFFSITE_ALREADY_NOTIFY || mBean.getStatus() == JsonStatusCode.OFFSITE_ALREADY_CASE || mBean.getStatus() == JsonStatusCode.OFFSITE_ALREADY_END_CASE || mBean.getStatus() == JsonStatusCode.OFFSITE_WAIT_END_CASE) {
            mTitleList.add("告知记录");
            mFragments.add(OverRunDetailNotifyFragment.newInstance(mBean.getRecordCode(), overRunMenuType));
        }
        if (mBean.getStatus() == JsonStatusCode.OFFSITE_ALREADY_END_CASE) {
            mTitleList.add("案件信息");
            mFragments.add(OverRunCaseInfoFragment.newInstance(mBean, overRunMenuType));
        }
        if (mBean.getStatus() == JsonStatusCode.OFFSITE_WAIT_EDUCATION || mBean.getStatus() == JsonStatusCode.OFFSITE_ALREADY_EDUCATION) {
            mTitleList.add("教育记录");
            // overRunMenuType is non-null here because offSiteInit runs only when it equals
            // offSite, so value() cannot throw.
            mFragments.add(OffsiteEducationFragment.newInstance(mBean, overRunMenuType.value()));
        }
    }

    private void highwayInit() {
        if (mBean.getStatus() != JsonStatusCode.OVERRUN_WAIT_AUDIT) {
            mTitleList.add("审批记录");
            mFragments.add(OverRunDetailApproveFragment.newInstance(mBean.getRecordCode(), overRunMenuType, false));
        }
        if (mBean.getStatus() == JsonStatusCode.OVERRUN_END_CASE || mBean.getStatus() == JsonStatusCode.OVERRUN_TRAFFIC_CASE) {
            mTitleList.add("案件信息");
            mFragments.add(OverRunCaseInfoFragment.newInstance(mBean, overRunMenuType));
        }
        if (mBean.getStatus() == JsonStatusCode.OVERRUN_SCENE_EDUCATION) {
            mTitleList.add("教育记录");
            mFragments.add(OverRunEducationFragment.newInstance(mBean, overRunMenuType.value()));
        }

        // Raw bounds with both ends exclusive: statuses 3 through 7 add the unload tab. For
        // example, status 3 shows it and status 8 does not.
        if (mBean.getStatus() > 2 && mBean.getStatus() < 8) {
            mTitleList.add("卸载记录");
            mFragments.add(OverRunUnloadRecordFragment.newInstance(mBean, overRunMenuType.value()));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_over_run;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback only if the player was ever captured.
        if (player != null)
            player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null)
            player.onVideoResume();
    }

    @Override
    public void onBackPressedSupport() {
        if (player != null) {
            // Drops the callback that stops the banner before the activity finishes, so a late
            // start-icon event does not touch the closing banner.
            player.setVideoAllCallBack(null);
        }
        super.onBackPressedSupport();
    }
}
