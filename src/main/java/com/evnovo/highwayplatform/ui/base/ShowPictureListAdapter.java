/*
 * Shows picked media in a read-only grid, using the same cell layout as the editable picture grid.
 * The delete icon is hidden, and the duration label appears only for video MIME types. Each item's
 * path is loaded into the cell with its corners rounded by 1dp.
 */
package com.evnovo.highwayplatform.ui.base;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;

public class ShowPictureListAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public ShowPictureListAdapter() {
        super(R.layout.gv_filter_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        helper.setVisible(R.id.iv_del, false);
        helper.setVisible(R.id.tv_duration, PictureMimeType.isHasVideo(item.getMimeType()));

        ImageView imageView = helper.getView(R.id.fiv);
        ImageLoaderUtil.loadImage(getContext(), item.getPath(), imageView,
                RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(1))));
    }
}
