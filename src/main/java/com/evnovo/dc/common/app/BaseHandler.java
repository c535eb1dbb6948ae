/*
 * Handler that passes each message to its callback only while the context it holds weakly can
 * still be reached, so queued messages do not keep that context alive.
 */
package com.evnovo.dc.common.app;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class BaseHandler extends Handler {

    private final WeakReference<Context> mActivity;
    private HandlerOperate handlerOperate;

    public BaseHandler(Context activity, HandlerOperate handlerOperate) {
        mActivity = new WeakReference<>(activity);
        this.handlerOperate = handlerOperate;
    }

    @Override
    public void handleMessage(Message msg) {
        // A message is dropped if the context has been collected or no callback is set.
        if (mActivity.get() != null && handlerOperate != null)
            handlerOperate.handleMessage(msg);
    }

    public interface HandlerOperate {
        void handleMessage(Message msg);
    }
}
