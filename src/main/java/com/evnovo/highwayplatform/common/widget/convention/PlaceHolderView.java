/*
 * Contract for a view that switches between empty, error, loading, network-error and content
 * states.
 */
package com.evnovo.highwayplatform.common.widget.convention;

public interface PlaceHolderView {
    void triggerEmpty();
    void triggerError(int stateNo);
    void triggerLoading();
    void triggerNetError();
    void triggerOk();
    void triggerOkOrEmpty(boolean show);
}
