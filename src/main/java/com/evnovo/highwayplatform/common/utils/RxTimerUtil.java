/*
 * Runs callbacks on the main thread with RxJava. There is one shared repeating interval, held in a
 * static disposable so that a new interval or cancel stops the old one. There are also one-shot
 * timers that are neither tracked nor cancellable here.
 */
package com.evnovo.highwayplatform.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * RxJava定时器：ticks arrive on the main thread.
 */
public class RxTimerUtil {

    private static Disposable mDisposable;

    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * 每隔period毫秒执行一次，首次在initialDelay毫秒后；replaces (cancels) the previous interval.
     */
    public static void interval(long period, long initialDelay, final IRxNext next) {
        // Only one interval exists at a time, so a second caller's interval silently stops the
        // first caller's.
        cancel();
        // Observable.interval takes the initial delay first, then the period; for example,
        // interval(1000, 0, next) delivers 0, 1, 2 at 0, 1 and 2 seconds.
        mDisposable = Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) next.doNext(number);
                });
    }

    /**
     * milliseconds毫秒后执行一次
     */
    public static void timer(long milliseconds, final IRxNext next) {
        // This subscription is not stored, so cancel cannot stop it; it ends by itself after its
        // single tick.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) next.doNext(number);
                });
    }

    /**
     * 取消订阅
     */
    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }
}
