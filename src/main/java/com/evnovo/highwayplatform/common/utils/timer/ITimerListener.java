/*
 * Declares one no-argument callback, onTimer, for code that reports timing events.
 */
package com.evnovo.highwayplatform.common.utils.timer;

/**
 * 计时回调监听
 */
public interface ITimerListener {
    void onTimer();
}
