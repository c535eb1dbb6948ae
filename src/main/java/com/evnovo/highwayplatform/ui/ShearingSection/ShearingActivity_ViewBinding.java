/*
 * Binds ShearingActivity's views and its two click handlers from a root view, and undoes all of it
 * in unbind. Every lookup is required, so a missing id or a wrong view type fails at bind time
 * rather than later. Both clickable views route to the activity's single onClick, which tells them
 * apart by id.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class ShearingActivity_ViewBinding implements Unbinder {
  private ShearingActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still detach the click listener after the
   * field itself is cleared.
   */
  private View ivBackView;

  private View tvTmpView;

  public ShearingActivity_ViewBinding(ShearingActivity target) {
    // Binding from the activity uses its window's decor view as the root in which every id is
    // looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ShearingActivity_ViewBinding(final ShearingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it just handled, so a
    // rapid double tap on the back arrow or the category label runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tmp, "field 'tvTmp' and method 'onClick'");
    target.tvTmp = Utils.castView(view, R.id.tv_tmp, "field 'tvTmp'", AppCompatTextView.class);
    tvTmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myTaskMapImg = Utils.findRequiredViewAsType(source, R.id.my_task_map_img, "field 'myTaskMapImg'", AppCompatImageView.class);
    target.myTaskMapEdit = Utils.findRequiredViewAsType(source, R.id.my_task_map_edit, "field 'myTaskMapEdit'", AppCompatEditText.class);
    target.myTaskMapSearch = Utils.findRequiredViewAsType(source, R.id.my_task_map_search, "field 'myTaskMapSearch'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShearingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvTmp = null;
    target.myTaskMapImg = null;
    target.myTaskMapEdit = null;
    target.myTaskMapSearch = null;
    target.cardView = null;
    target.frameLayout = null;

    // Listeners are removed so the views no longer keep a reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTmpView.setOnClickListener(null);
    tvTmpView = null;
  }
}
