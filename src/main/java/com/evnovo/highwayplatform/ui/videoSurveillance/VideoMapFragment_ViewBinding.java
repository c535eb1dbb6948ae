/*
 * Extends the base map binding: the super constructor binds the inherited fields, then txtTitle is
 * bound and the back view's clicks are routed to onClick. DebouncingOnClickListener ignores repeat
 * clicks that come in quick succession. unbind clears its own field and listener before
 * super.unbind, and a second call throws.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.base.BaseMapFragment_ViewBinding;

public class VideoMapFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  private VideoMapFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view7f090363;

  public VideoMapFragment_ViewBinding(final VideoMapFragment target, View source) {
    super(target, source);

    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    view7f090363 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090363.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    // Removing the listener stops a click from reaching the fragment after unbind has nulled the
    // target.
    view7f090363.setOnClickListener(null);
    view7f090363 = null;

    super.unbind();
  }
}
