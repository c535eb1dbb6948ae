package com.evnovo.highwayplatform.common.utils;

import com.evnovo.highwayplatform.factory.JsonConvert;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * OkGo callback parsing the response body with Factory.getGson() into T; T (generics included)
 * is the type argument of the subclass, e.g. new JsonCallback<RspModel<List<X>>>() { ... }.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            Type superType = getClass().getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                throw new IllegalStateException("JsonCallback needs a type argument");
            }
            type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        T data = new JsonConvert<T>(type).convertResponse(response);
        response.close();
        return data;
    }
}
