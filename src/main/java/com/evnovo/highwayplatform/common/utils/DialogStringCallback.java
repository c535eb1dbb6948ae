/*
 * Base class for string requests made from a screen: the loading dialog shows in onStart and is
 * dismissed in onFinish.
 */
package com.evnovo.highwayplatform.common.utils;

import android.app.Activity;

import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

/**
 * StringCallback that shows the loading dialog while the request runs.
 */
public abstract class DialogStringCallback extends StringCallback {

    private final Activity activity;

    public DialogStringCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // A null activity is allowed and simply skips the dialog, so the callback also works for
        // requests with no screen attached.
        if (activity != null) LoadDialog.show(activity);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity != null) LoadDialog.dismiss(activity);
    }
}
