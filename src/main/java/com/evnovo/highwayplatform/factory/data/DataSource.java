package com.evnovo.highwayplatform.factory.data;

/**
 * 任何一个数据的基础接口定义
 *
 */
public interface DataSource {
    /**
     * 成功与失败的基础接口
     *
     * @param <T>
     */
    interface Callback<T> extends SucceedCallback<T>, FailedCallback {
    }

    /**
     * 成功的回调接口
     *
     * @param <T>
     */
    interface SucceedCallback<T> {
        //服务器数据返回成功
        void onDataLoaded(T t);//返回值为泛型
    }

    /**
     * 失败的回调接口
     */
    interface FailedCallback {
        /**
         * Called instead of onDataLoaded when loading fails; each implementation decides what the
         * code means.
         */
        void onDataNotAvailable(int code);
    }

    //销毁操作,取消接口请求操作
    void dispose();
}
