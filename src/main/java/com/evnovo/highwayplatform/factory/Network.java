/*
 * Lazily builds and caches the single OkHttpClient that Factory.setup hands to OkGo. The client
 * has long timeouts, a custom trust manager and hostname verifier, and one interceptor. The
 * interceptor reroutes requests through toBackend, adds the auth headers from Account only while a
 * session is active, and always sets a JSON content type.
 */
package com.evnovo.highwayplatform.factory;

import com.lzy.okgo.https.HttpsUtils;
import com.evnovo.highwayplatform.factory.helper.SafeHostnameVerifier;
import com.evnovo.highwayplatform.factory.helper.SafeTrustManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 创建了一个http请求的辅助工具类
 */
public class Network {
    /**
     * 100 × 1000 ms is 100 seconds, used for the connect, read and write timeouts alike.
     */
    public static final long DEFAULT_MILLISECONDS = 100 * 1000;

    private static Network instance = new Network();
    private OkHttpClient client;

    private Network() {
    }

    public static OkHttpClient getClient() {
        // After the first build, every call returns the same client, so changes to the builder
        // below apply only to that first build.
        if (instance.client != null) {
            return instance.client;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);

        // 信任管理器
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(new SafeTrustManager());
        // 添加信任证书
        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        // 设置可以访问的主机
        builder.hostnameVerifier(new SafeHostnameVerifier());
        // 添加请求头
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The rebuilt request keeps the original method and body; only the URL and headers
                // change.
                Request.Builder builder1 = chain.request().newBuilder();
                builder1.url(toBackend(chain.request().url()));
                // 已登录时才带上token
                if (Account.isLogin()) {
                    // Account.getToken supplies the "type token" string built from the stored
                    // session.
                    builder1.addHeader("Blade-Auth", Account.getToken());
                    builder1.addHeader("Referer", "http://203.0.113.10:10090//page/login.html");
                }
                builder1.addHeader("Content-Type", "application/json");

                return chain.proceed(builder1.build());
            }
        });

        instance.client = builder.build();

        return instance.client;
    }

    /**
     * The one setting: system property "backend.url" (default http://127.0.0.1:10090) receives every
     * request to the code's fixed hosts (203.0.113.x, *.example, the geocoder); other URLs pass unchanged.
     */
    private static HttpUrl toBackend(HttpUrl url) {
        String host = url.host();
        if (!host.startsWith("203.0.113.") && !host.endsWith(".example") && !host.equals("api.tianditu.gov.cn")) {
            return url;
        }
        HttpUrl backend = HttpUrl.parse(System.getProperty("backend.url", "http://127.0.0.1:10090"));
        // Only scheme, host and port come from the backend URL; path, query and fragment are kept
        // from the original.
        return url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
    }


}
