/*
 * Binds CaseDocumentActivity's progress bar field to the layout view with that id, throwing if the
 * view is missing or is not a ProgressBar, and clears the field on unbind. The one-argument
 * constructor searches from the window's decor view. A second unbind call throws because the
 * target is already cleared.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseDocumentActivity_ViewBinding implements Unbinder {
  private CaseDocumentActivity target;

  public CaseDocumentActivity_ViewBinding(CaseDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseDocumentActivity_ViewBinding(CaseDocumentActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CaseDocumentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
