package com.evnovo.dc.common.app;

import android.content.Context;
import android.os.Bundle;

import com.evnovo.dc.common.R;
import com.evnovo.dc.common.widget.MultiStateView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.factory.presenter.BaseContract;

/**
 * Fragment driven by a presenter, created when the fragment attaches and destroyed with it.
 * The View methods switch the layout's SimpleMultiStateView (R.id.SimpleMultiStateView), if it
 * has one; tapping its fail or no-network view calls onRetry.
 */
public abstract class PresenterFragment<Presenter extends BaseContract.Presenter> extends BaseFragment
        implements BaseContract.View<Presenter> {

    protected Presenter mPresenter;
    protected SimpleMultiStateView mSimpleMultiStateView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Presenter presenter = initPresenter();
        if (presenter != null) mPresenter = presenter;
    }

    /**
     * The screen's presenter; may be null for a screen without one.
     */
    protected abstract Presenter initPresenter();

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);
        mSimpleMultiStateView = mRoot == null ? null : mRoot.findViewById(R.id.SimpleMultiStateView);
        if (mSimpleMultiStateView == null) return;
        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty)
                .setRetryResource(R.layout.view_retry)
                .setLoadingResource(R.layout.view_loading)
                .setNoNetResource(R.layout.view_nonet)
                .build().setonReLoadlistener(new MultiStateView.onReLoadlistener() {
            @Override
            public void onReload() {
                onRetry();
            }
        });
    }

    @Override
    public void showLoading() {
        if (mSimpleMultiStateView != null) mSimpleMultiStateView.showLoadingView();
    }

    @Override
    public void showSuccess() {
        if (mSimpleMultiStateView != null) mSimpleMultiStateView.showContent();
    }

    /**
     * Shows the fail view; screens that want the message shown override this.
     */
    @Override
    public void showError(Object str) {
        if (mSimpleMultiStateView != null) mSimpleMultiStateView.showErrorView();
    }

    @Override
    public void showNoNet() {
        if (mSimpleMultiStateView != null) mSimpleMultiStateView.showNoNetView();
    }

    public void showEmptyView() {
        if (mSimpleMultiStateView != null) mSimpleMultiStateView.showEmptyView();
    }

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroy();
    }
}
