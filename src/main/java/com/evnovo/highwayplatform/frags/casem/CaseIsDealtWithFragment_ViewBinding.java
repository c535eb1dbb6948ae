/*
 * Finds each required child view under the root passed in, stores it into the matching field of
 * the target CaseIsDealtWithFragment, and wires the back, scan and high-search views to the
 * target's onViewClicked through debounced click listeners. The three clickable views are also
 * kept in this object so unbind can detach their listeners later. The constructor must run before
 * unbind, and unbind may run only once: a second call throws because target is already null.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

public class CaseIsDealtWithFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
     * call.
     */
    private CaseIsDealtWithFragment target;

    /**
     * Clickable views held only so unbind can remove their listeners; the iv_high_search view has
     * no field on the target and is reachable only through view7f09037b.
     */
    private View view7f090363;
    private View view7f09039f;
    private View view7f09037b;

    public CaseIsDealtWithFragment_ViewBinding(final CaseIsDealtWithFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view is not the requested type, so a
        // layout change that drops a view fails at bind time rather than later with a null field.
        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        // The description names both the field and the click method, so an error for a missing
        // view reports every use of that id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f090363 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
        target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        view7f09039f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        target.mRecognizeView = Utils.findRequiredViewAsType(source, R.id.voiceRecognizeView, "field 'mRecognizeView'", VoiceRecognizeView.class);
        // Bound only for its click listener, because the target declares no field for this view.
        view = Utils.findRequiredView(source, R.id.iv_high_search, "method 'onViewClicked'");
        view7f09037b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CaseIsDealtWithFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the null check above, even if
        // a step below throws.
        this.target = null;

        target.mMRecyclerView = null;
        target.mSwipeLayout = null;
        target.mIvBack = null;
        target.mTvStatus = null;
        target.mIvScan = null;
        target.mEditSearch = null;
        target.mRecognizeView = null;

        // Removing the listeners drops the anonymous listeners that capture target, so the views
        // no longer keep the fragment reachable after unbinding.
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f09039f.setOnClickListener(null);
        view7f09039f = null;
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
    }
}
