/*
 * The constructor looks up each required view by id, assigns the fragment's fields and attaches
 * one debouncing listener to the three clickable views. It keeps those three views so unbind can
 * detach their listeners. unbind clears the fields and listeners and throws if it runs a second
 * time.
 */
package com.evnovo.highwayplatform.ui.clockduty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * Binds ClockDutyFragment's layout views to its fields and sends clicks on the left image, the
 * location icon and the clock button to its onClick. unbind() undoes this once.
 */
public class ClockDutyFragment_ViewBinding implements Unbinder {
    private ClockDutyFragment target;

    private View ivLeftImageView;
    private View ivLocationView;
    private View btnClockView;

    public ClockDutyFragment_ViewBinding(final ClockDutyFragment target, View source) {
        this.target = target;

        // All three views share this listener, so its debounce spans them: a tap that comes right
        // after a tap on another of them is dropped.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.vTitle, "field 'mTextView'", TextView.class);
        View view;
        // vLeftImage is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.vLeftImage, "field 'mIvLeftImage' and method 'onClick'");
        target.mIvLeftImage = Utils.castView(view, R.id.vLeftImage, "field 'mIvLeftImage'", ImageView.class);
        ivLeftImageView = view;
        view.setOnClickListener(click);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // iv_location and btn_clock have no fields; only their views are kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
        ivLocationView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.btn_clock, "method 'onClick'");
        btnClockView = view;
        view.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        ClockDutyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call fails at the check above.
        this.target = null;

        target.mTextView = null;
        target.mIvLeftImage = null;
        target.mTvTime = null;
        target.mTvAddress = null;
        target.mTvLocation = null;
        target.mTvScope = null;
        target.recyclerView = null;

        // Detaching the listeners stops the views from holding the fragment through the click
        // listener.
        ivLeftImageView.setOnClickListener(null);
        ivLeftImageView = null;
        ivLocationView.setOnClickListener(null);
        ivLocationView = null;
        btnClockView.setOnClickListener(null);
        btnClockView = null;
    }
}
