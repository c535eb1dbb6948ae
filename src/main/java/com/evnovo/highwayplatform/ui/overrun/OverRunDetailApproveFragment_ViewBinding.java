/*
 * Binds OverRunDetailApproveFragment's list and step view to views in a root layout, throwing if
 * either id is missing or of the wrong type. unbind clears both fields and fails when called a
 * second time.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyachi.stepview.HorizontalStepView;
import com.evnovo.highwayplatform.R;

public class OverRunDetailApproveFragment_ViewBinding implements Unbinder {
    private OverRunDetailApproveFragment target;

    public OverRunDetailApproveFragment_ViewBinding(OverRunDetailApproveFragment target, View source) {
        this.target = target;

        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", HorizontalStepView.class);
    }

    @Override
    public void unbind() {
        // this.target is nulled before the fields are cleared, so a repeat call sees null and
        // throws.
        OverRunDetailApproveFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMRecyclerView = null;
        target.mStepView = null;
    }
}
