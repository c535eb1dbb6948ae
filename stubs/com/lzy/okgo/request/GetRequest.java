// Stand-in for OkGo 3.x (com.lzy.okgo), which no reachable registry serves: a GET; the params go to the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return new okhttp3.Request.Builder().url(urlWithParams()).get().tag(tag).build();
    }
}
