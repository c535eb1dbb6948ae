/*
 * Connects AddInspectionRecordsFragment to its layout. The constructor looks up each required view
 * by id and stores it in the fragment's field. For the seven tappable views it also keeps a
 * private reference and attaches a click listener that forwards to the fragment's onClick. unbind
 * reverses this: it nulls the fragment's fields, detaches those listeners and drops the
 * references, and it may run only once.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddInspectionRecordsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private AddInspectionRecordsFragment target;

  /**
   * Each kept view reference, this one and the six below, exists only so that unbind can detach
   * the listener that view received.
   */
  private View ivBackView;

  private View tvInspectObjectView;

  private View ivLocationView;

  private View swIsFoundView;

  private View tvQuestionTypeSelectView;

  private View btnCancelView;

  private View btnSaveView;

  /**
   * Every lookup uses a required-view call, so a layout missing any of these ids fails here with
   * an exception that names the field, instead of leaving the field null.
   */
  public AddInspectionRecordsFragment_ViewBinding(final AddInspectionRecordsFragment target,
      View source) {
    this.target = target;

    View view;
    // The same view serves both the field and the click listener, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener holds back further clicks until the current one is handled, so a
    // quick double tap, for example on save, does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inspect_object, "field 'tvInspectObject' and method 'onClick'");
    target.tvInspectObject = Utils.castView(view, R.id.tv_inspect_object, "field 'tvInspectObject'", AppCompatTextView.class);
    tvInspectObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editRoute = Utils.findRequiredViewAsType(source, R.id.edit_route, "field 'editRoute'", AppCompatEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editLocation = Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'editLocation'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", AppCompatImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_isFound, "field 'swIsFound' and method 'onClick'");
    target.swIsFound = Utils.castView(view, R.id.sw_isFound, "field 'swIsFound'", Switch.class);
    swIsFoundView = view;
    // The switch gets a click listener, not a checked-change listener, so its section toggles only
    // on taps, not when its state is changed from code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'editUser'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_question_type_select, "field 'tvQuestionTypeSelect' and method 'onClick'");
    target.tvQuestionTypeSelect = Utils.castView(view, R.id.tv_question_type_select, "field 'tvQuestionTypeSelect'", AppCompatTextView.class);
    tvQuestionTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llIsFind = Utils.findRequiredViewAsType(source, R.id.ll_isFind, "field 'llIsFind'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null before
   * clearing anything.
   */
  @Override
  public void unbind() {
    AddInspectionRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that reads them, such as
    // the switch check in onSupportVisible, must not run once unbind is done.
    target.ivBack = null;
    target.tvStatus = null;
    target.tvInspectObject = null;
    target.editRoute = null;
    target.recyclerView = null;
    target.editLocation = null;
    target.ivLocation = null;
    target.swIsFound = null;
    target.editUser = null;
    target.tvQuestionTypeSelect = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.llIsFind = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInspectObjectView.setOnClickListener(null);
    tvInspectObjectView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    swIsFoundView.setOnClickListener(null);
    swIsFoundView = null;
    tvQuestionTypeSelectView.setOnClickListener(null);
    tvQuestionTypeSelectView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
