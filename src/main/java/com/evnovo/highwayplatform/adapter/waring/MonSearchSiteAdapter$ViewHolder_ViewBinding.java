/*
 * Fills the three view fields of a MonSearchSiteAdapter.ViewHolder from its row view by resource
 * id, and nulls them again in unbind.
 */
package com.evnovo.highwayplatform.adapter.waring;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class MonSearchSiteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonSearchSiteAdapter.ViewHolder target;

  public MonSearchSiteAdapter$ViewHolder_ViewBinding(MonSearchSiteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // viewLineTop is looked up as a plain View with no type check; the other two views must also
    // match their stated classes, or the lookup throws.
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.appCompatImageView = Utils.findRequiredViewAsType(source, R.id.appCompatImageView, "field 'appCompatImageView'", AppCompatImageView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_siteName, "field 'tvSiteName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MonSearchSiteAdapter.ViewHolder target = this.target;
    // Target is cleared first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLineTop = null;
    target.appCompatImageView = null;
    target.tvSiteName = null;
  }
}
