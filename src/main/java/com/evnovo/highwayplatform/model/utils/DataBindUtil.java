/*
 * Static view helpers: rounded-corner image loading and a mapping from a numeric handling status
 * to its display label.
 */
package com.evnovo.highwayplatform.model.utils;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;

/**
 * 加载图片
 */
public class DataBindUtil {

    /**
     * 加载图片
     */
    public static void setImage(ImageView view, String url) {
        // The image is drawn with 10 dp rounded corners, converted to pixels by VersionUtils
        // before the Glide transform is applied.
        ImageLoaderUtil.loadImage(view.getContext(), url, view, RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(10.0F))));
    }

    /**
     * 获取处理状态
     */
    public static String getDealName(int status) {
        // Status 0 gives the pending label, 1 the handled label, and any other value an empty
        // string.
        switch (status) {
            case 0:
                return "待处理";
            case 1:
                return "已处理";
        }
        return "";
    }
}
