// Stand-in for LitePal 3.x (org.litepal), which no reachable registry serves: runs one database job on LitePal's background thread and hands its result to the listener on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

abstract class AsyncExecutor<R> {
    /** One thread, so async jobs run in the order they were asked for. */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "litepal-async");
            thread.setDaemon(true);
            return thread;
        }
    });

    private boolean done;
    private R result;
    private boolean listened;

    AsyncExecutor(final Callable<R> job) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                R value;
                try {
                    value = job.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                finished(value);
            }
        });
    }

    private void finished(R value) {
        boolean deliver;
        synchronized (this) {
            done = true;
            result = value;
            deliver = listened;
        }
        if (deliver) post();
    }

    void listenFor() {
        boolean deliver;
        synchronized (this) {
            listened = true;
            deliver = done;
        }
        if (deliver) post();
    }

    private void post() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(result);
            }
        });
    }

    abstract void deliver(R result);
}
