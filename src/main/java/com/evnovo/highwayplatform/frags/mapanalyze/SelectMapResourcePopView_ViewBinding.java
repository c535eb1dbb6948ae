/*
 * Connects SelectMapResourcePopView's recyclerView field to its layout view and clears it again in
 * unbind. Because the popup is itself a View, the one-argument constructor looks the field up
 * inside the popup.
 */
package com.evnovo.highwayplatform.frags.mapanalyze;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class SelectMapResourcePopView_ViewBinding implements Unbinder {
    private SelectMapResourcePopView target;

    public SelectMapResourcePopView_ViewBinding(SelectMapResourcePopView target) {
        // Uses the popup as the root to search, as ButterKnife.bind(this) in onCreate requires.
        this(target, target);
    }

    public SelectMapResourcePopView_ViewBinding(SelectMapResourcePopView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectMapResourcePopView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
