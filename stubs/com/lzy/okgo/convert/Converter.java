// Stand-in for OkGo 3.x (com.lzy.okgo), which no reachable registry serves: turns the raw okhttp3 answer into the request's type (runs on a background thread).
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
