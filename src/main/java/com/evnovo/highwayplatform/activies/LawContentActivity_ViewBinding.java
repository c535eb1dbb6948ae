/*
 * Binds LawContentActivity's container, back image and title text by id, and sends clicks on the
 * back image to LawContentActivity.onClick through a debouncing listener. The back image view is
 * kept in a field so unbind can remove its listener. unbind nulls the bound fields and throws if
 * it is called a second time.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class LawContentActivity_ViewBinding implements Unbinder {
    private LawContentActivity target;

    private View view7f0909d5;

    public LawContentActivity_ViewBinding(LawContentActivity target) {
        // Uses the decor view as the search root, so the content layout must be set before the
        // binding is made.
        this(target, target.getWindow().getDecorView());
    }

    public LawContentActivity_ViewBinding(LawContentActivity target, View source) {
        this.target = target;

        View view;
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", FrameLayout.class);
        // Required lookups throw, with a message naming the field and method, if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.vLeftImage, "field 'mIvLeftImage' and method 'onClick'");
        target.mIvLeftImage = Utils.castView(view, R.id.vLeftImage, "field 'mIvLeftImage'", ImageView.class);
        view7f0909d5 = view;
        // The debouncing listener ignores repeat clicks until its re-enable step runs, so a double
        // tap on back calls finish only once through this path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.vTitle, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        LawContentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target right after the check makes a second unbind throw.
        this.target = null;

        target.llContainer = null;
        target.mIvLeftImage = null;
        target.mTextView = null;

        // Removing the listener drops the activity reference it holds through the captured target.
        view7f0909d5.setOnClickListener(null);
        view7f0909d5 = null;
    }
}
