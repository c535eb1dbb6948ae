/*
 * Binds overrun record rows: it splits the exit time into a date and a time, shows weight and rate
 * figures, and lets a tap on the row expand or collapse an icon group. The type from the
 * constructor picks between site labels and in/out station labels.
 */
package com.evnovo.highwayplatform.adapter.overun;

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
import com.evnovo.highwayplatform.frags.broken.SearchBrokenListFragment;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

/**
 * 超限记录列表adapter
 */
public class BrokenRecordAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    /**
     * Compared with SearchBrokenListFragment.TYPE_NORMAL in convert; any other value gives the
     * station layout.
     */
    private int type;

    public BrokenRecordAdapter(Context mContext, int type) {
        super(R.layout.item_broken, null);
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        // The clock drawable goes into the view named iv_carColor.
        ImageLoaderUtil.loadImage(mContext, R.drawable.ico_time, helper.getView(R.id.iv_carColor));
        if (StringUtils.isNotBlank(item.getOutStationTime())){
            // The text is split at spaces, so "<date> <time>" puts the date part in tv_dateTime
            // and the time part in tv_minuteTime.
            String[] times = item.getOutStationTime().split(" ");
            helper.setText(R.id.tv_dateTime, times[0]);
            helper.setText(R.id.tv_minuteTime, times[1]);
        } else {
            helper.setText(R.id.tv_dateTime, "");
            helper.setText(R.id.tv_minuteTime, "");
        }
        // The group starts collapsed with a down arrow on every bind, so a recycled row that was
        // expanded does not stay open for a new item.
        Group mIconGroup = helper.getView(R.id.icon_group);
        mIconGroup.setVisibility(View.GONE);
        ImageLoaderUtil.loadImage(mContext, R.drawable.ico_down, helper.getView(R.id.iv_move_up), new RequestOptions());
        // The listener closes over this holder's group and arrow view. A tap flips the visibility
        // and swaps the arrow between down and up.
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


        helper.setText(R.id.tv_carSpeed, StringUtils.getOverStateName(item.getStatus()));
        // "%s%%" adds a literal percent sign, so a rate of 12.5 shows as "12.5%".
        helper.setText(R.id.tv_overRun, String.format("%s%%", item.getOverrunRate()));
        helper.setText(R.id.tv_totalWeight, String.format("%s", item.getTotalWeight()));
        helper.setText(R.id.tv_overweight, String.format("%s", item.getOverrun()));
        helper.setText(R.id.tv_axis, "" + item.getAxis());
        // Normal rows show county and site name. Other rows reuse the same views for the
        // in-station and out-station names.
        if (type == SearchBrokenListFragment.TYPE_NORMAL) {
            helper.setText(R.id.tv_city_title, "市县：");
            helper.setText(R.id.tv_city, item.getAreaCounty());
            helper.setText(R.id.tv_site, "站点名称：");
            helper.setText(R.id.tv_siteName, item.getSiteName());
        } else {
            helper.setText(R.id.tv_city_title, "入站点：");
            helper.setText(R.id.tv_city, item.getInStationName());
            helper.setText(R.id.tv_siteName, item.getStationName());
            helper.setText(R.id.tv_site, "出站点：");
        }
    }
}
