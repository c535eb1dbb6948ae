// Stand-in for OkGo 3.x (com.lzy.okgo), which no reachable registry serves: turns a request into another form (okrx2's ObservableBody).
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, R> {
    R adapt(Request<T, ?> request);
}
