// Stand-in for OkGo 3.x (com.lzy.okgo), which no reachable registry serves: the cache modes the project sets.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** No cache: every request goes to the server. */
    NO_CACHE,
    /** Answer from the cache under cacheKey while it is fresh, else ask the server and keep its answer. */
    IF_NONE_CACHE_REQUEST
}
