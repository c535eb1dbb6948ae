/*
 * Caches the image and mark views of an image row, found once when the holder is built, so an
 * adapter binding the row can set them directly without repeated lookups.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.R;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView tvMark;
    public ImageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);
        tvMark = itemView.findViewById(R.id.tv_mark);
    }
}
