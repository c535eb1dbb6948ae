/*
 * Fills one list row per trace record with its exit time, overrun rate, weights and site name. It
 * also shows a rounded thumbnail of the record's first photo, or a placeholder image when there is
 * none. Taps on the photo are reported through the adapter's child-click mechanism.
 */
package com.evnovo.highwayplatform.ui.fence.trace;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

public class FenceTraceStationAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    public FenceTraceStationAdapter() {
        // Starts with a null list, so rows appear only after data is set on the adapter.
        super(R.layout.recyle_item_track_station, null);
        // Registers the photo view so that a tap on it reaches the child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.iv_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        helper.setText(R.id.tv_time, item.getOutStationTime());
        // The rate is shown with a literal percent sign appended; for example, 12.5 becomes
        // "12.5%".
        helper.setText(R.id.tv_overRun, String.format("%s%%", item.getOverrunRate()));
        helper.setText(R.id.tv_totalWeight, String.format("%s", item.getTotalWeight()));
        helper.setText(R.id.tv_overweight, String.format("%s", item.getOverrun()));
        helper.setText(R.id.tv_siteName, item.getSiteName());

        // Crops the image to fill the view first, then rounds its corners with a 30-pixel radius.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)));
        // Every row loads into the photo view in both branches, so a recycled row never keeps the
        // previous record's image.
        if (StringUtils.isNotBlank(item.getPhoto1())) {
            ImageLoaderUtil.loadImage(getContext(), item.getPhoto1(), helper.getView(R.id.iv_photo), options);
        } else {
            ImageLoaderUtil.loadImage(getContext(), R.drawable.ic_no_pic, helper.getView(R.id.iv_photo), options);
        }
    }
}
