/*
 * Wraps Glide loads into an ImageView and skips the request when the target or its host is gone;
 * the three-argument form applies default options.
 */
package com.evnovo.highwayplatform.common.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载 (Glide): the model is a URL/path String, a drawable res id, a File or a Uri.
 */
public class ImageLoaderUtil {

    public static void loadImage(Context context, Object model, ImageView imageView) {
        loadImage(context, model, imageView, new RequestOptions());
    }

    public static void loadImage(Context context, Object model, ImageView imageView, RequestOptions options) {
        if (context == null || imageView == null) return;
        // A finishing or destroyed activity is skipped, because Glide.with would refuse it.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    public static void loadImage(Fragment fragment, Object model, ImageView imageView, RequestOptions options) {
        // A fragment that is not attached to a context is skipped, because Glide needs an attached
        // fragment.
        if (fragment == null || fragment.getContext() == null || imageView == null) return;
        Glide.with(fragment).load(model).apply(options).into(imageView);
    }

    /**
     * 原图尺寸加载
     */
    public static void loadOriginalImage(Context context, Object model, ImageView imageView) {
        // SIZE_ORIGINAL decodes at the image's full pixel size rather than the view's size, so
        // large pictures take much more memory.
        loadImage(context, model, imageView, new RequestOptions().override(Target.SIZE_ORIGINAL));
    }
}
