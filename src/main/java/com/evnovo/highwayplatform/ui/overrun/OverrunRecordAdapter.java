/*
 * A list adapter for the repeat-check records shown in the unload-record screen. convert splits
 * the exit time into a date and a time, collapses the row's icon group and wires a row tap that
 * expands or collapses it with a matching arrow. It then fills in the area, the overrun rate, the
 * weights and the site.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

import java.util.List;

/**
 * 卸货记录
 */

public class OverrunRecordAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> implements LoadMoreModule {

    private final Context mContext;

    public OverrunRecordAdapter(Context context, List<RecordsBean> data) {
        super(R.layout.item_over_record, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        // The time icon goes into the iv_carColor view.
        ImageLoaderUtil.loadImage(mContext, R.drawable.ico_time, helper.getView(R.id.iv_carColor));
        if (StringUtils.isNotBlank(item.getOutStationTime())) {
            // Splits with StringUtils.split on a space and expects at least two parts: the date
            // goes to tv_dateTime and the time to tv_minuteTime.
            String[] split = StringUtils.split(item.getOutStationTime(), " ");
            helper.setText(R.id.tv_dateTime, split[0]);
            helper.setText(R.id.tv_minuteTime, split[1]);
        }

        // The group is collapsed on every bind because views are reused. Otherwise a row would
        // open in the previous item's expanded state.
        Group mIconGroup = helper.getView(R.id.icon_group);
        mIconGroup.setVisibility(View.GONE);
        ImageLoaderUtil.loadImage(mContext, R.drawable.ico_down, helper.getView(R.id.iv_move_up), new RequestOptions());
        // Each bind installs a new listener that toggles the group and swaps the arrow: down when
        // collapsed, up when expanded.
        helper.getView(R.id.constraintLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIconGroup.getVisibility() == View.VISIBLE) {
                    mIconGroup.setVisibility(View.GONE);
                    ImageLoaderUtil.loadImage(mContext, R.drawable.ico_down, helper.getView(R.id.iv_move_up), new RequestOptions());
                } else {
                    mIconGroup.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadImage(mContext, R.drawable.ico_up, helper.getView(R.id.iv_move_up), new RequestOptions());
                }
            }
        });

       helper.setText(R.id.tv_area, item.getAreaName());
        // "%s%%" adds a literal percent sign, so a rate of 15 shows as "15%".
        helper.setText(R.id.tv_overRun, String.format("%s%%", item.getOverrunRate()));
        helper.setText(R.id.tv_totalWeight, String.format("%s", item.getTotalWeight()));
        helper.setText(R.id.tv_overweight, String.format("%s", item.getOverrun()));
        helper.setText(R.id.tv_siteName, item.getSiteName());
    }
}
