package com.evnovo.highwayplatform.listener;

import android.view.View;

/**
 * Item click of the image grid adapters.
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);

    void openPicture();
}
