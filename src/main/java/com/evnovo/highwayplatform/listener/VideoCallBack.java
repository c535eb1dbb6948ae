package com.evnovo.highwayplatform.listener;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Empty VideoAllCallBack, so callers override only the events they need.
 */
public class VideoCallBack implements VideoAllCallBack {

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }
}
