package com.evnovo.dc.common.app;

/**
 * A pushed screen without a presenter or state view; it goes back through the activity
 * (initToolbarNav, or the screen's own back button).
 */
public abstract class BaseBackFragment extends BaseFragment {

    @Override
    protected void onRetry() {
    }
}
