/*
 * Butter Knife binding for LawListActivity. The constructor looks up each required view in the
 * given root and assigns it to the activity's field. It also routes back-button clicks to
 * onViewClicked. unbind clears those fields and the click listener, and it may run only once per
 * binding.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class LawListActivity_ViewBinding implements Unbinder {
    private LawListActivity target;

    private View ivBackView;

    public LawListActivity_ViewBinding(LawListActivity target) {
        // Without an explicit root, the views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LawListActivity_ViewBinding(final LawListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        View view;
        // The view is found untyped first so that the same reference can be cast into mIvBack and
        // kept for removing the listener later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LawListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mEditSearch = null;
        target.mIvBack = null;

        // Clearing the listener stops the back view from keeping a reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
