/*
 * Connects MapAnalyzeFragment's annotated fields to the views in its layout and routes taps on the
 * back icon and the canvas card to the fragment's onClick. The constructor fills each field and
 * attaches listeners. unbind clears all of them and may be called only once.
 */
package com.evnovo.highwayplatform.frags.mapanalyze;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.R;

public class MapAnalyzeFragment_ViewBinding implements Unbinder {
    private MapAnalyzeFragment target;

    /**
     * Kept so that unbind can detach the click listener from the back icon.
     */
    private View view7f090363;

    /**
     * Kept so that unbind can detach the click listener from the canvas card.
     */
    private View view7f090105;

    public MapAnalyzeFragment_ViewBinding(MapAnalyzeFragment target, View source) {
        this.target = target;

        // findRequiredView-style lookups throw if the id is missing from the layout, so a renamed
        // layout id fails at bind time instead of leaving a null field.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f090363 = view;
        // The debouncing listener drops a tap that follows too soon after the previous one, then
        // passes the view on to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.card_canvas, "field 'mCardCanvas' and method 'onClick'");
        target.mCardCanvas = Utils.castView(view, R.id.card_canvas, "field 'mCardCanvas'", CardView.class);
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MapAnalyzeFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mEditSearch = null;
        target.mCardCanvas = null;

        // The listeners are removed so the views no longer hold a reference back to the fragment.
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
    }
}
