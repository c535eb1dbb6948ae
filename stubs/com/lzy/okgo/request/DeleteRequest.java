// Stand-in for OkGo 3.x (com.lzy.okgo), which no reachable registry serves: a DELETE, with a body like a POST.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return new okhttp3.Request.Builder().url(bodyUrl()).delete(generateRequestBody()).tag(tag).build();
    }
}
