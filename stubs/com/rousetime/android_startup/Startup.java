// Stand-in for android-startup (com.rousetime.android_startup), which no reachable registry serves: one startup task.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

public interface Startup<T> {
    T create(Context context);

    /** true: create runs on the main thread; false: on a background thread. */
    boolean callCreateOnMainThread();

    /** true: StartupManager.await() waits for this one. */
    boolean waitOnMainThread();

    /** Class names of the startups that must finish first. */
    List<String> dependenciesByName();

    /** Called with each dependency's result as it finishes. */
    void onDependenciesCompleted(Startup<?> startup, Object result);
}
