package com.evnovo.dc.common.app;

import android.os.Bundle;

import com.evnovo.dc.factory.presenter.BaseContract;

/**
 * Toolbar activity driven by a presenter, created before the widgets and destroyed with the
 * activity. The View methods switch the state view.
 */
public abstract class PresenterToolbarActivity<Presenter extends BaseContract.Presenter> extends ToolbarActivity
        implements BaseContract.View<Presenter> {

    protected Presenter mPresenter;

    @Override
    protected void initBefore(Bundle savedInstanceState) {
        super.initBefore(savedInstanceState);
        Presenter presenter = initPresenter();
        if (presenter != null) mPresenter = presenter;
    }

    /**
     * The screen's presenter; may be null for a screen without one.
     */
    protected abstract Presenter initPresenter();

    @Override
    public void showError(Object str) {
        showFail();
    }

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroy();
    }
}
