/*
 * Links a presenter to its view and owns the RxJava subscriptions the presenter creates. The
 * constructor wires both directions, start shows the view's loading state, and destroy drops the
 * view, disposes every added subscription and clears the view's presenter.
 */
package com.evnovo.dc.factory.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 统一接口封装
 *
 * @param <T> 代表任意的view
 */
public class BasePresenter<T extends BaseContract.View> implements BaseContract.Presenter {

    private T mView;


    /**
     * The view must be non-null, since setView calls view.setPresenter(this) on it.
     */
    public BasePresenter(T view) {
        setView(view);
    }

    protected void setView(T view) {
        this.mView = view;
        //唤起View 的 P 设置
        view.setPresenter(this);
    }

    protected final T getView() {
        return mView;
    }

    @Override
    public void start() {
        T view = mView;
        if (view != null) {
            //显示进度条操作 ，需要找到view
            view.showLoading();
        }
    }

    @Override
    public void destroy() {

        // mView is cleared before disposing, so getView returns null from here on.
        T tempView = mView;
        mView = null;
        //解除对View 的引用
        dispose();

        if (tempView != null) {
            //解除AView 中对P 的引用
            tempView.setPresenter(null);
        }

    }


    private CompositeDisposable compositeDisposable;

    /**
     * 增加解除订阅的能力
     *
     * @param disposable 解除订阅
     */
    public void addDisposable(Disposable disposable) {

        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        compositeDisposable.add(disposable);
    }

    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

}
