/*
 * Handler that passes each message on to a HandlerOperate callback and holds its context only
 * through a weak reference, so a queued message does not keep that context alive. Once the context
 * has been collected, messages are dropped.
 */
package com.fenrolor.idcard;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class BaseHandler
        extends Handler {
    private final WeakReference<Context> mActivity;
    private HandlerOperate handlerOperate;

    public BaseHandler(Context paramContext, HandlerOperate paramHandlerOperate)
    {
        this.mActivity = new WeakReference(paramContext);
        this.handlerOperate = paramHandlerOperate;
    }

    public void handleMessage(Message paramMessage)
    {
        if (this.mActivity.get() == null) {
            return;
        }
        // A null callback is allowed, and messages are then ignored.
        if (this.handlerOperate != null) {
            this.handlerOperate.handleMessage(paramMessage);
        }
    }

    public static abstract interface HandlerOperate
    {
        public abstract void handleMessage(Message paramMessage);
    }
}
