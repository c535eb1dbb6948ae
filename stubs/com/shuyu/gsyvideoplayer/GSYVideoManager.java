// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), whose media engine can't run here: it keeps which player is playing (tag and position) and pauses, resumes and releases it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return current;
    }

    public int getPlayPosition() {
        return current == null ? -1 : current.getPlayPosition();
    }

    public String getPlayTag() {
        return current == null ? "" : current.getPlayTag();
    }

    /** Called by a player that starts: the one playing before is reset. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (current != null && current != player) current.onVideoReset();
        current = player;
    }

    public void clearCurrentPlayer(StandardGSYVideoPlayer player) {
        if (current == player) current = null;
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.current;
        INSTANCE.current = null;
        if (player != null) player.onVideoReset();
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }

    /** Leaves full screen if the playing video is in it; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = INSTANCE.current;
        if (player != null && player.isIfCurrentIsFullscreen()) {
            player.clearFullscreen();
            return true;
        }
        return false;
    }
}
