/*
 * Connects SimpleScannerFragment's fields to views found under a root view. Clicks on vLeftImage
 * and vRightTextView are sent to the fragment's onClick along with the clicked view, so onClick
 * can tell the two apart by id. Both click views are kept so that unbind can remove their
 * listeners. unbind nulls all the fields and throws IllegalStateException if it is called a second
 * time.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.CustomScanView;

public class SimpleScannerFragment_ViewBinding implements Unbinder {
    private SimpleScannerFragment target;

    private View mLeftImageView;
    private View mRightTextView;

    public SimpleScannerFragment_ViewBinding(final SimpleScannerFragment target, View source) {
        this.target = target;

        // The lookup fails with the quoted field name when zxingview is missing or is not a
        // CustomScanView, so the layout must use that widget.
        target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", CustomScanView.class);
        target.mVLeftTextView = Utils.findRequiredViewAsType(source, R.id.vLeftTextView, "field 'mVLeftTextView'", TextView.class);
        View view;
        // The view is fetched untyped first, so the same object can be cast into mVLeftImage and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.vLeftImage, "field 'mVLeftImage' and method 'onClick'");
        target.mVLeftImage = Utils.castView(view, R.id.vLeftImage, "field 'mVLeftImage'", ImageView.class);
        mLeftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. onClick switches on its id, so the same forwarding works
                // for both views.
                target.onClick(p0);
            }
        });
        target.mVTitle = Utils.findRequiredViewAsType(source, R.id.vTitle, "field 'mVTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vRightTextView, "field 'mVRightTextView' and method 'onClick'");
        target.mVRightTextView = Utils.castView(view, R.id.vRightTextView, "field 'mVRightTextView'", TextView.class);
        mRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mVRightImage = Utils.findRequiredViewAsType(source, R.id.vRightImage, "field 'mVRightImage'", ImageView.class);
        target.mVToolBar = Utils.findRequiredViewAsType(source, R.id.vToolBar, "field 'mVToolBar'", RelativeLayout.class);
        target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local and then nulling the field makes a repeated unbind throw
        // before any field is touched.
        SimpleScannerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZxingview = null;
        target.mVLeftTextView = null;
        target.mVLeftImage = null;
        target.mVTitle = null;
        target.mVRightTextView = null;
        target.mVRightImage = null;
        target.mVToolBar = null;
        target.mParent = null;

        mLeftImageView.setOnClickListener(null);
        mLeftImageView = null;
        mRightTextView.setOnClickListener(null);
        mRightTextView = null;
    }
}
