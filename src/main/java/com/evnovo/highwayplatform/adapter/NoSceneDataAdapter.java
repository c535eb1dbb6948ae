/*
 * Binds over-run records to expandable rows. The exit-station time is split into date and time,
 * and a ConstraintLayout group of extra fields starts hidden. Tapping the row shows or hides that
 * group and switches the arrow icon between down and up. Status, axle count, total weight,
 * over-run value and station name come from the bean.
 */
package com.evnovo.highwayplatform.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

public class NoSceneDataAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    public NoSceneDataAdapter() {
        super(R.layout.item_scene_illagal, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordsBean bean) {
        //解析出站时间
        ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_time, helper.getView(R.id.iv_carColor));
        if (StringUtils.isNotBlank(bean.getOutStationTime())) {
            // Text before the first space becomes the date and the next piece becomes the time,
            // and a value without a space leaves the time field empty.
            String[] timeList = bean.getOutStationTime().split(" ");
            helper.setText(R.id.tv_dateTime, timeList[0]);
            helper.setText(R.id.tv_minuteTime, timeList.length > 1 ? timeList[1] : "");
        } else {
            helper.setText(R.id.tv_dateTime, "");
            helper.setText(R.id.tv_minuteTime, "");
        }
        //组控件隐藏与展开
        Group mIconGroup = helper.getView(R.id.icon_group);

        // Each bind collapses the group and shows the down arrow, so a recycled row never opens
        // already expanded.
        mIconGroup.setVisibility(View.GONE);
        ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_down, helper.getView(R.id.iv_move_up), new RequestOptions());
        // A new listener is set on every bind and captures this holder's group and arrow view, so
        // a tap only changes the row it was bound with.
        helper.getView(R.id.constraintLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 组控件隐藏与显示转换
                if (mIconGroup.getVisibility() == View.VISIBLE) {
                    mIconGroup.setVisibility(View.GONE);
                    ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_down, helper.getView(R.id.iv_move_up), new RequestOptions());
                } else {
                    mIconGroup.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_up, helper.getView(R.id.iv_move_up), new RequestOptions());
                }
            }
        });
        helper.setText(R.id.tv_carSpeed, StringUtils.getOverStateName(bean.getStatus()));
        // The axle count gets the 轴 suffix, so 6 shows as 6轴.
        helper.setText(R.id.tv_overRun, String.format("%s轴", bean.getAxis()));
        helper.setText(R.id.tv_totalWeight, String.format("%s", bean.getTotalWeight()));
        helper.setText(R.id.tv_overweight, String.format("%s", bean.getOverrun()));
        helper.setText(R.id.tv_siteName, bean.getOutStation());
    }
}
