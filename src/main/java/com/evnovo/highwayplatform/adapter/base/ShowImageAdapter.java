/*
 * Shows plain image paths or URLs as rounded-corner thumbnails; each list item is the string
 * handed straight to the image loader.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;

public class ShowImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Held from construction and used for every image load, unlike the attachment adapters that
     * ask the base adapter for it.
     */
    private Context context;
    public ShowImageAdapter(Context context) {
        super(R.layout.item_recycle_image, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        ImageLoaderUtil.loadImage(context, item, iv_pic, RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(10f))));
    }
}
