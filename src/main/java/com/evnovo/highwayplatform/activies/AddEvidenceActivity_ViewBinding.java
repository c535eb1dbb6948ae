/*
 * Binds an evidence-entry screen's widgets to fields of AddEvidenceActivity and routes ten
 * clickable widgets to that activity's single onClick(View) handler. The constructor looks up
 * every widget under one root view. A missing id or a wrong widget type throws, so the layout and
 * the fields must stay in step. For each clickable widget the constructor fills the activity field
 * and also keeps the same View in a private click field. unbind() later clears all 30 activity
 * fields, detaches those ten listeners and can run only once per instance.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.DeleteImageView;

public class AddEvidenceActivity_ViewBinding implements Unbinder {
  private AddEvidenceActivity target;

  /**
   * Each click field holds the exact View a listener was put on. unbind() uses these, not the
   * activity fields, to detach listeners, because it has already nulled the activity fields by
   * then.
   */
  private View clickIvAddBehavior;

  private View clickTvSignature;

  private View clickBtnCancel;

  private View clickBtnSubmit;

  private View clickBtnPrint;

  private View clickTvAddNewRecord;

  private View clickTvEnforce1;

  private View clickTvEnforce2;

  private View clickIvAddNewAddress;

  private View clickBtnRead;

  /**
   * Uses the window's decor view as the search root. It must be called after the activity has set
   * its content view, or the first required lookup finds nothing and throws.
   */
  public AddEvidenceActivity_ViewBinding(AddEvidenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. Utils throws IllegalStateException when an id is absent under
   * source or the view is not the requested class. The quoted description string names the field
   * in that message. A throw partway through leaves the earlier fields already assigned. The later
   * fields and listeners stay unset.
   */
  public AddEvidenceActivity_ViewBinding(final AddEvidenceActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", EditText.class);
    // Finding and casting are two separate steps so the raw View can go both to the activity field
    // and to clickIvAddBehavior for later detaching. The description mentions the method as well,
    // because the view is required for both.
    view = Utils.findRequiredView(source, R.id.iv_addBehavior, "field 'ivAddBehavior' and method 'onClick'");
    target.ivAddBehavior = Utils.castView(view, R.id.iv_addBehavior, "field 'ivAddBehavior'", ImageView.class);
    clickIvAddBehavior = view;
    // DebouncingOnClickListener drops further clicks that come before its re-enable runnable runs
    // on the main thread. The flag it uses is shared by every debouncing listener, so two quick
    // taps on different widgets here reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view. The activity has to tell
        // the sources apart itself, for example by view id.
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_signature, "field 'mTvSignature' and method 'onClick'");
    target.mTvSignature = Utils.castView(view, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
    clickTvSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast check goes against the project widget DeleteImageView. If the layout declares a
    // plain ImageView at iv_sign, binding fails here.
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", DeleteImageView.class);
    target.mTvPartyTime = Utils.findRequiredViewAsType(source, R.id.tv_partyTime, "field 'mTvPartyTime'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    clickBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_Submit, "field 'mBtnSubmit'", Button.class);
    clickBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "field 'mBtnPrint' and method 'onClick'");
    target.mBtnPrint = Utils.castView(view, R.id.btn_print, "field 'mBtnPrint'", Button.class);
    clickBtnPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.tvTimeSection = Utils.findRequiredViewAsType(source, R.id.tv_timeSection, "field 'tvTimeSection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_new_record, "field 'tvAddNewRecord' and method 'onClick'");
    target.tvAddNewRecord = Utils.castView(view, R.id.tv_add_new_record, "field 'tvAddNewRecord'", TextView.class);
    clickTvAddNewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enforce1, "field 'mTvEnforce1' and method 'onClick'");
    target.mTvEnforce1 = Utils.castView(view, R.id.tv_enforce1, "field 'mTvEnforce1'", TextView.class);
    clickTvEnforce1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEnforceNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_enforceNumber1, "field 'mTvEnforceNumber1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enforce2, "field 'mTvEnforce2' and method 'onClick'");
    target.mTvEnforce2 = Utils.castView(view, R.id.tv_enforce2, "field 'mTvEnforce2'", TextView.class);
    clickTvEnforce2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEnforceNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_enforceNumber2, "field 'mTvEnforceNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_addNewAddress, "field 'ivAddNewAddress' and method 'onClick'");
    target.ivAddNewAddress = Utils.castView(view, R.id.iv_addNewAddress, "field 'ivAddNewAddress'", ImageView.class);
    clickIvAddNewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", EditText.class);
    target.mTvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'mTvUnit2'", EditText.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_read, "field 'mBtnRead' and method 'onClick'");
    target.mBtnRead = Utils.castView(view, R.id.btn_read, "field 'mBtnRead'", Button.class);
    clickBtnRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", EditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'mTvIdCard'", EditText.class);
    target.mTvPartyAddress = Utils.findRequiredViewAsType(source, R.id.tv_partyAddress, "field 'mTvPartyAddress'", EditText.class);
    target.mEditPartyPhone = Utils.findRequiredViewAsType(source, R.id.edit_partyPhone, "field 'mEditPartyPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    AddEvidenceActivity target = this.target;
    // Guards against a second call. Without it, the second run would reach the already-nulled
    // click fields below and fail with a NullPointerException instead of this clearer message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field clearing order does not matter. It differs from the binding order, for example
    // mRecyclerView is cleared before mTvLine here.
    target.mTxtTitle = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mRecyclerView = null;
    target.tvTimeSection = null;
    target.mTvLine = null;
    target.ivAddBehavior = null;
    target.mTvSignature = null;
    target.mIvSign = null;
    target.mTvPartyTime = null;
    target.mTvTime = null;
    target.mBtnCancel = null;
    target.mBtnSubmit = null;
    target.mBtnPrint = null;
    target.mLlBtn = null;
    target.tvAddNewRecord = null;
    target.mTvEnforce1 = null;
    target.mTvEnforceNumber1 = null;
    target.mTvEnforce2 = null;
    target.mTvEnforceNumber2 = null;
    target.ivAddNewAddress = null;
    target.mTvUnit = null;
    target.mTvUnit2 = null;
    target.mTvAdress = null;
    target.mTvPhone = null;
    target.mBtnRead = null;
    target.mTvName = null;
    target.mTvIdCard = null;
    target.mTvPartyAddress = null;
    target.mEditPartyPhone = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity. Then nulling the click field drops this binder's own reference.
    clickIvAddBehavior.setOnClickListener(null);
    clickIvAddBehavior = null;
    clickTvSignature.setOnClickListener(null);
    clickTvSignature = null;
    clickBtnCancel.setOnClickListener(null);
    clickBtnCancel = null;
    clickBtnSubmit.setOnClickListener(null);
    clickBtnSubmit = null;
    clickBtnPrint.setOnClickListener(null);
    clickBtnPrint = null;
    clickTvAddNewRecord.setOnClickListener(null);
    clickTvAddNewRecord = null;
    clickTvEnforce1.setOnClickListener(null);
    clickTvEnforce1 = null;
    clickTvEnforce2.setOnClickListener(null);
    clickTvEnforce2 = null;
    clickIvAddNewAddress.setOnClickListener(null);
    clickIvAddNewAddress = null;
    clickBtnRead.setOnClickListener(null);
    clickBtnRead = null;
  }
}
