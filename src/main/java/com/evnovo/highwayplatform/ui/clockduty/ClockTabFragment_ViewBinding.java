/*
 * Binds ClockTabFragment's bottom bar to the view with id bar_bottomBar under the inflated root
 * and clears it again in unbind. It attaches no click listeners, and unbind throws if called
 * twice.
 */
package com.evnovo.highwayplatform.ui.clockduty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.bottom.BottomBar;

public class ClockTabFragment_ViewBinding implements Unbinder {
    private ClockTabFragment target;

    public ClockTabFragment_ViewBinding(ClockTabFragment target, View source) {
        this.target = target;

        // Throws at bind time if the id is missing or the view is not a BottomBar.
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bar_bottomBar, "field 'mBottomBar'", BottomBar.class);
    }

    @Override
    public void unbind() {
        ClockTabFragment target = this.target;
        // A repeated unbind is rejected, because target was nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mBottomBar = null;

        }
    }
}
