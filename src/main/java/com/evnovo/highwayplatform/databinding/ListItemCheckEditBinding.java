/*
 * Data-binding base for the list_item_check_edit layout. It exposes the layout's four EditTexts,
 * remove icon, remove text, self-address row and site TextView as final fields, and holds the
 * bound CheckListBean in mItem. Subclasses implement setItem; ListItemCheckEditBindingImpl fills
 * the views from the bean and writes edits back. Every static inflate and bind call passes this
 * layout id to ViewDataBinding helpers, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnovo.highwayplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.letter.CheckListBean;

public abstract class ListItemCheckEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final EditText editSelfAddress;

  @NonNull
  public final EditText editSpec;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llSelfAddress;

  @NonNull
  public final TextView tvRemoveItem;

  @NonNull
  public final TextView tvSite;

  /**
   * Written by setItem in the implementation and read by getItem and the reverse-edit listeners;
   * it may be null.
   */
  @Bindable
  protected CheckListBean mItem;

  /**
   * _localFieldCount is the number of observed local fields; the implementation passes 0.
   */
  protected ListItemCheckEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, EditText editNumber, EditText editSelfAddress, EditText editSpec,
      ImageView ivRemove, LinearLayout llSelfAddress, TextView tvRemoveItem, TextView tvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.editNumber = editNumber;
    this.editSelfAddress = editSelfAddress;
    this.editSpec = editSpec;
    this.ivRemove = ivRemove;
    this.llSelfAddress = llSelfAddress;
    this.tvRemoveItem = tvRemoveItem;
    this.tvSite = tvSite;
  }

  public abstract void setItem(@Nullable CheckListBean item);

  @Nullable
  public CheckListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemCheckEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCheckEditBinding>inflateInternal(inflater, R.layout.list_item_check_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ListItemCheckEditBinding>inflateInternal(inflater, R.layout.list_item_check_edit, null, false, component);
  }

  public static ListItemCheckEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so the view must come from
    // list_item_check_edit.
    return (ListItemCheckEditBinding)bind(component, view, R.layout.list_item_check_edit);
  }
}
