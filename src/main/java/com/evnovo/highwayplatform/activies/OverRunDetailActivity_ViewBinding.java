/*
 * Butter Knife binding that assigns the lay_container view to layContainer and clears that field
 * again in unbind.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverRunDetailActivity_ViewBinding implements Unbinder {
    private OverRunDetailActivity target;

    public OverRunDetailActivity_ViewBinding(OverRunDetailActivity target) {
        // The default root for the lookup is the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OverRunDetailActivity_ViewBinding(OverRunDetailActivity target, View source) {
        this.target = target;

        target.layContainer = Utils.findRequiredViewAsType(source, R.id.lay_container, "field 'layContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OverRunDetailActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layContainer = null;
    }
}
