/*
 * Binds the fragment's recyclerView to the view with id recyclerview, throwing at once if it is
 * missing or is not a RecyclerView. unbind clears the field and throws on a second call.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseAttachmentFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CaseAttachmentFragment target;

  public CaseAttachmentFragment_ViewBinding(CaseAttachmentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CaseAttachmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
