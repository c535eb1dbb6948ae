// Stand-in for android-startup (com.rousetime.android_startup), which no reachable registry serves: runs the startups in dependency order, each on the thread it asks for.
package com.rousetime.android_startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.rousetime.android_startup.model.CostTimesModel;
import com.rousetime.android_startup.model.LoggerLevel;
import com.rousetime.android_startup.model.StartupConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * start() runs every startup whose dependencies (dependenciesByName) are done: those with
 * callCreateOnMainThread() on the main thread (at once when already there), the others on a
 * background executor. await() blocks the caller until the background startups with
 * waitOnMainThread() are done, or the config's await timeout passes. When all are done the
 * config's listener gets the main-thread cost and the cost times, on the main thread.
 */
public class StartupManager {
    private static final String TAG = "StartupTrack";

    private final Context context;
    private final List<Startup<?>> startups;
    private final StartupConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Every background startup runs on this one cached pool, while the library's startups give
     * their own executor through createExecutor, which this stub has no hook for.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, List<Startup<?>>> dependents = new HashMap<>();
    private final Map<Startup<?>, AtomicInteger> pendingDependencies = new HashMap<>();
    private final List<CostTimesModel> costTimes = Collections.synchronizedList(new ArrayList<CostTimesModel>());
    private final AtomicLong mainThreadCost = new AtomicLong();
    private final AtomicInteger remaining;
    private final CountDownLatch awaitLatch;

    private StartupManager(Context context, List<Startup<?>> startups, StartupConfig config) {
        this.context = context;
        this.startups = startups;
        this.config = config;
        Map<String, Startup<?>> byName = new HashMap<>();
        for (Startup<?> startup : startups) byName.put(startup.getClass().getName(), startup);
        int waited = 0;
        for (Startup<?> startup : startups) {
            List<String> names = startup.dependenciesByName();
            int count = 0;
            if (names != null) {
                for (String name : names) {
                    if (!byName.containsKey(name)) {
                        throw new IllegalStateException(startup.getClass().getName() + " depends on " + name + ", which was not added");
                    }
                    List<Startup<?>> list = dependents.get(name);
                    if (list == null) dependents.put(name, list = new ArrayList<>());
                    list.add(startup);
                    count++;
                }
            }
            pendingDependencies.put(startup, new AtomicInteger(count));
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) waited++;
        }
        checkNoCycle();
        remaining = new AtomicInteger(startups.size());
        awaitLatch = new CountDownLatch(waited);
    }

    private void checkNoCycle() {
        Map<Startup<?>, Integer> left = new HashMap<>();
        List<Startup<?>> ready = new ArrayList<>();
        for (Startup<?> startup : startups) {
            left.put(startup, pendingDependencies.get(startup).get());
            if (left.get(startup) == 0) ready.add(startup);
        }
        int done = 0;
        while (!ready.isEmpty()) {
            Startup<?> startup = ready.remove(ready.size() - 1);
            done++;
            List<Startup<?>> list = dependents.get(startup.getClass().getName());
            if (list == null) continue;
            for (Startup<?> dependent : list) {
                int n = left.get(dependent) - 1;
                left.put(dependent, n);
                if (n == 0) ready.add(dependent);
            }
        }
        // The library reports a cycle with its own StartupException, while this stub throws
        // IllegalStateException.
        if (done != startups.size()) throw new IllegalStateException("The startups' dependencies form a cycle");
    }

    /**
     * The library throws unless start is called on the main thread, while this stub accepts any
     * thread and posts main-thread startups to the main looper.
     */
    public StartupManager start() {
        if (startups.isEmpty()) {
            complete();
            return this;
        }
        List<Startup<?>> roots = new ArrayList<>();
        for (Startup<?> startup : startups) {
            if (pendingDependencies.get(startup).get() == 0) roots.add(startup);
        }
        for (Startup<?> startup : roots) if (!startup.callCreateOnMainThread()) dispatch(startup);
        for (Startup<?> startup : roots) if (startup.callCreateOnMainThread()) dispatch(startup);
        return this;
    }

    /** Blocks until the background startups that asked to be waited for are done (at most the await timeout). */
    public void await() {
        // The library also requires the main thread and a prior start, while this stub blocks any
        // caller and checks neither.
        try {
            if (!awaitLatch.await(config.getAwaitTimeout(), TimeUnit.MILLISECONDS)) {
                log(LoggerLevel.ERROR, "await timed out after " + config.getAwaitTimeout() + " ms");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void dispatch(final Startup<?> startup) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                execute(startup);
            }
        };
        if (!startup.callCreateOnMainThread()) executor.execute(run);
        else if (Looper.myLooper() == Looper.getMainLooper()) run.run();
        else main.post(run);
    }

    private void execute(Startup<?> startup) {
        String name = startup.getClass().getName();
        long begin = SystemClock.elapsedRealtime();
        Object result = startup.create(context);
        long end = SystemClock.elapsedRealtime();
        log(LoggerLevel.DEBUG, name + " done in " + (end - begin) + " ms on " + Thread.currentThread().getName());
        if (config.getOpenStatistics()) {
            costTimes.add(new CostTimesModel(name, startup.callCreateOnMainThread(), begin, end));
        }
        if (startup.callCreateOnMainThread()) mainThreadCost.addAndGet(end - begin);
        List<Startup<?>> list = dependents.get(name);
        if (list != null) {
            for (Startup<?> dependent : list) {
                dependent.onDependenciesCompleted(startup, result);
                if (pendingDependencies.get(dependent).decrementAndGet() == 0) dispatch(dependent);
            }
        }
        if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) awaitLatch.countDown();
        if (remaining.decrementAndGet() == 0) complete();
    }

    private void complete() {
        executor.shutdown();
        final StartupListener listener = config.getListener();
        if (listener == null) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                List<CostTimesModel> models;
                synchronized (costTimes) {
                    models = new ArrayList<>(costTimes);
                }
                listener.onCompleted(mainThreadCost.get(), models);
            }
        });
    }

    private void log(LoggerLevel level, String message) {
        if (config.getLoggerLevel().ordinal() < level.ordinal()) return;
        if (level == LoggerLevel.ERROR) Log.e(TAG, message);
        else Log.d(TAG, message);
    }

    public static class Builder {
        private final List<Startup<?>> startups = new ArrayList<>();
        private StartupConfig config;

        public Builder addStartup(Startup<?> startup) {
            startups.add(startup);
            return this;
        }

        public Builder setConfig(StartupConfig config) {
            this.config = config;
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context, startups,
                    config != null ? config : new StartupConfig.Builder().build());
        }
    }
}
