/*
 * Binds the web view, progress bar and title text of a WebViewDetailActivity by id, and sets them
 * to null on unbind, which may run only once.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ycbjie.webviewlib.view.X5WebView;
import com.evnovo.highwayplatform.R;

public class WebViewDetailActivity_ViewBinding implements Unbinder {
    private WebViewDetailActivity target;

    public WebViewDetailActivity_ViewBinding(WebViewDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewDetailActivity_ViewBinding(WebViewDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or belongs to a view of another
        // type, and txt_title must be a TextView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
        target.proBar = Utils.findRequiredViewAsType(source, R.id.pro_bar, "field 'proBar'", ProgressBar.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);

    }

    @Override
    public void unbind() {
        WebViewDetailActivity target = this.target;
        // Target is cleared before the fields, so a repeated unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.proBar = null;
        target.mTxtTitle = null;
    }
}
