// Stand-in for OkGo 3.x (com.lzy.okgo), which no reachable registry serves: one cached answer (kept in memory by CacheManager).
package com.lzy.okgo.cache;

public class CacheEntity<T> {
    public static final long CACHE_NEVER_EXPIRE = -1;

    private final T data;
    private final long localExpire;

    public CacheEntity(T data, long cacheTime) {
        this.data = data;
        this.localExpire = cacheTime < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + cacheTime;
    }

    public T getData() {
        return data;
    }

    public boolean isExpire() {
        return System.currentTimeMillis() > localExpire;
    }
}
