/*
 * Connects views from a layout to fields of a VehicleMonitorFragment and sends clicks from ten of
 * those views to the fragment's single onClick method. The constructor finds every view by id in
 * the given root, casts it to the field's type and stores it in the fragment. For each clickable
 * view it also keeps its own reference and attaches a debouncing listener. unbind reverses this:
 * it nulls the fragment's fields, detaches the listeners and drops its references. It must be
 * called at most once per instance.
 */
package com.evnovo.highwayplatform.ui.fence.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.R;

public class VehicleMonitorFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets this to null, which also marks the bindings
   * as cleared, so a second unbind finds null and throws.
   */
  private VehicleMonitorFragment target;

  /**
   * This and the other view7f fields hold each clickable view so unbind can remove its listener.
   * The fragment's own fields have already been nulled by then.
   */
  private View view7f080140;

  private View view7f08019c;

  private View view7f0801ac;

  private View view7f08009f;

  private View view7f080072;

  private View view7f0801dd;

  private View view7f0801a1;

  private View view7f080293;

  private View view7f080294;

  private View view7f080144;

  /**
   * source must contain every id listed below. Each required lookup throws IllegalStateException,
   * with the quoted description in its message, when the id is absent. So after construction none
   * of these fragment fields is null.
   */
  public VehicleMonitorFragment_ViewBinding(final VehicleMonitorFragment target, View source) {
    this.target = target;

    View view;
    // The map is only stored in the fragment and gets no listener here.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // The local view is reused for each clickable view in four steps: find it untyped, cast it to
    // the field type, save it in a view7f field, then attach the listener. The description names
    // both the field and the method so a failure points at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080140 = view;
    // After a click, a DebouncingOnClickListener ignores further clicks on any debounced listener
    // until a re-enable step posted to the main thread has run. A fast double tap on back
    // therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same target.onClick with the clicked view. The fragment has
        // to tell them apart, for example by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zoom_in, "field 'rlZoomIn' and method 'onClick'");
    target.rlZoomIn = Utils.castView(view, R.id.rl_zoom_in, "field 'rlZoomIn'", RelativeLayout.class);
    view7f08019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zoom_out, "field 'rlZoomOut' and method 'onClick'");
    target.rlZoomOut = Utils.castView(view, R.id.rl_zoom_out, "field 'rlZoomOut'", RelativeLayout.class);
    view7f0801ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_intercept, "field 'btnEndIntercept' and method 'onClick'");
    target.btnEndIntercept = Utils.castView(view, R.id.btn_end_intercept, "field 'btnEndIntercept'", AppCompatButton.class);
    view7f08009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_track, "field 'btnTrack' and method 'onClick'");
    target.btnTrack = Utils.castView(view, R.id.btn_track, "field 'btnTrack'", AppCompatButton.class);
    view7f080072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resource_apply, "field 'btnResourceApply' and method 'onClick'");
    target.btnResourceApply = Utils.castView(view, R.id.btn_resource_apply, "field 'btnResourceApply'", AppCompatButton.class);
    view7f0801dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llZoom is a field only, so unlike rlZoomIn and rlZoomOut it gets no listener and no view7f
    // reference.
    target.llZoom = Utils.findRequiredViewAsType(source, R.id.ll_zoom, "field 'llZoom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_refresh, "field 'rlRefresh' and method 'onClick'");
    target.rlRefresh = Utils.castView(view, R.id.rl_refresh, "field 'rlRefresh'", RelativeLayout.class);
    view7f0801a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llBtn is a field only and is not clickable through this class.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_state_success, "field 'tvStateSuccess' and method 'onClick'");
    target.tvStateSuccess = Utils.castView(view, R.id.tv_state_success, "field 'tvStateSuccess'", AppCompatTextView.class);
    view7f080293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_defeat, "field 'tvStateDefeat' and method 'onClick'");
    target.tvStateDefeat = Utils.castView(view, R.id.tv_state_defeat, "field 'tvStateDefeat'", AppCompatTextView.class);
    view7f080294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here until llMonWaringZfryPhone, views are stored without listeners, so unbind only has
    // to null them.
    target.rlZoom = Utils.findRequiredViewAsType(source, R.id.rl_zoom, "field 'rlZoom'", RelativeLayout.class);
    target.monWaringSiteSiteName = Utils.findRequiredViewAsType(source, R.id.mon_waring_site_siteName, "field 'monWaringSiteSiteName'", AppCompatTextView.class);
    target.monWaringSiteSiteCode = Utils.findRequiredViewAsType(source, R.id.mon_waring_site_siteCode, "field 'monWaringSiteSiteCode'", AppCompatTextView.class);
    target.monWaringSiteCar = Utils.findRequiredViewAsType(source, R.id.mon_waring_site_car, "field 'monWaringSiteCar'", AppCompatTextView.class);
    // Unlike its text neighbours, this view is cast to AppCompatImageView. The lookup throws if
    // the view with this id is of another type.
    target.monWaringSiteAddress = Utils.findRequiredViewAsType(source, R.id.mon_waring_site_address, "field 'monWaringSiteAddress'", AppCompatImageView.class);
    target.monWaringSiteLocation = Utils.findRequiredViewAsType(source, R.id.mon_waring_site_location, "field 'monWaringSiteLocation'", AppCompatTextView.class);
    target.includeMonWaringSite = Utils.findRequiredViewAsType(source, R.id.include_mon_waring_site, "field 'includeMonWaringSite'", ConstraintLayout.class);
    target.tvMonWaringZcryName = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zcry_name, "field 'tvMonWaringZcryName'", AppCompatTextView.class);
    target.tvMonDeptName = Utils.findRequiredViewAsType(source, R.id.tv_mon_deptName, "field 'tvMonDeptName'", AppCompatTextView.class);
    target.tvMonWaringZcryNumber = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zcry_number, "field 'tvMonWaringZcryNumber'", AppCompatTextView.class);
    target.tvMonWaringZcryLaction = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zcry_laction, "field 'tvMonWaringZcryLaction'", AppCompatTextView.class);
    target.tvMonWaringZcryCar = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zcry_car, "field 'tvMonWaringZcryCar'", AppCompatTextView.class);
    target.tvMonWaringZcryCarHelp = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zcry_carHelp, "field 'tvMonWaringZcryCarHelp'", AppCompatTextView.class);
    // The phone text view itself gets no listener; clicks are taken by the layout bound next.
    target.tvMonWaringZfryPhone = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zfry_phone, "field 'tvMonWaringZfryPhone'", AppCompatTextView.class);
    // The clickable element is this LinearLayout, so a tap anywhere on it calls onClick with the
    // layout as v, not the phone text view.
    view = Utils.findRequiredView(source, R.id.ll_mon_waring_zfry_phone, "field 'llMonWaringZfryPhone' and method 'onClick'");
    target.llMonWaringZfryPhone = Utils.castView(view, R.id.ll_mon_waring_zfry_phone, "field 'llMonWaringZfryPhone'", LinearLayout.class);
    view7f080144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last lookup. If any earlier lookup threw, the fragment is left with only some
    // fields set and no Unbinder is returned.
    target.includeMonWaringZcry = Utils.findRequiredViewAsType(source, R.id.include_mon_waring_zcry, "field 'includeMonWaringZcry'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local first so the field can be cleared before the fragment's fields
    // are nulled.
    VehicleMonitorFragment target = this.target;
    // A second call, or a call after a failed clear, ends here with an exception rather than a
    // NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its layout without holding references to
    // its views.
    target.map = null;
    target.ivBack = null;
    target.rlZoomIn = null;
    target.rlZoomOut = null;
    target.btnEndIntercept = null;
    target.btnTrack = null;
    target.btnResourceApply = null;
    target.llZoom = null;
    target.rlRefresh = null;
    target.llBtn = null;
    target.tvStateSuccess = null;
    target.tvStateDefeat = null;
    target.rlZoom = null;
    target.monWaringSiteSiteName = null;
    target.monWaringSiteSiteCode = null;
    target.monWaringSiteCar = null;
    target.monWaringSiteAddress = null;
    target.monWaringSiteLocation = null;
    target.includeMonWaringSite = null;
    target.tvMonWaringZcryName = null;
    target.tvMonDeptName = null;
    target.tvMonWaringZcryNumber = null;
    target.tvMonWaringZcryLaction = null;
    target.tvMonWaringZcryCar = null;
    target.tvMonWaringZcryCarHelp = null;
    target.tvMonWaringZfryPhone = null;
    target.llMonWaringZfryPhone = null;
    target.includeMonWaringZcry = null;

    // Each anonymous listener captured target. Removing the listeners means the views no longer
    // reach the fragment through them. All ten references were set in the constructor, so none is
    // null on the first unbind.
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
    view7f0801dd.setOnClickListener(null);
    view7f0801dd = null;
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f080293.setOnClickListener(null);
    view7f080293 = null;
    view7f080294.setOnClickListener(null);
    view7f080294 = null;
    view7f080144.setOnClickListener(null);
    view7f080144 = null;
  }
}
