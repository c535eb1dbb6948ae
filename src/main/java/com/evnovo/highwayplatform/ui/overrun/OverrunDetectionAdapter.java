/*
 * A list adapter for overrun-detection records. How a row looks depends on the menu type given at
 * construction. convert fills each row with the plate, colour icon, status name, time, overrun
 * rate, weights, axle count and site. For the highway, link-intercept and source menu types it
 * switches the unload badge, the status wording and the site label.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

/**
 * 超限检测
 */
public class OverrunDetectionAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Fixed for the adapter's lifetime. Every branch in convert compares against it.
     */
    private final OverRunMenuType overRunMenuType;
    private final Context mContext;

    public OverrunDetectionAdapter(Context context, OverRunMenuType overRunMenuType) {
        // Starts with no data, and rows use item_over_detection.
        super(R.layout.item_over_detection, null);
        this.overRunMenuType = overRunMenuType;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        helper.setText(R.id.tv_carNumber, item.getCarNo());

        // The unload-status badge shows only in the highway menu, and only for statuses
        // JsonStatusCode accepts. Every other menu hides it.
        if (overRunMenuType == OverRunMenuType.highway) {
            helper.setVisible(R.id.tv_unloadStatus, JsonStatusCode.INSTANCE.isShowUnloadStatus(item.getStatus()));
        } else {
            helper.setVisible(R.id.tv_unloadStatus, false);
        }
        // The badge text is set even when the badge is hidden, so it is ready if the same view is
        // bound again to a visible row.
        helper.setText(R.id.tv_unloadStatus, JsonStatusCode.INSTANCE.getUnloadStatusName(item.getUnloadStatus()));
        // StringUtils.getCarNoColor maps the record's plate colour to the image loaded into
        // iv_carColor.
        ImageLoaderUtil.loadImage(mContext, StringUtils.getCarNoColor(item.getCarNoColor()), helper.getView(R.id.iv_carColor));
        // Link-intercept uses its own status names from StringUtils. The other menu types use
        // JsonStatusCode's names for that menu type.
        if (overRunMenuType == OverRunMenuType.link_intercept) {
            helper.setText(R.id.tv_carSpeed, StringUtils.getLinkInterceptStateName(item.getStatus()));
        } else {
            helper.setText(R.id.tv_carSpeed, JsonStatusCode.INSTANCE.getAllOverRunStatusName(item.getStatus(), overRunMenuType));
        }

        helper.setText(R.id.tv_time, item.getOutStationTime());
        // "%s%%" adds a literal percent sign, so a rate of 12.5 shows as "12.5%".
        helper.setText(R.id.tv_overRun, String.format("%s%%", item.getOverrunRate()));
        helper.setText(R.id.tv_totalWeight, String.format("%s", item.getTotalWeight()));
        helper.setText(R.id.tv_overweight, String.format("%s", item.getOverrun()));
        helper.setText(R.id.tv_axis, item.getAxis() + "");

        // The source menu labels the site as the source company, and every other menu labels it as
        // the site name.
        if (overRunMenuType == OverRunMenuType.source) {
            helper.setText(R.id.tv_siteName, "源头企业：" + item.getSiteName());
        } else {
            helper.setText(R.id.tv_siteName, "站点名称：" + item.getSiteName());
        }
    }
}
