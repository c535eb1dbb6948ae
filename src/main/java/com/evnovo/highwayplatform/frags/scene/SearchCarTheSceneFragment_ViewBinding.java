/*
 * Binds the fragment's views by id and routes clicks on the back, add, scan and advanced-search
 * views to its onViewClicked. The constructor looks up each required view in the inflated layout,
 * casts it to the field's type and attaches a debouncing click listener. The clickable views are
 * also kept here so unbind can detach their listeners. unbind clears the fragment's view fields
 * and those listeners, and a second call throws IllegalStateException.
 */
package com.evnovo.highwayplatform.frags.scene;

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

public class SearchCarTheSceneFragment_ViewBinding implements Unbinder {
    private SearchCarTheSceneFragment target;

    private View viewIvBack;
    private View viewIvAdd;
    private View viewIvHighSearch;
    private View viewIvScan;

    /**
     * A required lookup throws if the id is missing from the layout or the view has the wrong
     * type, and the quoted field or method name appears in the message.
     */
    public SearchCarTheSceneFragment_ViewBinding(final SearchCarTheSceneFragment target, View source) {
        this.target = target;

        View view;
        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener makes a rapid double tap reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
        target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        viewIvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        target.mRecognizeView = Utils.findRequiredViewAsType(source, R.id.voiceRecognizeView, "field 'mRecognizeView'", VoiceRecognizeView.class);
        // The advanced-search view has no field in the fragment; only its click listener is bound,
        // and the view is kept here solely so unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.iv_high_search, "method 'onViewClicked'");
        viewIvHighSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulling target first makes a repeat call fail at once; the fragment's view fields are then
     * cleared so it no longer holds the destroyed views.
     */
    @Override
    public void unbind() {
        SearchCarTheSceneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMRecyclerView = null;
        target.mSwipeLayout = null;
        target.mIvBack = null;
        target.mIvAdd = null;
        target.mTvStatus = null;
        target.mIvScan = null;
        target.mEditSearch = null;
        target.mRecognizeView = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewIvHighSearch.setOnClickListener(null);
        viewIvHighSearch = null;
        viewIvScan.setOnClickListener(null);
        viewIvScan = null;
    }
}
