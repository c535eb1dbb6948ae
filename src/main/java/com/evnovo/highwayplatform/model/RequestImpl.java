package com.evnovo.highwayplatform.model;

public interface RequestImpl {

    void onStart();

    /**
     * 根据返回的结果，解析成想要的对象
     *
     * @param result
     */
    void loadSuccess(String result);


    /**
     * 错误信息的显示
     *
     * @param error
     */
    void showError(int error);
}
