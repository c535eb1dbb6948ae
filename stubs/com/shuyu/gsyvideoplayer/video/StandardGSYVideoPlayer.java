// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video), whose media engine can't run here: a FrameLayout that takes the URL and keeps the play state (no decoding); its start button plays and pauses.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    /**
     * This stub defines only three states. The library's player also has others, such as
     * preparing, buffering, auto-complete and error, and this class never enters them.
     */
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private ImageView backButton;
    private ImageView fullscreenButton;
    private ImageView startButton;
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private String playTag = "";
    private int playPosition = -1;
    private boolean rotateViewAuto;
    private boolean lockLand;
    private boolean fullscreen;
    private int state = CURRENT_STATE_NORMAL;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        startButton.setOnClickListener(v -> {
            if (state == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (state == CURRENT_STATE_PAUSE) {
                if (callBack != null) callBack.onClickResume(url, title, this);
                onVideoResume();
            } else {
                if (callBack != null) callBack.onClickStartIcon(url, title, this);
                startPlayLogic();
            }
        });
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * Nothing is decoded here: the state goes straight to playing as soon as a URL is set. In the
     * library the player first enters a preparing state and only reaches playing once its media
     * engine reports the video prepared.
     */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) return;
        GSYVideoManager.instance().setCurrentPlayer(this);
        if (callBack != null) callBack.onStartPrepared(url, title, this);
        setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoReset() {
        GSYVideoManager.instance().clearCurrentPlayer(this);
        fullscreen = false;
        setState(CURRENT_STATE_NORMAL);
    }

    /**
     * This only sets the flag and returns this same view. The context and both bar flags are
     * ignored. In the library the player builds a separate full-screen player in the window, hides
     * the bars as these flags ask, and returns that new player.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
        if (callBack != null) callBack.onEnterFullscreen(url, title, this);
        return this;
    }

    /** Used by GSYVideoManager.backFromWindowFull. */
    public void clearFullscreen() {
        fullscreen = false;
        if (callBack != null) callBack.onQuitFullscreen(url, title, this);
    }

    private void setState(int state) {
        this.state = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public int getCurrentState() {
        return state;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCacheWithPlay() {
        return cacheWithPlay;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getStartButton() {
        return startButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public boolean isRotateViewAuto() {
        return rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public boolean isLockLand() {
        return lockLand;
    }
}
