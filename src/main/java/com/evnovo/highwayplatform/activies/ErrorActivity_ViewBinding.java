/*
 * Connects ErrorActivity's annotated fields to views in its layout and sends clicks on both
 * buttons to ErrorActivity.onClick through debouncing listeners. The constructor finds each view
 * by id and fails if a required view is absent. It keeps the two button views so unbind can later
 * detach their listeners, and unbind clears every field it set. unbind can run only once; a second
 * call throws.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class ErrorActivity_ViewBinding implements Unbinder {
    private ErrorActivity target;

    private View view7f09028f;
    private View view7f090290;

    public ErrorActivity_ViewBinding(ErrorActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public ErrorActivity_ViewBinding(ErrorActivity target, View source) {
        this.target = target;

        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // findRequiredView throws if the id is missing, and its message names the field and the
        // method so the failure points to the right annotation.
        view = Utils.findRequiredView(source, R.id.errorRestart, "field 'mErrorRestart' and method 'onClick'");
        target.mErrorRestart = Utils.castView(view, R.id.errorRestart, "field 'mErrorRestart'", Button.class);
        view7f09028f = view;
        // ButterKnife's debouncing listener ignores further clicks until its re-enable step runs
        // on the main thread, on top of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.errorSendError, "field 'mErrorSendError' and method 'onClick'");
        target.mErrorSendError = Utils.castView(view, R.id.errorSendError, "field 'mErrorSendError'", Button.class);
        view7f090290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ErrorActivity target = this.target;
        // Because target is nulled right after this check, any later call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTitle = null;
        target.mToolbar = null;
        target.mErrorRestart = null;
        target.mErrorSendError = null;

        // Removing the listeners from the stored views means the views no longer reach the
        // activity through them after unbind.
        view7f09028f.setOnClickListener(null);
        view7f09028f = null;
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
    }
}
