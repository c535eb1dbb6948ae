/*
 * Binds the map-inspection fragment's layout views to the fragment's fields, and sends clicks on
 * six of those views to its single onClick method. The constructor looks up each view by id in
 * source; a required view that is missing or of the wrong class stops construction with an
 * exception. The binder keeps its own references to the clickable views so that unbind can detach
 * their listeners. unbind clears everything it set and may run once per binder; a second call
 * throws.
 */
package com.evnovo.highwayplatform.frags.control;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.R;

public class InspectionCarMapFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark the bindings as already
   * cleared.
   */
  private InspectionCarMapFragment target;

  /**
   * The clickable views are held separately from the fragment's fields, so unbind can still reach
   * them after it has nulled those fields.
   */
  private View ivBackView;

  private View ivLocationView;

  private View ivAddView;

  private View ivReduceView;

  private View btnNoPassView;

  private View btnPassView;

  public InspectionCarMapFragment_ViewBinding(final InspectionCarMapFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if R.id.map is absent from source or is not a MapView; the
    // quoted text only names the field in that failure message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // Lookup and cast are separate steps because the same view is both stored as a typed field and
    // kept as a plain View for its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before it forwards the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so that method must
        // branch on the view's id.
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'onClick'");
    target.mIvLocation = Utils.castView(view, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardViewLocation = Utils.findRequiredViewAsType(source, R.id.cardView_location, "field 'mCardViewLocation'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onClick'");
    target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardViewZoom = Utils.findRequiredViewAsType(source, R.id.cardView_zoom, "field 'mCardViewZoom'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_no_pass, "field 'mBtnNoPass' and method 'onClick'");
    target.mBtnNoPass = Utils.castView(view, R.id.btn_no_pass, "field 'mBtnNoPass'", Button.class);
    btnNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onClick'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    target.mCardViewBtn = Utils.findRequiredViewAsType(source, R.id.cardView_btn, "field 'mCardViewBtn'", CardView.class);
    // attach is bound as a plain View, so no class check is made for it.
    target.attach = Utils.findRequiredView(source, R.id.attach, "field 'attach'");
  }

  @Override
  public void unbind() {
    InspectionCarMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind call hits the guard above instead of
    // touching the fragment again.
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the destroyed view tree.
    target.mMapView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvLocation = null;
    target.mCardViewLocation = null;
    target.mIvAdd = null;
    target.mIvReduce = null;
    target.mCardViewZoom = null;
    target.mBtnNoPass = null;
    target.mBtnPass = null;
    target.mLlPass = null;
    target.mCardViewBtn = null;
    target.attach = null;

    // Each anonymous listener holds the fragment, so removing the listeners stops the views from
    // keeping the fragment reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    btnNoPassView.setOnClickListener(null);
    btnNoPassView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
  }
}
