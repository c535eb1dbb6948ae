/*
 * Shows attachment files as image thumbnails, loading each entry's path into the row's image view
 * with rounded corners.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;

public class ShowAttachFileAdapter extends BaseQuickAdapter<AttachFileBean, BaseViewHolder> {

    public ShowAttachFileAdapter() {
        // Starts with no data; attachments are supplied after construction.
        super(R.layout.item_recycle_image, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, AttachFileBean item) {
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        // The context comes from the base adapter rather than being stored, and the 10dp corner
        // radius is converted to pixels for the current screen density.
        ImageLoaderUtil.loadImage(getContext(), item.getPath(), iv_pic, RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(10f))));
    }
}
