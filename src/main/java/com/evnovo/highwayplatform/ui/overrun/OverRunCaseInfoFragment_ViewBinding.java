/*
 * Wires OverRunCaseInfoFragment's view fields to views found in a root layout and routes clicks on
 * three of those views to the fragment, following the pattern of ButterKnife's generated bindings.
 * The constructor looks up each required view by id, casts it and stores it on the fragment, and
 * keeps its own reference to each clickable view. unbind reverses this by nulling the fragment's
 * fields and detaching the listeners. The constructor must run before the fragment reads its
 * fields, and unbind may run only once per binding.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverRunCaseInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the binding as already cleared.
     */
    private OverRunCaseInfoFragment target;

    /**
     * Kept so unbind can still reach these views to remove their listeners after the fragment's
     * own fields have been nulled.
     */
    private View juedingUrlView;
    private View juedingUrl1View;
    private View juedingUrl2View;

    public OverRunCaseInfoFragment_ViewBinding(final OverRunCaseInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.mTvBaseVisible = Utils.findRequiredViewAsType(source, R.id.tv_base_visible, "field 'mTvBaseVisible'", TextView.class);
        target.mTvCheckCaseNum = Utils.findRequiredViewAsType(source, R.id.tv_check_caseNum, "field 'mTvCheckCaseNum'", TextView.class);
        target.mTvCheckJuedingTime = Utils.findRequiredViewAsType(source, R.id.tv_check_juedingTime, "field 'mTvCheckJuedingTime'", TextView.class);
        target.mTvCheckPunishMoney = Utils.findRequiredViewAsType(source, R.id.tv_check_punishMoney, "field 'mTvCheckPunishMoney'", TextView.class);
        target.mTvCheckOrgCode = Utils.findRequiredViewAsType(source, R.id.tv_check_orgCode, "field 'mTvCheckOrgCode'", TextView.class);
        target.mTvCheckOrgName = Utils.findRequiredViewAsType(source, R.id.tv_check_orgName, "field 'mTvCheckOrgName'", TextView.class);
        target.mTvCheckCloseCasePhone = Utils.findRequiredViewAsType(source, R.id.tv_check_closeCasePhone, "field 'mTvCheckCloseCasePhone'", TextView.class);
        // Looked up uncast first so the same View can both fill the field and take the listener;
        // the message names the field and the handler that depend on it.
        View view = Utils.findRequiredView(source, R.id.tv_check_juedingUrl, "field 'mTvCheckJuedingUrl' and method 'onClick'");
        target.mTvCheckJuedingUrl = Utils.castView(view, R.id.tv_check_juedingUrl, "field 'mTvCheckJuedingUrl'", TextView.class);
        juedingUrlView = view;
        // All three link views share target.onClick, so the fragment has to tell them apart by the
        // clicked view. The debouncing listener ignores a click that lands before the main thread
        // has run the reset posted by the previous click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlPunishBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_punish_base_info, "field 'mLlPunishBaseInfo'", LinearLayout.class);

        View view1 = Utils.findRequiredView(source, R.id.tv_check_juedingUrl1, "field 'mTvCheckJuedingUrl1' and method 'onClick'");
        target.mTvCheckJuedingUrl1 = Utils.castView(view1, R.id.tv_check_juedingUrl1, "field 'mTvCheckJuedingUrl1'", TextView.class);
        juedingUrl1View = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.tv_check_juedingUrl2, "field 'mTvCheckJuedingUrl2' and method 'onClick'");
        target.mTvCheckJuedingUrl2 = Utils.castView(view2, R.id.tv_check_juedingUrl2, "field 'mTvCheckJuedingUrl2'", TextView.class);
        juedingUrl2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCheckCaseType = Utils.findRequiredViewAsType(source, R.id.tv_check_caseType, "field 'mTvCheckCaseType'", TextView.class);
        target.mLlCheckCaseType = Utils.findRequiredViewAsType(source, R.id.ll_check_caseType, "field 'mLlCheckCaseType'", LinearLayout.class);
        target.mTvCheckCaseNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_caseNum_title, "field 'mTvCheckCaseNumTitle'", TextView.class);
        target.mTvCheckJuedingTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_juedingTime_title, "field 'mTvCheckJuedingTimeTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled, and that nulling
        // is what makes a second call throw.
        OverRunCaseInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvBaseVisible = null;
        target.mTvCheckCaseNum = null;
        target.mTvCheckJuedingTime = null;
        target.mTvCheckPunishMoney = null;
        target.mTvCheckOrgCode = null;
        target.mTvCheckOrgName = null;
        target.mTvCheckCloseCasePhone = null;
        target.mTvCheckJuedingUrl = null;
        target.mLlPunishBaseInfo = null;
        target.mTvCheckJuedingUrl1 = null;
        target.mTvCheckJuedingUrl2 = null;
        target.mTvCheckCaseType = null;
        target.mLlCheckCaseType = null;
        target.mTvCheckCaseNumTitle = null;
        target.mTvCheckJuedingTimeTitle = null;

        // The anonymous listeners capture the fragment, so removing them stops these views from
        // holding on to it after unbinding.
        juedingUrlView.setOnClickListener(null);
        juedingUrlView = null;
        juedingUrl1View.setOnClickListener(null);
        juedingUrl1View = null;
        juedingUrl2View.setOnClickListener(null);
        juedingUrl2View = null;
    }
}
