package com.evnovo.highwayplatform.model.bean.common;

import com.evnovo.highwayplatform.R;

/**
 * Banner page: an image (URL, or a drawable resource id), a video URL (viewType 2) or a title
 * (viewType 3), with its caption.
 */
public class DataBean<T> {
    private T imageUrl;
    private String title;
    private int viewType;

    public DataBean(T imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    /** The URL; a drawable id comes back as an android.resource URI that Glide can load. */
    public String getImageUrl() {
        if (imageUrl == null) return "";
        if (imageUrl instanceof Integer) {
            return "android.resource://" + R.class.getPackage().getName() + "/" + imageUrl;
        }
        return String.valueOf(imageUrl);
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getViewType() {
        return viewType;
    }
}
