/*
 * Provides app-wide shared services from one eagerly created singleton: a fixed pool of four
 * threads for runOnAsync and one Gson with a fixed date pattern, which Account and JsonConvert
 * use. setup configures the Fragmentation library and then initialises OkGo with the application
 * and the client from Network, so it needs the application instance to exist. decodeRspCode maps a
 * response model's code to a toast, and for an unauthorized code it also calls the application's
 * finishAll.
 */
package com.evnovo.highwayplatform.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.model.bean.RspModel;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Factory {
    private static final String TAG = "Factory";
    // 单例模式
    private static final Factory instance;

    // 全局线程池
    private final Executor executor;

    // 全局Gson
    private final Gson gson;

    /**
     * The constructor is private, and the static block below creates the only instance.
     */
    private Factory() {
        // 新建一个4个线程的线程池
        executor = Executors.newFixedThreadPool(4);
        // Date fields are read and written with this pattern, which has millisecond precision and
        // no zone part.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                .create();
    }

    static {
        // Runs when the class loads, so the executor and Gson exist before any static method can
        // reach them.
        instance = new Factory();
    }

    /**
     * 初始化
     */
    public static void setup() {
        // Fragmentation is installed without stack view and in non-debug mode, and its exceptions
        // go to an empty handler. OkGo then gets the shared Network client, no caching, and zero
        // retries.
        Fragmentation.builder()
                .stackViewMode(Fragmentation.NONE)
                .debug(false)
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                    }
                })
                .install();
        // 初始化OkGO
        OkGo.getInstance().init(app())
                .setOkHttpClient(Network.getClient())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .setRetryCount(0);
    }

    /**
     * factory中公用Prefs初始化
     */
    protected void initPrefs() {
    }

    /**
     * 获得全局Application
     */
    public static BaseApplication app() {
        return BaseApplication.getInstance();
    }

    /**
     * 异步运行的方法
     */
    public static void runOnAsync(Runnable runnable) {
        // 拿到单例，拿到线程池，然后异步执行
        instance.executor.execute(runnable);
    }

    /**
     * 获取到Gson
     */
    public static Gson getGson() {
        return instance.gson;
    }

    /**
     * 根据返回码提示错误
     * @param model 消息体
     */
    public static void decodeRspCode(RspModel model) {
        // A null model is ignored with no toast.
        if (model == null)
            return;
        switch (model.getCode()) {
            case RspModel.SUCCEED:
                break;
            // Both server-error codes fall through to the same break and show nothing.
            case RspModel.ERROR_SERVER://服务器内部异常
            case RspModel.ERROR_NOT_HANDLED://服务器内部异常
                break;
            case RspModel.ERROR_FAILE:
                BaseApplication.showToast(model.getMessage());//参数错误
                break;
            case RspModel.ERROR_UNAUTHORIZED:
                // When TimeUtils.isFastClick() returns true, this returns early and skips both the
                // toast and finishAll.
                if (TimeUtils.isFastClick()) {
                    return;
                }
                //签名失效
                BaseApplication.showToast("签名失效，请重新登录");
                app().finishAll();
                break;
            case RspModel.ERROR_NOT_EXIST:
                BaseApplication.showToast("网络异常");//资源请求失败
                break;
            // Any code not listed above shows a generic failure toast.
            default:
                BaseApplication.showToast("未知失败");
                break;
        }
    }

}
