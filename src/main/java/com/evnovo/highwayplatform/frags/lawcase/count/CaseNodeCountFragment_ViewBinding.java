/*
 * Connects twelve TextViews to the fields of CaseNodeCountFragment and disconnects them. The
 * constructor looks up each id under the root view; any id that is missing or not a TextView
 * throws, so the layout must contain all twelve. unbind then nulls the same twelve fields. An
 * instance can be unbound only once.
 */
package com.evnovo.highwayplatform.frags.lawcase.count;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseNodeCountFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null means the bindings are already
     * cleared.
     */
    private CaseNodeCountFragment target;

    /**
     * Assigns the fields in the order they are looked up; if one lookup throws, the fields before
     * it remain set.
     */
    public CaseNodeCountFragment_ViewBinding(CaseNodeCountFragment target, View source) {
        this.target = target;

        target.tvN1 = Utils.findRequiredViewAsType(source, R.id.tv_n1, "field 'tvN1'", TextView.class);
        target.tvN2 = Utils.findRequiredViewAsType(source, R.id.tv_n2, "field 'tvN2'", TextView.class);
        target.tvN3 = Utils.findRequiredViewAsType(source, R.id.tv_n3, "field 'tvN3'", TextView.class);
        target.tvN4 = Utils.findRequiredViewAsType(source, R.id.tv_n4, "field 'tvN4'", TextView.class);
        target.tvNg = Utils.findRequiredViewAsType(source, R.id.tv_ng, "field 'tvNg'", TextView.class);
        target.tvN5 = Utils.findRequiredViewAsType(source, R.id.tv_n5, "field 'tvN5'", TextView.class);
        target.tvN6 = Utils.findRequiredViewAsType(source, R.id.tv_n6, "field 'tvN6'", TextView.class);
        target.tvN7 = Utils.findRequiredViewAsType(source, R.id.tv_n7, "field 'tvN7'", TextView.class);
        target.tvN8 = Utils.findRequiredViewAsType(source, R.id.tv_n8, "field 'tvN8'", TextView.class);
        target.tvN9 = Utils.findRequiredViewAsType(source, R.id.tv_n9, "field 'tvN9'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the stored fragment into a local so the field can be cleared before the views are
        // released.
        CaseNodeCountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting this to null first makes a second unbind throw instead of repeating the work.
        this.target = null;

        // After these assignments, showCaseNodeDetail would fail on the first null view if a
        // response arrived late.
        target.tvN1 = null;
        target.tvN2 = null;
        target.tvN3 = null;
        target.tvN4 = null;
        target.tvNg = null;
        target.tvN5 = null;
        target.tvN6 = null;
        target.tvN7 = null;
        target.tvN8 = null;
        target.tvN9 = null;
        target.tvEnd = null;
        target.tvSum = null;
    }
}
