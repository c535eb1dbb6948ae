/*
 * Wires CarRecognitionFragment's toolbar, shutter button, select checkbox and car-number text to
 * views found in the given root, and routes shutter taps to the fragment's onViewClicked. The
 * constructor fills the fragment's fields and installs the listener. unbind clears them again and
 * may run only once per binding.
 */
package com.evnovo.highwayplatform.frags.search;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * @description 车辆识别
 */
public class CarRecognitionFragment_ViewBinding implements Unbinder {
    private CarRecognitionFragment target;

    /**
     * Kept so unbind can remove the shutter click listener. Without it, the button would still
     * hold a listener that references the fragment.
     */
    private View shutterClickView;

    public CarRecognitionFragment_ViewBinding(final CarRecognitionFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        // The lookup throws if R.id.btnShutter is missing from the layout, and the description
        // string names both the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.btnShutter, "field 'btnShutter' and method 'onViewClicked'");
        target.btnShutter = Utils.castView(view, R.id.btnShutter, "field 'btnShutter'", Button.class);
        shutterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ckBoxSelect = Utils.findRequiredViewAsType(source, R.id.ckBoxSelect, "field 'ckBoxSelect'", CheckBox.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tvCarNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        CarRecognitionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.btnShutter = null;
        target.ckBoxSelect = null;
        target.tvCarNumber = null;


        shutterClickView.setOnClickListener(null);
        shutterClickView = null;
    }
}
