/*
 * Assigns LicenseDetailsFragment's title text and back icon from the given root, and nulls both on
 * unbind.
 */
package com.evnovo.highwayplatform.frags.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class LicenseDetailsFragment_ViewBinding implements Unbinder {
    private LicenseDetailsFragment target;


    public LicenseDetailsFragment_ViewBinding(final LicenseDetailsFragment target, View source) {
        this.target = target;

        // Either lookup throws if its id is missing or has the wrong view type. No click listener
        // is set, so nothing needs removing later.
        target.textView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'textView'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);

    }

    @Override
    public void unbind() {
        LicenseDetailsFragment target = this.target;
        // A repeated unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.iv_back = null;

    }
}
