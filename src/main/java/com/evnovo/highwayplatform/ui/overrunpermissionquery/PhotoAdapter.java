/*
 * Binds a list of image strings to item_permission_info_photo rows. For each item, convert passes
 * the string, the adapter's context and the row's iv view to ImageLoaderUtil.loadImage.
 */
package com.evnovo.highwayplatform.ui.overrunpermissionquery;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter() {
        super(R.layout.item_permission_info_photo);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        ImageLoaderUtil.loadImage(getContext(), s, holder.getView(R.id.iv));
    }
}
