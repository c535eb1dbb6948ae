/*
 * Connects an AddNewInFormActivity to the views of its layout: the constructor finds each view by
 * resource ID under a root view, casts it to the expected widget type and stores it in a field of
 * the activity, and `unbind` later undoes all of it. Ten of the views also get click listeners,
 * and every one of them forwards to the activity's single `onClick` method. This binder keeps its
 * own references to those ten views, so `unbind` can detach their listeners after the activity's
 * fields have been cleared. Construct it before the activity touches any bound field, and call
 * `unbind` at most once.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.DeleteImageView;

public class AddNewInFormActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a second unbind call detectable.
   */
  private AddNewInFormActivity target;

  /**
   * Kept only so unbind can remove listeners later; each holds the same view as the matching
   * activity field.
   */
  private View btnReadView;
  private View ivAddNewRoadView;
  private View tvDirectionView;
  private View ivAddBehaviorView;
  private View tvPartyView;
  private View btnCancelView;
  private View btnSubmitView;
  private View tvEnforce1View;
  private View tvEnforce2View;
  private View ivAddNewAddressView;

  public AddNewInFormActivity_ViewBinding(AddNewInFormActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup eagerly, and a missing ID or wrong widget type fails on the spot instead of
   * later. The quoted descriptions are used only in that failure message to name the field.
   */
  public AddNewInFormActivity_ViewBinding(final AddNewInFormActivity target, View source) {
    this.target = target;

    // Finds the view and casts it to TextView in one step; the activity's field must accept that
    // type.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // Split into find and cast because the plain View is also needed to attach the listener and to
    // store in btnReadView.
    view = Utils.findRequiredView(source, R.id.btn_read, "field 'mBtnRead' and method 'onClick'");
    target.mBtnRead = Utils.castView(view, R.id.btn_read, "field 'mBtnRead'", Button.class);
    btnReadView = view;
    // Debouncing drops a second click that arrives before the first one has been handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must detach it; onClick has
        // to tell the ten sources apart by the view it receives.
        target.onClick(p0);
      }
    });
    // These views are cast to EditText even where the field name suggests a TextView, so the
    // activity's declarations must match these types.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", EditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'mTvIdCard'", EditText.class);
    target.mTvPartyAddress = Utils.findRequiredViewAsType(source, R.id.tv_partyAddress, "field 'mTvPartyAddress'", EditText.class);
    target.mEditPartyPhone = Utils.findRequiredViewAsType(source, R.id.edit_partyPhone, "field 'mEditPartyPhone'", EditText.class);
    target.mTvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_titleType, "field 'mTvTitleType'", TextView.class);
    target.mEditCarNumber = Utils.findRequiredViewAsType(source, R.id.edit_carNumber, "field 'mEditCarNumber'", EditText.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", EditText.class);
    // Same find, cast, keep and listen pattern as btnRead, here for an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_addNewRoad, "field 'ivAddNewRoad' and method 'onClick'");
    target.ivAddNewRoad = Utils.castView(view, R.id.iv_addNewRoad, "field 'ivAddNewRoad'", ImageView.class);
    ivAddNewRoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_direction, "field 'mTvDirection' and method 'onClick'");
    target.mTvDirection = Utils.castView(view, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
    tvDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener: only the add icon next to it reacts to clicks.
    target.mTvIllegalBehavior = Utils.findRequiredViewAsType(source, R.id.tv_illegalBehavior, "field 'mTvIllegalBehavior'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_addBehavior, "field 'ivAddBehavior' and method 'onClick'");
    target.ivAddBehavior = Utils.castView(view, R.id.iv_addBehavior, "field 'ivAddBehavior'", ImageView.class);
    ivAddBehaviorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditLaw = Utils.findRequiredViewAsType(source, R.id.edit_law, "field 'mEditLaw'", EditText.class);
    target.mEditLaw2 = Utils.findRequiredViewAsType(source, R.id.edit_law2, "field 'mEditLaw2'", EditText.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", EditText.class);
    target.mTvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'mTvUnit2'", EditText.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_party, "field 'mTvParty' and method 'onClick'");
    target.mTvParty = Utils.castView(view, R.id.tv_party, "field 'mTvParty'", TextView.class);
    tvPartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to the project's DeleteImageView widget; a plain ImageView at this ID would fail the
    // cast.
    target.mIvSign3 = Utils.findRequiredViewAsType(source, R.id.iv_sign3, "field 'mIvSign3'", DeleteImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resource ID uses a capital S (btn_Submit), unlike the other IDs, and must match the
    // layout exactly.
    view = Utils.findRequiredView(source, R.id.btn_Submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_Submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two enforce text views are clickable, but their number fields below are bound for
    // display only.
    view = Utils.findRequiredView(source, R.id.tv_enforce1, "field 'mTvEnforce1' and method 'onClick'");
    target.mTvEnforce1 = Utils.castView(view, R.id.tv_enforce1, "field 'mTvEnforce1'", TextView.class);
    tvEnforce1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEnforceNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_enforceNumber1, "field 'mTvEnforceNumber1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enforce2, "field 'mTvEnforce2' and method 'onClick'");
    target.mTvEnforce2 = Utils.castView(view, R.id.tv_enforce2, "field 'mTvEnforce2'", TextView.class);
    tvEnforce2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEnforceNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_enforceNumber2, "field 'mTvEnforceNumber2'", TextView.class);
    // The button container is bound only so the activity can reach it, for example to show or hide
    // it; it gets no listener.
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    // This is the last clickable view. Adding another one means adding a holder field above and a
    // matching detach step in unbind.
    view = Utils.findRequiredView(source, R.id.iv_addNewAddress, "field 'ivAddNewAddress' and method 'onClick'");
    target.ivAddNewAddress = Utils.castView(view, R.id.iv_addNewAddress, "field 'ivAddNewAddress'", ImageView.class);
    ivAddNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewInFormActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step throws, the binder counts as unbound.
    this.target = null;

    // Dropping these references means the activity no longer holds on to its views; any use of
    // these fields after this point throws a NullPointerException.
    target.mTxtTitle = null;
    target.mBtnRead = null;
    target.mTvName = null;
    target.mTvIdCard = null;
    target.mTvPartyAddress = null;
    target.mEditPartyPhone = null;
    target.mTvTitleType = null;
    target.mEditCarNumber = null;
    target.mTvLine = null;
    target.ivAddNewRoad = null;
    target.mTvDirection = null;
    target.mTvIllegalBehavior = null;
    target.ivAddBehavior = null;
    target.mEditLaw = null;
    target.mEditLaw2 = null;
    target.mTvUnit = null;
    target.mTvUnit2 = null;
    target.mTvAdress = null;
    target.mTvPhone = null;
    target.mTvParty = null;
    target.mIvSign3 = null;
    target.mTvTime = null;
    target.mBtnCancel = null;
    target.mBtnSubmit = null;
    target.mTvEnforce1 = null;
    target.mTvEnforceNumber1 = null;
    target.mTvEnforce2 = null;
    target.mTvEnforceNumber2 = null;
    target.mLlBtn = null;
    target.ivAddNewAddress = null;

    // Each listener holds the activity through its captured target, so leaving it on a view would
    // keep the activity reachable for as long as the view lives.
    btnReadView.setOnClickListener(null);
    btnReadView = null;
    ivAddNewRoadView.setOnClickListener(null);
    ivAddNewRoadView = null;
    tvDirectionView.setOnClickListener(null);
    tvDirectionView = null;
    ivAddBehaviorView.setOnClickListener(null);
    ivAddBehaviorView = null;
    tvPartyView.setOnClickListener(null);
    tvPartyView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvEnforce1View.setOnClickListener(null);
    tvEnforce1View = null;
    tvEnforce2View.setOnClickListener(null);
    tvEnforce2View = null;
    ivAddNewAddressView.setOnClickListener(null);
    ivAddNewAddressView = null;
  }
}
