/*
 * Shows a list of image path strings as thumbnails in item_inspect_photo rows. Tapping a thumbnail
 * opens an XPopup full-screen viewer for that path, using the thumbnail as the source view. Unlike
 * the other adapters here, super is given only the layout id.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.widget.ImageLoader;

public class InspectPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public InspectPhotoAdapter() {
        super(R.layout.item_inspect_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String imgPath) {
        // imageView is final so the anonymous listener can capture it as the viewer's source view.
        final AppCompatImageView imageView = helper.getView(R.id.img);
        ImageLoaderUtil.loadImage(getContext(), imgPath, imageView);

        // The listener is replaced on every bind, so it always opens the path currently bound to
        // this row.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext())
                        .asImageViewer(imageView, imgPath, new ImageLoader())
                        .show();
            }
        });
    }
}
