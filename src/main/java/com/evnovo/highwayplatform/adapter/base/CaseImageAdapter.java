/*
 * Photo wall: each ImageBean becomes a tile with its title, a required marker shown when isNeed is
 * true, and the picture loaded from its path with rounded corners. The delete icon appears only
 * when deletion is enabled through setDel and the item has a non-blank path, so empty slots never
 * offer delete. Taps on the delete icon and the picture reach the host through the base adapter's
 * child-click listener.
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
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.common.ImageBean;

/**
 * 照片墙适配器
 */
public class CaseImageAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    private Context context;

    /**
     * 照片是否可删除
     */
    private boolean isDel;

    public boolean isDel() {
        return isDel;
    }
    /**
     * Read in convert, so rows already on screen keep their old delete state until they are
     * rebound.
     */
    public void setDel(boolean del) {
        this.isDel = del;
    }

    public CaseImageAdapter(Context context) {
        super(R.layout.case_image_item, null);
        this.context = context;
        addChildClickViewIds(R.id.iv_del, R.id.iv_pic);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageBean imageBean) {
        baseViewHolder.setText(R.id.tv_title, imageBean.getTitle())
                .setVisible(R.id.iv_del, isDel && StringUtils.isNotBlank(imageBean.getPath()))
                .setVisible(R.id.tv_mark, imageBean.isNeed());
        ImageView imageView = baseViewHolder.getView(R.id.iv_pic);
        ImageLoaderUtil.loadImage(context, imageBean.getPath(), imageView, RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(10.0F))));
    }
}
