/*
 * Wires PersonListFragment's view fields and search-button click to the inflated layout, and
 * reverses that on unbind. Each view is found by id and cast to its field's type, failing with the
 * quoted field description if it is missing; the search button also gets a debouncing listener
 * that forwards to onViewClicked. That button is kept in btnSearchView so unbind can detach its
 * listener.
 */
package com.evnovo.highwayplatform.frags.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class PersonListFragment_ViewBinding implements Unbinder {
  private PersonListFragment target;

  /**
   * Held only so unbind can remove this button's click listener.
   */
  private View btnSearchView;

  public PersonListFragment_ViewBinding(final PersonListFragment target, View source) {
    this.target = target;

    target.mEditPerson = Utils.findRequiredViewAsType(source, R.id.edit_person, "field 'mEditPerson'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonListFragment target = this.target;
    // unbind works once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPerson = null;
    target.mBtnSearch = null;
    target.mMRecyclerView = null;
    target.mSwipeLayout = null;

    // Detaching the listener drops the button's reference to the fragment held through the
    // forwarding callback.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
