/*
 * Holds the embedded video player and caption label of a video banner page, both looked up once
 * when the holder is created; binding code configures them later.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.evnovo.highwayplatform.R;

public class VideoHolder extends RecyclerView.ViewHolder {

    public StandardGSYVideoPlayer player;
    public TextView tvMark;

    public VideoHolder(View view) {
        super(view);
        player = view.findViewById(R.id.player);
        tvMark = view.findViewById(R.id.tv_mark);
    }

}
