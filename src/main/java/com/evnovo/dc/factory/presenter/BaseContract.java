package com.evnovo.dc.factory.presenter;

/**
 * Pairs each View with its Presenter. The view holds the presenter through setPresenter.
 */
public interface BaseContract {

    interface View<T extends Presenter> {
        //显示加载
        void showLoading();

        //显示成功
        void showSuccess();

        //显示错误信息
        void showError(Object str);

        //显示没有网络信息
        void showNoNet();

        //给View 设置一个P的方法
        void setPresenter(T presenter);
    }

    //基类的操作
    interface Presenter {
        //开始
        void start();

        //销毁
        void destroy();
    }
}
