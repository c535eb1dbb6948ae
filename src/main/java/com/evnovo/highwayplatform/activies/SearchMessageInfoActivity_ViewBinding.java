package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * Butter Knife binding that assigns the lay_container view to mLayContainer and clears it again in
 * unbind.
 */
public class SearchMessageInfoActivity_ViewBinding implements Unbinder {
    private SearchMessageInfoActivity target;

    public SearchMessageInfoActivity_ViewBinding(SearchMessageInfoActivity target) {
        // Falls back to the activity's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SearchMessageInfoActivity_ViewBinding(SearchMessageInfoActivity target, View source) {
        this.target = target;

        target.mLayContainer = Utils.findRequiredViewAsType(source, R.id.lay_container, "field 'mLayContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchMessageInfoActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayContainer = null;
    }
}
