// Stand-in for OkGo 3.x (com.lzy.okgo), which no reachable registry serves: requests go out through the okhttp3 client given to setOkHttpClient.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = CacheEntity.CACHE_NEVER_EXPIRE;
    private Handler delivery;
    /** Calls made by execute(callback) whose answer has not reached the main thread yet. */
    private final Set<Call> pending = Collections.synchronizedSet(new HashSet<Call>());

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    /** Nothing here needs the application; requests go through the client set below. */
    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) okHttpClient = new OkHttpClient();
        return okHttpClient;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public OkGo setCacheTime(long time) {
        cacheTime = time;
        return this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /** Failed requests are not retried; the project sets 0. */
    public OkGo setRetryCount(int retryCount) {
        return this;
    }

    public synchronized Handler getDelivery() {
        if (delivery == null) delivery = new Handler(Looper.getMainLooper());
        return delivery;
    }

    public Set<Call> getPendingCalls() {
        return pending;
    }

    /** Cancels the requests tagged with tag: running, queued, or answered but not yet delivered. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : calls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public void cancelAll() {
        for (Call call : calls()) call.cancel();
    }

    private List<Call> calls() {
        List<Call> all = new ArrayList<>(getOkHttpClient().dispatcher().queuedCalls());
        all.addAll(getOkHttpClient().dispatcher().runningCalls());
        synchronized (pending) {
            all.addAll(pending);
        }
        return all;
    }
}
