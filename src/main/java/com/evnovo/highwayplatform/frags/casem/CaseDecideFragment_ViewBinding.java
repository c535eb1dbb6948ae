/*
 * Binds a CaseDecideFragment to its inflated layout. The constructor looks up each required view
 * in source by id, casts it to the expected widget type and stores it in the fragment's field. For
 * six clickable views it also attaches a debounced listener that forwards to the fragment's
 * onViewClicked, and keeps those views in its own fields so their listeners can be detached later.
 * unbind clears both the fragment's view fields and those listeners; it may run only once, and a
 * second call throws.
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

public class CaseDecideFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it stays set until unbind, where null marks the bindings
   * as already cleared.
   */
  private CaseDecideFragment target;

  /**
   * Holds the clicked view so unbind can remove its listener; the other five *Bound fields serve
   * the same purpose for their views.
   */
  private View baseInfoVisibleBound;

  private View decideTimeBound;

  private View nopassBound;

  private View passBound;

  private View expandContentBound;

  private View expandAccordBound;

  public CaseDecideFragment_ViewBinding(final CaseDecideFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names both
    // the field and the click method so that failure points at the binding.
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible' and method 'onViewClicked'");
    // castView throws with the field's description if the found view is not a TextView, so a
    // layout change to another widget type fails here rather than later.
    target.mTvBaseInfoVisible = Utils.castView(view, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible'", TextView.class);
    baseInfoVisibleBound = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself
    // after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are bound in one step by findRequiredViewAsType, which combines
    // the lookup and the cast, and no listener is attached.
    target.mTvNotifyName = Utils.findRequiredViewAsType(source, R.id.tv_notifyName, "field 'mTvNotifyName'", TextView.class);
    target.mTvCaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_caseMoney, "field 'mTvCaseMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_decideTime, "field 'mTvDecideTime' and method 'onViewClicked'");
    target.mTvDecideTime = Utils.castView(view, R.id.tv_decideTime, "field 'mTvDecideTime'", TextView.class);
    decideTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvAccord = Utils.findRequiredViewAsType(source, R.id.tv_accord, "field 'mTvAccord'", TextView.class);
    target.mEditUnit1 = Utils.findRequiredViewAsType(source, R.id.edit_unit1, "field 'mEditUnit1'", AppCompatEditText.class);
    target.mEditUnit2 = Utils.findRequiredViewAsType(source, R.id.edit_unit2, "field 'mEditUnit2'", AppCompatEditText.class);
    target.mEditCourt = Utils.findRequiredViewAsType(source, R.id.edit_court, "field 'mEditCourt'", AppCompatEditText.class);
    target.mEditBankName = Utils.findRequiredViewAsType(source, R.id.edit_bankName, "field 'mEditBankName'", AppCompatEditText.class);
    target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEditAccount'", AppCompatEditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_nopass, "field 'mBtnNopass' and method 'onViewClicked'");
    target.mBtnNopass = Utils.castView(view, R.id.btn_nopass, "field 'mBtnNopass'", Button.class);
    nopassBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    passBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Container only; nothing is stored for it here because it has no listener to remove.
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_expand_content, "field 'mTvExpandContent' and method 'onViewClicked'");
    target.mTvExpandContent = Utils.castView(view, R.id.tv_expand_content, "field 'mTvExpandContent'", TextView.class);
    expandContentBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expand_accord, "field 'mTvExpandAccord' and method 'onViewClicked'");
    target.mTvExpandAccord = Utils.castView(view, R.id.tv_expand_accord, "field 'mTvExpandAccord'", TextView.class);
    expandAccordBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditUploadWeight = Utils.findRequiredViewAsType(source, R.id.edit_uploadWeight, "field 'mEditUploadWeight'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    CaseDecideFragment target = this.target;
    // Guards against a double unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so any later call trips the guard above.
    this.target = null;

    target.mTvBaseInfoVisible = null;
    target.mTvNotifyName = null;
    target.mTvCaseMoney = null;
    target.mTvDecideTime = null;
    target.mTvContent = null;
    target.mTvAccord = null;
    target.mEditUnit1 = null;
    target.mEditUnit2 = null;
    target.mEditCourt = null;
    target.mEditBankName = null;
    target.mEditAccount = null;
    target.mEditAddress = null;
    target.mBtnNopass = null;
    target.mBtnPass = null;
    target.mLlPass = null;
    target.mTvExpandContent = null;
    target.mTvExpandAccord = null;
    target.mEditUploadWeight = null;

    // Each listener captures target, so detaching it stops the views from keeping the fragment
    // reachable once unbound.
    baseInfoVisibleBound.setOnClickListener(null);
    baseInfoVisibleBound = null;
    decideTimeBound.setOnClickListener(null);
    decideTimeBound = null;
    nopassBound.setOnClickListener(null);
    nopassBound = null;
    passBound.setOnClickListener(null);
    passBound = null;
    expandContentBound.setOnClickListener(null);
    expandContentBound = null;
    expandAccordBound.setOnClickListener(null);
    expandAccordBound = null;
  }
}
