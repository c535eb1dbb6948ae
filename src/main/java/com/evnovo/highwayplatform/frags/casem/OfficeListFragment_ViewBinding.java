/*
 * Binds an OfficeListFragment to the views under a root view. The constructor looks up seven
 * required views by id and stores them in the fragment's fields. Clicks on the back icon, the
 * select text, the look button and the signature button all go to the fragment's single
 * onViewClicked handler, which must tell them apart by view id. Those four clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners. A second call
 * to unbind throws IllegalStateException.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OfficeListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on it becoming null to detect a
   * repeated call.
   */
  private OfficeListFragment target;

  /**
   * Kept only so unbind can remove the click listener. The fragment field mIvBack is nulled
   * separately.
   */
  private View ivBackView;

  private View tvSelectView;

  private View btnLookView;

  private View btnSignatureView;

  /**
   * source is the root to search. The quoted description strings are used in the error raised when
   * an id is missing or its view has the wrong type.
   */
  public OfficeListFragment_ViewBinding(final OfficeListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Each anonymous listener captures the final target, so the view holds a reference to the
    // fragment until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, recycler and check box are bound without click handling.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onViewClicked'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mCkAllSelect = Utils.findRequiredViewAsType(source, R.id.ckAllSelect, "field 'mCkAllSelect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'mBtnLook' and method 'onViewClicked'");
    target.mBtnLook = Utils.castView(view, R.id.btn_look, "field 'mBtnLook'", Button.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signature, "field 'mBtnSignature' and method 'onViewClicked'");
    target.mBtnSignature = Utils.castView(view, R.id.btn_signature, "field 'mBtnSignature'", Button.class);
    btnSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfficeListFragment target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target has already
    // been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSelect = null;
    target.mMRecyclerView = null;
    target.mCkAllSelect = null;
    target.mBtnLook = null;
    target.mBtnSignature = null;

    // Removing the listeners drops the views' references to the fragment captured by the anonymous
    // listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
    btnSignatureView.setOnClickListener(null);
    btnSignatureView = null;
  }
}
