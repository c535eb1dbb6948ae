/*
 * Connects the map fragment's views and click handling to an AxisWeightMapFragment. The
 * constructor looks up each view by id in the inflated layout and writes it into the fragment's
 * fields. It attaches a debouncing listener to seven child views and to the layout root. Each
 * listener forwards to the fragment's onClick. unbind() must be called once when the views go
 * away: it clears the fragment's view fields and removes every listener it attached.
 */
package com.evnovo.highwayplatform.frags.axis;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.R;

public class AxisWeightMapFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() sets it to null; a null value is how a second unbind()
   * call is detected.
   */
  private AxisWeightMapFragment target;

  /**
   * Each clickable view is kept in its own field only so that unbind() can remove the listener
   * from the exact view it was set on.
   */
  private View ivBackView;

  private View ivLocationView;

  private View ivAddView;

  private View ivReduceView;

  private View tvStatusView;

  private View tvSelectCityView;

  private View tvSelectAreaCodeView;

  private View sourceView;

  /**
   * Any id missing from source, or bound to a view of another type, makes the Utils lookup throw
   * at once, so the layout and these ids must stay in step.
   */
  public AxisWeightMapFragment_ViewBinding(final AxisWeightMapFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    View view;
    // The description string is used only in the exception message when the view is absent; it
    // names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that comes before the previous click has been reset on
    // the main thread, which guards against double taps across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onClick'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'mTvSelectCity' and method 'onClick'");
    target.mTvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'mTvSelectCity'", TextView.class);
    tvSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_areaCode, "field 'mTvSelectAreaCode' and method 'onClick'");
    target.mTvSelectAreaCode = Utils.castView(view, R.id.tv_select_areaCode, "field 'mTvSelectAreaCode'", TextView.class);
    tvSelectAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout root itself is made clickable, so taps that no child consumes reach this
    // listener.
    view = source;
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The root view calls the no-argument onClick overload, which is separate from the
        // per-view onClick(View) used by the child views.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AxisWeightMapFragment target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's references lets the destroyed view tree be collected while the
    // fragment instance lives on.
    target.mMapView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvLocation = null;
    target.mCardViewLocation = null;
    target.mIvAdd = null;
    target.mIvReduce = null;
    target.mCardViewZoom = null;
    target.mTvStatus = null;
    target.mEditSearch = null;
    target.mTvSelectCity = null;
    target.mNestedScrollView = null;
    target.mTvSelectAreaCode = null;

    // Listeners are removed as well, because each anonymous listener holds the fragment through
    // the captured final target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvSelectCityView.setOnClickListener(null);
    tvSelectCityView = null;
    tvSelectAreaCodeView.setOnClickListener(null);
    tvSelectAreaCodeView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
