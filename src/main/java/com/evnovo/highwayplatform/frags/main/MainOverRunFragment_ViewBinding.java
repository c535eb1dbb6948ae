/*
 * ButterKnife binding for MainOverRunFragment. It assigns the list, the banner, the scanner icon,
 * the scanner row and the header title, and puts a debouncing click listener on the scanner row.
 * unbind clears those fields and detaches that listener through the saved view reference, and a
 * second unbind throws.
 */
package com.evnovo.highwayplatform.frags.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.evnovo.highwayplatform.R;

public class MainOverRunFragment_ViewBinding implements Unbinder {
  private MainOverRunFragment target;

  private View llScannerView;

  public MainOverRunFragment_ViewBinding(final MainOverRunFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mIvScanner = Utils.findRequiredViewAsType(source, R.id.iv_scanner, "field 'mIvScanner'", ImageView.class);
    // Looked up once and then used both as a field and as the click target.
    view = Utils.findRequiredView(source, R.id.ll_scanner, "field 'llScanner' and method 'onViewClicked'");
    target.llScanner = Utils.castView(view, R.id.ll_scanner, "field 'llScanner'", LinearLayout.class);
    llScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one is called with no view argument, because only one
        // view triggers it.
        target.onViewClicked();
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MainOverRunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mBanner = null;
    target.mIvScanner = null;
    target.llScanner = null;
    target.mTvHeadTitle = null;

    llScannerView.setOnClickListener(null);
    llScannerView = null;
  }
}
