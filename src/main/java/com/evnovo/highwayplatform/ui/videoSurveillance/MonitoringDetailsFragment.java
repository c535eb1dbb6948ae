/*
 * Shows one monitoring point's details and plays its live stream inside a single-page banner.
 * initArgs takes the VideoBean from the arguments. initWidget creates the VideoMonitorViewModel
 * and observes videoPlayLiveData, then setInfo fills the text rows and asks the view model for the
 * stream with getPlatUrl. A successful reply reaches onPlay, which refills imageList, hands it to
 * the banner and starts the video holder at page 0. onStop asks the view model to stop the channel
 * and sets streamStopped, and onStart requests the stream again. GSYVideoManager is paused,
 * resumed and released in step with the fragment.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.MultipleTypesAdapter;
import com.evnovo.highwayplatform.adapter.base.VideoHolder;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.common.DataBean;
import com.evnovo.highwayplatform.viewmodel.VideoMonitorViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonitoringDetailsFragment extends BaseFragment {
    /**
     * The monitoring point read from the arguments; setInfo, onStart and onStop dereference it
     * without a null check, so the arguments must carry a VideoBean.
     */
    private VideoBean bean;
    public static final String VIDEO_BEAN = "videoBean";
    @BindView(R.id.txt_title)
    TextView textView;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_monitorName)
    AppCompatTextView tvMonitorName;
    @BindView(R.id.tv_monitor_pile)
    AppCompatTextView tvMonitorPile;
    @BindView(R.id.tv_monitor_dept)
    AppCompatTextView tvMonitorDept;
    @BindView(R.id.tv_monitor_if)
    AppCompatTextView tvMonitorIf;
    @BindView(R.id.tv_monitor_link)
    AppCompatTextView tvMonitorLink;
    @BindView(R.id.tv_monitor_status)
    AppCompatTextView tvMonitorStatus;
    @BindView(R.id.tv_monitor_manufacturer)
    AppCompatTextView tvMonitorManufacturer;
    @BindView(R.id.tv_monitor_city)
    AppCompatTextView tvMonitorCity;
    @BindView(R.id.tv_monitor_area)
    AppCompatTextView tvMonitorArea;
    @BindView(R.id.tv_monitor_address)
    AppCompatTextView tvMonitorAddress;
    private VideoMonitorViewModel viewModel;
    /**
     * True only after onStop has sent a stop for a non-blank channel id and before the next
     * onStart; it starts false, so the first onStart sends no request and setInfo makes the first
     * one.
     */
    private boolean streamStopped;

    /**
     * The same list instance is given to the adapter and to banner.setDatas; onPlay clears it and
     * refills it with exactly one item.
     */
    private final List<DataBean> imageList = new ArrayList<>();
    private MultipleTypesAdapter mMultipleTypesAdapter;

    /**
     * The object passed in must be a VideoBean, because initArgs casts it and any other
     * Serializable fails there with a ClassCastException.
     */
    public static MonitoringDetailsFragment newInstance(Serializable serializable) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VIDEO_BEAN, serializable);
        MonitoringDetailsFragment fragment = new MonitoringDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        this.bean = (VideoBean) bundle.getSerializable(VIDEO_BEAN);

    }

    @Override
    protected void initWidget(View view) {
        // 在 View 创建完毕后初始化数据
        super.initWidget(view);

        textView.setText("监控详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
            }
        });
        // The view model is scoped to the fragment, but the observer uses the view's lifecycle
        // owner, so it is removed with the view and registered again on the next initWidget.
        viewModel = new ViewModelProvider(this).get(VideoMonitorViewModel.class);
        viewModel.videoPlayLiveData.observe(getViewLifecycleOwner(), model -> {
            // A failed reply only shows its message as a toast, leaving the banner as it was.
            if (model.success()) {
                // 播放
                onPlay(model.getData());
            } else {
                App.showToast(model.getMessage());
            }
        });

        // Must run after viewModel is assigned, because setInfo ends by calling
        // viewModel.getPlatUrl.
        setInfo();

        mMultipleTypesAdapter = new MultipleTypesAdapter(_mActivity, imageList);

        // Passing false to setAdapter turns off the banner's infinite-loop wrapping, so adapter
        // positions are the plain list indexes that playPosition looks up.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者

                .setAdapter(mMultipleTypesAdapter, false)
                .setIndicator(new CircleIndicator(_mActivity))
                .setIndicatorGravity(1)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // A negative play position means nothing is registered as playing, so
                        // swiping then starts nothing. For example, if page 0 is playing and page
                        // 1 is selected, all videos are released and page 1 is started; selecting
                        // the page that is already playing does nothing.
                        int playPos = GSYVideoManager.instance().getPlayPosition();
                        if (playPos >= 0) {
                            if (GSYVideoManager.instance().getPlayTag().equals("MultipleTypesAdapter")) {
                                if (position != playPos) {
                                    //如果滑出去了上一个和下一个就不能不释放了
                                    GSYVideoManager.releaseAllVideos();
                                    playPosition(position);
                                }
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        banner.isAutoLoop(false);//设置是否允许自动轮播，默认true
        banner.setLoopTime(2000L);//设置轮播间隔时间，这里设置2s

        banner.setBannerRound(20f);//设置4周圆角

        banner.setBannerGalleryEffect(10, 10);
    }

    /**
     * Waits 50 ms so that the page has a bound holder. It then takes the ViewPager2's first child
     * as its inner RecyclerView and asks it for the holder at the given position. A missing
     * holder, or one that is not a VideoHolder such as an image page, is skipped silently.
     */
    private void playPosition(int position) {
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView vp = (RecyclerView) banner.getViewPager2().getChildAt(0);
                RecyclerView.ViewHolder viewHolder = vp.findViewHolderForAdapterPosition(position);
                if (viewHolder instanceof VideoHolder) {
                    ((VideoHolder) viewHolder).player.startPlayLogic();
                }
            }
        }, 50);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_monitoring_details;
    }

    /**
     * Left empty; a retry does nothing on this screen.
     */
    @Override
    protected void onRetry() {

    }

    /**
     * Fills every detail row from bean and then starts the stream request. Unknown codes fall back
     * to "--" for the toll-station row, to the unknown label for the state row, and to the raw
     * factory text for the manufacturer row.
     */
    private void setInfo() {
        tvMonitorName.setText(bean.getMonitorName());
        // Joins road and stake mark with one space; for example, road "G4" and stake "K10+200"
        // give "G4 K10+200".
        tvMonitorPile.setText(String.format("%s %s", bean.getRoad(), bean.getStakeMark()));
        tvMonitorDept.setText(bean.getDeptName());
        tvMonitorLink.setText(bean.getStationName());
        tvMonitorCity.setText(bean.getAreaCity());
        tvMonitorArea.setText(bean.getAreaCounty());
        tvMonitorAddress.setText(bean.getMonitorAddress());
        if (bean.getIsStationMonitor() == 1) {//是否收费站 1:是 2:否
            tvMonitorIf.setText("是");
        } else if (bean.getIsStationMonitor() == 2) {//是否收费站 1:是 2:否
            tvMonitorIf.setText("否");
        } else {
            tvMonitorIf.setText("--");
        }
        if (bean.getMonitorState() == 1) {// 启用状态 1:在用 2:停用 3:维修
            tvMonitorStatus.setText("在用");
        } else if (bean.getMonitorState() == 2) {
            tvMonitorStatus.setText("停用");
        } else if (bean.getMonitorState() == 3) {
            tvMonitorStatus.setText("维修");
        } else {
            tvMonitorStatus.setText("未知");
        }
        if ("1".equals(bean.getMonitorFactory())) {//监控设备所属厂商 1:海康/中威 2:大华 3:华为 4:天地伟业 5:宇视
            tvMonitorManufacturer.setText("海康/中威");
        } else if ("2".equals(bean.getMonitorFactory())) {
            tvMonitorManufacturer.setText("大华");
        } else if ("3".equals(bean.getMonitorFactory())) {
            tvMonitorManufacturer.setText("华为");
        } else if ("4".equals(bean.getMonitorFactory())) {
            tvMonitorManufacturer.setText("天地伟业");
        } else if ("5".equals(bean.getMonitorFactory())) {
            tvMonitorManufacturer.setText("宇视");
        } else {
            tvMonitorManufacturer.setText(bean.getMonitorFactory());
        }

        // With no channel id, no stream is requested and the banner keeps no items. onStop also
        // skips its stop call in that case, so streamStopped stays false and onStart never
        // requests either.
        if (StringUtils.isBlank(bean.getChannelId())) {
            App.showToast("监控设备id未找到");
            return;
        }
        App.showToast("视频流加载中，请稍后");
        // 获取视频流
        streamStopped = false;
        viewModel.getPlatUrl(bean.getChannelId());
    }

    /**
     * The parameter shadows the bean field. Its flv value only decides between the failure image
     * and the video item. The address that is played is built from the field's channel id.
     */
    private void onPlay(VideoPlayBean bean) {
        String flv = bean.getFlv();
        imageList.clear();
        if (StringUtils.isBlank(flv)) {
            imageList.add(new DataBean(R.drawable.ic_pic_failed_no, "", 1));
            banner.setDatas(imageList);//添加数据源
        } else {
            // Appends the channel id and ".live.flv" to a fixed prefix; channel id "X" gives the
            // prefix followed by "X.live.flv".
            String url = String.format("%s%s.live.flv", "http://203.0.113.10:10090/openwvp/rtp/43000000002000000101_", this.bean.getChannelId());
            imageList.add(new DataBean(url, "短视频1", 2));
            //添加数据源
            banner.setDatas(imageList);
            Logger.show("okgo", "播放地址：" + url);
            // Posting waits until the banner has processed setDatas; playPosition then waits a
            // further 50 ms before it looks up the page-0 holder.
            banner.post(new Runnable() {
                @Override
                public void run() {
                    playPosition(0);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the shared player paused while the fragment is not in the foreground, and onResume
        // lets it continue.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only refetches when onStop actually sent a stop, so a blank channel id never causes a
        // request here.
        if (streamStopped) {
            streamStopped = false;
            viewModel.getPlatUrl(bean.getChannelId());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止播放
        if (StringUtils.isNotBlank(bean.getChannelId())) {
            // The server is told to stop this channel's stream on every stop. It is requested
            // again in onStart, or from setInfo when the view is recreated.
            viewModel.stopPlatUrl(bean.getChannelId());
            // Set only after a stop has been sent, which lets onStart tell a stopped stream apart
            // from one that was never requested.
            streamStopped = true;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // If the player was in full-screen mode, back only leaves full screen and is consumed;
        // otherwise the default back handling runs.
        if (GSYVideoManager.backFromWindowFull(_mActivity)) {
            return true;
        }
        return super.onBackPressedSupport();
    }


    @Override
    public void onDestroyView() {
        // 释放所有
        super.onDestroyView();
        // Releases every player when the view goes away, because the banner and its holders are
        // recreated with the next view.
        GSYVideoManager.releaseAllVideos();
    }
}
