/*
 * Shares one cached thread pool through a single instance built when the class loads. execute
 * hands each task to that pool, which reuses idle threads and creates new ones with no upper
 * bound.
 */
package com.evnovo.highwayplatform.model.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class ThreadUtil {

    private static final ThreadUtil instance = new ThreadUtil();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadUtil() {
    }

    public static ThreadUtil getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
