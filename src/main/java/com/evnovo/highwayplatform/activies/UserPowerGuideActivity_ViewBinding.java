/*
 * Binds the nine views of a UserPowerGuideActivity by id and routes clicks on its three buttons to
 * the activity's onClick. For each button it looks the view up once, casts it into the field,
 * keeps the raw view in a private field and sets a debouncing click listener. unbind sets every
 * field to null and also removes those listeners, which is why the three button views are kept
 * here.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class UserPowerGuideActivity_ViewBinding implements Unbinder {
    private UserPowerGuideActivity target;

    /**
     * Held only so that unbind can detach the click listeners from these exact views.
     */
    private View btnSetBatteryView;
    private View btnSetFloatView;
    private View btnSetBackgroundView;

    public UserPowerGuideActivity_ViewBinding(UserPowerGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserPowerGuideActivity_ViewBinding(UserPowerGuideActivity target, View source) {
        this.target = target;

        // Reused for each button: it is looked up untyped first so that it serves both the cast
        // into the field and the listener registration.
        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvSetBattery = Utils.findRequiredViewAsType(source, R.id.tv_set_battery, "field 'mTvSetBattery'", TextView.class);
        // The description names both the field and the method, so a missing button reports both
        // uses in its error.
        view = Utils.findRequiredView(source, R.id.btn_set_battery, "field 'mBtnSetBattery' and method 'onClick'");
        target.mBtnSetBattery = Utils.castView(view, R.id.btn_set_battery, "field 'mBtnSetBattery'", Button.class);
        btnSetBatteryView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs on the
        // main thread, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, and onClick switches on its id.
                target.onClick(p0);
            }
        });
        target.mTvSetFloat = Utils.findRequiredViewAsType(source, R.id.tv_set_float, "field 'mTvSetFloat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_set_float, "field 'mBtnSetFloat' and method 'onClick'");
        target.mBtnSetFloat = Utils.castView(view, R.id.btn_set_float, "field 'mBtnSetFloat'", Button.class);
        btnSetFloatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSetBackground = Utils.findRequiredViewAsType(source, R.id.tv_set_background, "field 'mTvSetBackground'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_set_background, "field 'mBtnSetBackground' and method 'onClick'");
        target.mBtnSetBackground = Utils.castView(view, R.id.btn_set_background, "field 'mBtnSetBackground'", Button.class);
        btnSetBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserPowerGuideActivity target = this.target;
        // Throws on a second call, because target is set to null before the fields so that this
        // check catches the repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTitle = null;
        target.mTvTitle = null;
        target.mTvSetBattery = null;
        target.mBtnSetBattery = null;
        target.mTvSetFloat = null;
        target.mBtnSetFloat = null;
        target.mTvSetBackground = null;
        target.mBtnSetBackground = null;
        target.mRecyclerView = null;
        // Clearing the listeners stops their inner classes, which refer to target, from keeping
        // the activity reachable through the views.
        this.btnSetBatteryView.setOnClickListener(null);
        this.btnSetBatteryView = null;
        this.btnSetFloatView.setOnClickListener(null);
        this.btnSetFloatView = null;
        this.btnSetBackgroundView.setOnClickListener(null);
        this.btnSetBackgroundView = null;
    }
}
