/*
 * Lists VideoBean monitoring points with paging support, showing each monitor's name and an online
 * or offline label with a matching icon chosen from getOnlineStatus. The label's text colour is
 * then set from JsonStatusCode's mapping of the same status value. Taps on iv_mark_map are
 * reported through the base adapter's child-click listener.
 */
package com.evnovo.highwayplatform.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.ui.videoSurveillance.VideoBean;

public class VideoMonitoringAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> implements LoadMoreModule {
    public VideoMonitoringAdapter() {
        super(R.layout.item_video_monitoring, null);
        addChildClickViewIds(R.id.iv_mark_map);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoBean videoBean) {
        TextView video_state = baseViewHolder.getView(R.id.video_monitoring_state);
        baseViewHolder.setText(R.id.video_monitoring_name, videoBean.getMonitorName());
        int status = videoBean.getOnlineStatus();
        // Only status 1 counts as online; any other value, such as 0, takes the offline branch.
        if (status == 1) {
            video_state.setText("在线");
            video_state.setSelected(false);
            video_state.setEnabled(true);
            ImageLoaderUtil.loadImage(getContext(), R.drawable.icon_spjl_qy, baseViewHolder.getView(R.id.iv_mark));
        } else {
            video_state.setText("离线");
            video_state.setEnabled(false);
            ImageLoaderUtil.loadImage(getContext(), R.drawable.icon_spjl_ty, baseViewHolder.getView(R.id.iv_mark));
        }
        // The mapping yields a colour resource id, which setTextColorRes resolves to the actual
        // colour.
        int color = JsonStatusCode.INSTANCE.getVideoStatusColor(status);
        baseViewHolder.setTextColorRes(R.id.video_monitoring_state, color);
    }
}
