// Stand-in for OkGo 3.x (com.lzy.okgo), which no reachable registry serves: the answer cache, kept in memory for the life of the process.
package com.lzy.okgo.db;

import com.lzy.okgo.cache.CacheEntity;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final Map<String, CacheEntity<?>> entries = new HashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> CacheEntity<T> get(String key) {
        CacheEntity<T> entity = (CacheEntity<T>) entries.get(key);
        if (entity != null && entity.isExpire()) {
            entries.remove(key);
            return null;
        }
        return entity;
    }

    public synchronized void replace(String key, CacheEntity<?> entity) {
        entries.put(key, entity);
    }

    public synchronized boolean clear() {
        entries.clear();
        return true;
    }
}
