/*
 * Looks up five views under the fragment's root view and stores them in the fragment's fields,
 * then clears them again on unbind. The constructor fills the fields. unbind sets each field back
 * to null so the fragment stops holding the destroyed views.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverRunEducationFragment_ViewBinding implements Unbinder {
  private OverRunEducationFragment target;

  @UiThread
  public OverRunEducationFragment_ViewBinding(OverRunEducationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'mTvSite'", TextView.class);
    target.mImgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'mImgRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverRunEducationFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPerson = null;
    target.mTvTime = null;
    target.mTvEducation = null;
    target.mTvSite = null;
    target.mImgRecycler = null;
  }
}
