/*
 * Connects the widgets of a case-record layout to the fields of a CaseRecordFragment and routes
 * taps on five of those widgets to the fragment's onViewClicked. The constructor looks up each
 * view by resource id inside the given source view and assigns it to the matching field. For
 * clickable views it also keeps its own reference and attaches a debouncing listener. unbind
 * reverses this by nulling every field and detaching the five listeners. It must run at most once
 * per binding, because a second call throws.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseRecordFragment_ViewBinding implements Unbinder {
  private CaseRecordFragment target;

  /**
   * The five clickable views are held here as well as on the target, because unbind nulls the
   * target's fields before it detaches these listeners.
   */
  private View cacetimeView;

  private View nopassView;

  private View passView;

  private View expandContentView;

  private View expandBasisView;

  public CaseRecordFragment_ViewBinding(final CaseRecordFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view, so that the same instance can be cast, stored
    // and given a listener.
    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The quoted description only names the field in that error.
    target.mTvBaseInfoVisible = Utils.findRequiredViewAsType(source, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible'", TextView.class);
    target.mTvPartyInfo = Utils.findRequiredViewAsType(source, R.id.tv_partyInfo, "field 'mTvPartyInfo'", TextView.class);
    target.mTvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_caseNumber, "field 'mTvCaseNumber'", TextView.class);
    target.mTvOverrunRate = Utils.findRequiredViewAsType(source, R.id.tv_overrunRate, "field 'mTvOverrunRate'", TextView.class);
    // Lookup and cast are split here so the uncast view can be kept in cacetimeView and receive a
    // listener. The description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_cacetime, "field 'mTvCacetime' and method 'onViewClicked'");
    target.mTvCacetime = Utils.castView(view, R.id.tv_cacetime, "field 'mTvCacetime'", TextView.class);
    this.cacetimeView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onViewClicked, so the fragment has to tell the
        // views apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvBasis = Utils.findRequiredViewAsType(source, R.id.tv_basis, "field 'mTvBasis'", TextView.class);
    target.mTvCbrId = Utils.findRequiredViewAsType(source, R.id.tv_cbrId, "field 'mTvCbrId'", TextView.class);
    target.mTvEnforceNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_enforceNumber1, "field 'mTvEnforceNumber1'", TextView.class);
    target.mTvXbrId = Utils.findRequiredViewAsType(source, R.id.tv_xbrId, "field 'mTvXbrId'", TextView.class);
    target.mTvEnforcEnumber2 = Utils.findRequiredViewAsType(source, R.id.tv_enforcEnumber2, "field 'mTvEnforcEnumber2'", TextView.class);
    target.mTvPersonInfoVisible = Utils.findRequiredViewAsType(source, R.id.tv_personInfo_visible, "field 'mTvPersonInfoVisible'", TextView.class);
    target.mTvCbrNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_cbrName_status, "field 'mTvCbrNameStatus'", TextView.class);
    target.mFlCbrNameStatus = Utils.findRequiredViewAsType(source, R.id.fl_cbrName_status, "field 'mFlCbrNameStatus'", FrameLayout.class);
    target.mEditCbrNameOption = Utils.findRequiredViewAsType(source, R.id.edit_cbrName_option, "field 'mEditCbrNameOption'", AppCompatEditText.class);
    target.mTvFzrStatus = Utils.findRequiredViewAsType(source, R.id.tv_fzr_status, "field 'mTvFzrStatus'", TextView.class);
    target.mFlFzrStatus = Utils.findRequiredViewAsType(source, R.id.fl_fzr_status, "field 'mFlFzrStatus'", FrameLayout.class);
    target.mEditFzrOption = Utils.findRequiredViewAsType(source, R.id.edit_fzr_option, "field 'mEditFzrOption'", AppCompatEditText.class);
    // Same lookup-cast-store-listen pattern as the time view, here for the reject button.
    view = Utils.findRequiredView(source, R.id.btn_nopass, "field 'mBtnNopass' and method 'onViewClicked'");
    target.mBtnNopass = Utils.castView(view, R.id.btn_nopass, "field 'mBtnNopass'", Button.class);
    this.nopassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The approve button is bound the same way and also reports to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    this.passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    // The content expand toggle is clickable, whereas tv_content above is only bound as a field.
    view = Utils.findRequiredView(source, R.id.tv_expand_content, "field 'mTvExpandContent' and method 'onViewClicked'");
    target.mTvExpandContent = Utils.castView(view, R.id.tv_expand_content, "field 'mTvExpandContent'", TextView.class);
    this.expandContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The basis expand toggle mirrors the content toggle, with its own stored view for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_expand_basis, "field 'mTvExpandBasis' and method 'onViewClicked'");
    target.mTvExpandBasis = Utils.castView(view, R.id.tv_expand_basis, "field 'mTvExpandBasis'", TextView.class);
    this.expandBasisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCbrNameSpan = Utils.findRequiredViewAsType(source, R.id.tv_cbrNameSpan, "field 'mTvCbrNameSpan'", TextView.class);
    target.mTvFzrNameSpan = Utils.findRequiredViewAsType(source, R.id.tv_fzrNameSpan, "field 'mTvFzrNameSpan'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated unbind fails fast instead of clearing twice.
    CaseRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from referencing views of a layout that has
    // been torn down.
    target.mTvBaseInfoVisible = null;
    target.mTvPartyInfo = null;
    target.mTvCaseNumber = null;
    target.mTvOverrunRate = null;
    target.mTvCacetime = null;
    target.mTvContent = null;
    target.mTvBasis = null;
    target.mTvCbrId = null;
    target.mTvEnforceNumber1 = null;
    target.mTvXbrId = null;
    target.mTvEnforcEnumber2 = null;
    target.mTvPersonInfoVisible = null;
    target.mTvCbrNameStatus = null;
    target.mFlCbrNameStatus = null;
    target.mEditCbrNameOption = null;
    target.mTvFzrStatus = null;
    target.mFlFzrStatus = null;
    target.mEditFzrOption = null;
    target.mBtnNopass = null;
    target.mBtnPass = null;
    target.mLlPass = null;
    target.mTvExpandContent = null;
    target.mTvExpandBasis = null;
    target.mTvCbrNameSpan = null;
    target.mTvFzrNameSpan = null;

    // Each listener captures the target, so clearing listeners keeps these views from holding the
    // fragment. The stored references are then dropped too.
    cacetimeView.setOnClickListener(null);
    cacetimeView = null;
    nopassView.setOnClickListener(null);
    nopassView = null;
    passView.setOnClickListener(null);
    passView = null;
    expandContentView.setOnClickListener(null);
    expandContentView = null;
    expandBasisView.setOnClickListener(null);
    expandBasisView = null;
  }
}
