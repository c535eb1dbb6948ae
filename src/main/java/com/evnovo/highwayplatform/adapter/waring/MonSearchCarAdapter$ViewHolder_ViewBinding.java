/*
 * Fills the six view fields of a MonSearchCarAdapter.ViewHolder from its row view and later clears
 * them. The constructor looks each one up by resource id in the given source view, and unbind
 * nulls the same fields so the holder no longer refers to those views.
 */
package com.evnovo.highwayplatform.adapter.waring;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class MonSearchCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private MonSearchCarAdapter.ViewHolder target;

  public MonSearchCarAdapter$ViewHolder_ViewBinding(MonSearchCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the stated class;
    // the quoted field name goes into that error message.
    target.itemMonWaringCarColorImg = Utils.findRequiredViewAsType(source, R.id.item_mon_waring_carColor_img, "field 'itemMonWaringCarColorImg'", AppCompatImageView.class);
    target.itemMonWaringCarNumber = Utils.findRequiredViewAsType(source, R.id.item_mon_waring_carNumber, "field 'itemMonWaringCarNumber'", AppCompatTextView.class);
    target.itemMonWaringCarAxle = Utils.findRequiredViewAsType(source, R.id.item_mon_waring_carAxle, "field 'itemMonWaringCarAxle'", AppCompatTextView.class);
    target.itemMonWaringPushTime = Utils.findRequiredViewAsType(source, R.id.item_mon_waring_pushTime, "field 'itemMonWaringPushTime'", AppCompatTextView.class);
    target.itemMonWaringDistance = Utils.findRequiredViewAsType(source, R.id.item_mon_waring_distance, "field 'itemMonWaringDistance'", AppCompatTextView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    MonSearchCarAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMonWaringCarColorImg = null;
    target.itemMonWaringCarNumber = null;
    target.itemMonWaringCarAxle = null;
    target.itemMonWaringPushTime = null;
    target.itemMonWaringDistance = null;
    target.btnDel = null;
  }
}
