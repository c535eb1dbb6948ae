/*
 * Connects an OverrunPermissionQueryFragment to the views of its inflated layout. The constructor
 * looks up each required view by id, casts it to the declared type and stores it in the fragment's
 * field. It also routes taps on the back, scan and camera icons to the fragment's single
 * onClick(View). unbind() reverses all of this, may run only once, and leaves the fragment's view
 * fields null.
 */
package com.evnovo.highwayplatform.ui.overrunpermissionquery;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverrunPermissionQueryFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(). Its being null afterwards is how a second unbind() is detected.
   */
  private OverrunPermissionQueryFragment target;

  /**
   * Kept apart from the fragment's field so unbind() can still remove the listener after
   * target.ivBack is nulled. The same holds for ivScanView and ivCameraView.
   */
  private View ivBackView;

  private View ivScanView;

  private View ivCameraView;

  public OverrunPermissionQueryFragment_ViewBinding(final OverrunPermissionQueryFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field and method, if the layout lacks this id, so the layout must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps. Each of the three icons passes the tapped
    // view, so the one onClick handler can branch on which icon was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", AppCompatImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myTaskMapImg = Utils.findRequiredViewAsType(source, R.id.my_task_map_img, "field 'myTaskMapImg'", AppCompatImageView.class);
    target.myTaskMapEdit = Utils.findRequiredViewAsType(source, R.id.my_task_map_edit, "field 'myTaskMapEdit'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onClick'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", AppCompatImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myTaskMapSearch = Utils.findRequiredViewAsType(source, R.id.my_task_map_search, "field 'myTaskMapSearch'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OverrunPermissionQueryFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivScan = null;
    target.myTaskMapImg = null;
    target.myTaskMapEdit = null;
    target.ivCamera = null;
    target.myTaskMapSearch = null;
    target.cardView = null;
    target.mRecyclerView = null;

    // Removing the listeners releases the anonymous classes, which hold the fragment captured in
    // the constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
  }
}
