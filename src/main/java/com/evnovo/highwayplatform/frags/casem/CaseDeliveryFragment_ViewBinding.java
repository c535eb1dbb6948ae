/*
 * Binds the views of a case delivery layout to fields of a CaseDeliveryFragment and later releases
 * them, using ButterKnife's runtime helpers. The constructor looks up each view in the given
 * source view by resource id, casts it and stores it in the fragment. Six of those views also get
 * a debouncing click listener that forwards to the fragment's onViewClicked. Those six views are
 * kept in this object so that unbind can detach their listeners after clearing the fragment's
 * fields. The constructor must run before unbind, and unbind may run only once.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * One instance serves exactly one target and one source view, and its unbind is meant to be called
 * a single time.
 */
public class CaseDeliveryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null doubles as the flag that rejects a second unbind.
     */
    private CaseDeliveryFragment target;

    /**
     * Only views that received a click listener are remembered here; views bound without a
     * listener need no reference because unbind just nulls the fragment's fields.
     */
    private View mTvBaseInfoVisibleView;
    private View mTvSdfsView;
    private View mTvArriveTimeView;
    private View mBtnNopassView;
    private View mBtnPassView;
    private View mTvSendTimeView;

    /**
     * Any id missing from source makes the lookup throw, so a layout lacking one of these views
     * fails here rather than leaving a null field in the fragment.
     */
    public CaseDeliveryFragment_ViewBinding(final CaseDeliveryFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message if the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible' and method 'onViewClicked'");
        // castView checks the class; a view of the wrong type throws instead of being assigned.
        target.mTvBaseInfoVisible = Utils.castView(view, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible'", TextView.class);
        mTvBaseInfoVisibleView = view;
        // A DebouncingOnClickListener ignores further clicks until the current one has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six listeners call the same method and pass the clicked view, so the
                // fragment has to tell them apart, for example by the view's id.
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step and is used for views
        // that get no listener.
        target.llCaseCheckBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_case_check_base_info, "field 'llCaseCheckBaseInfo'", LinearLayout.class);
        target.mTvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_caseNumber, "field 'mTvCaseNumber'", TextView.class);
        target.mTvHappenSource = Utils.findRequiredViewAsType(source, R.id.tv_happenSource, "field 'mTvHappenSource'", TextView.class);
        target.mTvOccurTime = Utils.findRequiredViewAsType(source, R.id.tv_occurTime, "field 'mTvOccurTime'", TextView.class);
        target.mTvOccurAddr = Utils.findRequiredViewAsType(source, R.id.tv_occurAddr, "field 'mTvOccurAddr'", TextView.class);
        target.mTvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_caseName, "field 'mTvCaseName'", TextView.class);
        target.mTvPartyInfo = Utils.findRequiredViewAsType(source, R.id.tv_partyInfo, "field 'mTvPartyInfo'", TextView.class);
        target.mTvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_phoneInfo, "field 'mTvPhoneInfo'", TextView.class);
        target.mTvSurveyName = Utils.findRequiredViewAsType(source, R.id.tv_surveyName, "field 'mTvSurveyName'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
        target.mTvPunishMoney = Utils.findRequiredViewAsType(source, R.id.tv_punishMoney, "field 'mTvPunishMoney'", TextView.class);
        target.mTvInformInfoVisible = Utils.findRequiredViewAsType(source, R.id.tv_informInfo_visible, "field 'mTvInformInfoVisible'", TextView.class);
        target.mEditSdName = Utils.findRequiredViewAsType(source, R.id.edit_sdName, "field 'mEditSdName'", AppCompatEditText.class);
        // Same pattern as the first clickable view: look up, cast, remember the view, then attach
        // the forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_sdfs, "field 'mTvSdfs' and method 'onViewClicked'");
        target.mTvSdfs = Utils.castView(view, R.id.tv_sdfs, "field 'mTvSdfs'", TextView.class);
        mTvSdfsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEditSendUnit = Utils.findRequiredViewAsType(source, R.id.edit_sendUnit, "field 'mEditSendUnit'", AppCompatEditText.class);
        target.mEditSdAddress = Utils.findRequiredViewAsType(source, R.id.edit_sdAddress, "field 'mEditSdAddress'", AppCompatEditText.class);
        target.mEditSdDsr = Utils.findRequiredViewAsType(source, R.id.edit_sdDsr, "field 'mEditSdDsr'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_arriveTime, "field 'mTvArriveTime' and method 'onViewClicked'");
        target.mTvArriveTime = Utils.castView(view, R.id.tv_arriveTime, "field 'mTvArriveTime'", TextView.class);
        mTvArriveTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEditRejeReason = Utils.findRequiredViewAsType(source, R.id.edit_rejeReason, "field 'mEditRejeReason'", AppCompatEditText.class);
        target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'mEditRemark'", AppCompatEditText.class);
        // The reject and approve buttons both go through onViewClicked; nothing here distinguishes
        // them beyond the view passed in.
        view = Utils.findRequiredView(source, R.id.btn_nopass, "field 'mBtnNopass' and method 'onViewClicked'");
        target.mBtnNopass = Utils.castView(view, R.id.btn_nopass, "field 'mBtnNopass'", Button.class);
        mBtnNopassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
        target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
        mBtnPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
        target.mLlAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'mLlAllContent'", LinearLayout.class);
        // This view is bound after the layouts above, but order does not matter for correctness
        // because each lookup is independent.
        view = Utils.findRequiredView(source, R.id.tv_sendTime, "field 'mTvSendTime' and method 'onViewClicked'");
        target.mTvSendTime = Utils.castView(view, R.id.tv_sendTime, "field 'mTvSendTime'", TextView.class);
        mTvSendTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEditGhxhm = Utils.findRequiredViewAsType(source, R.id.edit_ghxhm, "field 'mEditGhxhm'", AppCompatEditText.class);
        target.mEditExpress = Utils.findRequiredViewAsType(source, R.id.edit_express, "field 'mEditExpress'", AppCompatEditText.class);
        target.mLlExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'mLlExpress'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing the field before any other work means a repeated call
        // finds null and throws, even if an earlier call stopped partway.
        CaseDeliveryFragment target = this.target;
        // A second unbind throws IllegalStateException rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the fragment's references to the view hierarchy, so the
        // views can be collected while the fragment object itself stays alive.
        target.mTvBaseInfoVisible = null;
        target.llCaseCheckBaseInfo = null;
        target.mTvCaseNumber = null;
        target.mTvHappenSource = null;
        target.mTvOccurTime = null;
        target.mTvOccurAddr = null;
        target.mTvCaseName = null;
        target.mTvPartyInfo = null;
        target.mTvPhoneInfo = null;
        target.mTvSurveyName = null;
        target.mTvStartTime = null;
        target.mTvPunishMoney = null;
        target.mTvInformInfoVisible = null;
        target.mEditSdName = null;
        target.mTvSdfs = null;
        target.mEditSendUnit = null;
        target.mEditSdAddress = null;
        target.mEditSdDsr = null;
        target.mTvArriveTime = null;
        target.mEditRejeReason = null;
        target.mEditRemark = null;
        target.mBtnNopass = null;
        target.mBtnPass = null;
        target.mLlPass = null;
        target.mLlAllContent = null;
        target.mTvSendTime = null;
        target.mEditGhxhm = null;
        target.mEditExpress = null;
        target.mLlExpress = null;

        // The anonymous listeners hold the fragment, so removing them stops clicks on a
        // still-attached view from reaching it after unbind; these fields are non-null here
        // because the constructor set all six.
        mTvBaseInfoVisibleView.setOnClickListener(null);
        mTvBaseInfoVisibleView = null;
        mTvSdfsView.setOnClickListener(null);
        mTvSdfsView = null;
        mTvArriveTimeView.setOnClickListener(null);
        mTvArriveTimeView = null;
        mBtnNopassView.setOnClickListener(null);
        mBtnNopassView = null;
        mBtnPassView.setOnClickListener(null);
        mBtnPassView = null;
        mTvSendTimeView.setOnClickListener(null);
        mTvSendTimeView = null;
    }
}
