/*
 * Binds AddSignaturePopView's close icon, reset label, save label and drawing view from a source
 * view. The three clickable views send clicks to onClick through debouncing listeners, and unbind,
 * which is allowed once, clears all four fields and the listeners.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.dc.common.widget.LinePathView;
import com.evnovo.highwayplatform.R;

public class AddSignaturePopView_ViewBinding implements Unbinder {
  private AddSignaturePopView target;

  /**
   * The close icon, kept so that unbind can remove its listener.
   */
  private View view7f09036d;

  /**
   * The reset label, kept so that unbind can remove its listener.
   */
  private View view7f090914;

  /**
   * The save label, kept so that unbind can remove its listener.
   */
  private View view7f09092d;

  public AddSignaturePopView_ViewBinding(AddSignaturePopView target) {
    // The popup itself is used as the root for lookups.
    this(target, target);
  }

  public AddSignaturePopView_ViewBinding(AddSignaturePopView target, View source) {
    this.target = target;

    View view;
    // Fails, quoting the given description, if the id is missing from the source view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view7f09036d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view7f090914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The drawing view is only bound as a field and gets no click listener.
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view7f09092d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSignaturePopView target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvReset = null;
    target.mPathView = null;
    target.mTvSave = null;

    // Clearing the listeners releases their references to the popup.
    view7f09036d.setOnClickListener(null);
    view7f09036d = null;
    view7f090914.setOnClickListener(null);
    view7f090914 = null;
    view7f09092d.setOnClickListener(null);
    view7f09092d = null;
  }
}
