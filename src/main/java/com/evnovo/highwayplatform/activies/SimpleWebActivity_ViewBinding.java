/*
 * Binds the web view and progress bar of a SimpleWebActivity by id and sets both to null on
 * unbind, which may run only once.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ycbjie.webviewlib.view.X5WebView;
import com.evnovo.highwayplatform.R;

public class SimpleWebActivity_ViewBinding implements Unbinder {
    private SimpleWebActivity target;

    public SimpleWebActivity_ViewBinding(SimpleWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SimpleWebActivity_ViewBinding(SimpleWebActivity target, View source) {
        this.target = target;

        // Throws if either id is absent from the layout or if the view has the wrong type, for
        // example if pro_bar is not a ProgressBar.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
        target.proBar = Utils.findRequiredViewAsType(source, R.id.pro_bar, "field 'proBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SimpleWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.proBar = null;
    }
}
