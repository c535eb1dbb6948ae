/*
 * Keeps a static reference to the running application, set in onCreate, and a list of activities
 * that lifecycle callbacks registered there fill and empty. finishAll walks that list. Both toast
 * helpers reach the context through the static reference, so they do nothing before onCreate has
 * run. The text toast checks the calling thread and posts to the main looper when it is called
 * from elsewhere. The resource-id overload resolves its string and hands it to the text overload.
 */
package com.evnovo.dc.common.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Base application: a static handle on the running instance, the list of live activities (kept
 * through lifecycle callbacks) so finishAll can close them, and toasts from any thread.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs; both showToast overloads return early while it is null.
     */
    private static BaseApplication instance;
    /**
     * Holds activities in creation order, from their onCreate until their onDestroy.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Finishes every activity that is still alive.
     */
    public void finishAll() {
        // Iterates a copy so that onActivityDestroyed removing entries cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities already on their way out are skipped instead of being finished twice.
            if (!activity.isFinishing()) activity.finish();
        }
    }

    /**
     * Shows a short toast on the main thread; empty text shows nothing.
     */
    public static void showToast(final String msg) {
        if (instance == null || TextUtils.isEmpty(msg)) return;
        // On the main thread the toast is shown directly; any other thread posts the same call to
        // a Handler on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showToast(@StringRes int msgId) {
        if (instance == null) return;
        // An id that resolves to an empty string shows nothing, through the text overload's empty
        // check.
        showToast(instance.getString(msgId));
    }
}
