/*
 * Converts an OkGo response body to T with the shared Gson from Factory. The target is either a
 * reflective Type or a Class, chosen by which constructor built the converter. A missing body
 * yields null.
 */
package com.evnovo.highwayplatform.factory;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }


    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // With no body, the result is null rather than an exception.
        if (body == null) return null;
        Gson gson = Factory.getGson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        T data = null;
        // Each constructor sets only one of type and clazz, so at most one of these two parses
        // reads the stream.
        if (type != null) data = gson.fromJson(jsonReader, type);
        if (clazz != null) data = gson.fromJson(jsonReader, clazz);
        return data;
    }

}
