/*
 * Contract for screens that switch between loading, content, failure and no-network states and
 * respond to retry.
 */
package com.evnovo.dc.common.app;

public interface BaseView {
    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 关闭加载框，显示数据内容
     */
    void showSuccess();

    /**
     * 关闭加载框，数据加载失败
     */
    void showFail();
    /**
     * 关闭加载框，无网络错误
     */
    void showNoNet();

    /**
     * 点击重试回调
     */
    void onRetry();
}
