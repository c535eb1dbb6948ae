/*
 * A list adapter for off-site enforcement records. Each row shows the exit time split into a date
 * and a time, a status name chosen by record type, the overrun rate, the weights and the site.
 * Each row also has a collapsible icon group that a tap on the row toggles, with an up or down
 * arrow to match.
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
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

import java.util.List;

/**
 * 非现场执法
 */

public class OverrunLawAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public OverrunLawAdapter(Context context, List<RecordsBean> data) {
        super(R.layout.item_over_law, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        // The time icon goes into the iv_carColor view.
        ImageLoaderUtil.loadImage(mContext, R.drawable.ico_time, helper.getView(R.id.iv_carColor));
        if (StringUtils.isNotBlank(item.getOutStationTime())) {
            // Expects a space between the date and time parts of the exit time. The part before
            // the space goes to tv_dateTime and the part after it goes to tv_minuteTime.
            String[] split = item.getOutStationTime().split(" ");
            helper.setText(R.id.tv_dateTime, split[0]);
            helper.setText(R.id.tv_minuteTime, split[1]);
        }

        // The group is collapsed on every bind because views are reused. Otherwise a row bound
        // into a reused view would open expanded.
        Group mIconGroup = helper.getView(R.id.icon_group);
        mIconGroup.setVisibility(View.GONE);
        ImageLoaderUtil.loadImage(mContext, R.drawable.ico_down, helper.getView(R.id.iv_move_up), new RequestOptions());
        // Each bind installs a new listener that toggles the group and swaps the arrow: down when
        // collapsed, up when expanded.
        helper.getView(R.id.constraintLayout).setOnClickListener(v -> {
            if (mIconGroup.getVisibility() == View.VISIBLE) {
                mIconGroup.setVisibility(View.GONE);
                ImageLoaderUtil.loadImage(mContext, R.drawable.ico_down, helper.getView(R.id.iv_move_up), new RequestOptions());
            } else {
                mIconGroup.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadImage(mContext, R.drawable.ico_up, helper.getView(R.id.iv_move_up), new RequestOptions());
            }
        });

        // Type 31 and type 21 each use their own status-name mapping. For any other type,
        // tv_carSpeed is not set here.
        if (item.getType() == 31) {
            helper.setText(R.id.tv_carSpeed, JsonStatusCode.INSTANCE.getOffSiteStatusName31(item.getStatus()));
        } else if (item.getType() == 21) {
            helper.setText(R.id.tv_carSpeed, JsonStatusCode.INSTANCE.getOffSiteStatusName21(item.getStatus()));
        }

        // The rate gets a literal percent sign, so 8 shows as "8%". The weights are shown as plain
        // values.
        helper.setText(R.id.tv_overRun, String.format("%s%%", item.getOverrunRate()));
        helper.setText(R.id.tv_totalWeight, String.format("%s", item.getTotalWeight()));
        helper.setText(R.id.tv_overweight, String.format("%s", item.getOverrun()));
        helper.setText(R.id.tv_siteName, item.getSiteName());
    }
}
