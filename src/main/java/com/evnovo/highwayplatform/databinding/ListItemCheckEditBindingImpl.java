/*
 * Concrete binding for list_item_check_edit that keeps five text views and a CheckListBean in step
 * in both directions. setItem stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies evidenceName, number, specification, registerAddress and
 * registerAddressOther into the views. When bit 0x2 is set, as after invalidateAll, each view also
 * gets a TextWatcher whose InverseBindingListener reads the current text and calls the matching
 * setter on the current mItem. mDirtyFlags is the shared state and is read and written only inside
 * synchronized(this).
 */
package com.evnovo.highwayplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evnovo.highwayplatform.R;

public class ListItemCheckEditBindingImpl extends ListItemCheckEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id go to fixed indexes 6, 7 and 8 of the bindings array; indexes 0
        // to 5 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_remove_item, 6);
        sViewsWithIds.put(R.id.iv_remove, 7);
        sViewsWithIds.put(R.id.ll_self_address, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.evidenceName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // mItem is read when the text changes, so after setItem an edit lands on the new bean;
            // with no item the typed text is not stored.
            com.evnovo.highwayplatform.model.bean.letter.CheckListBean item = mItem;
            if (item != null) {
                item.setEvidenceName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener editNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.number
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNumber);
            // Same pattern for editNumber, feeding setNumber.
            com.evnovo.highwayplatform.model.bean.letter.CheckListBean item = mItem;
            if (item != null) {
                item.setNumber(callbackArg_0);
            }
        }
    };
    private InverseBindingListener editSelfAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.registerAddressOther
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSelfAddress);
            // Same pattern for editSelfAddress, feeding setRegisterAddressOther.
            com.evnovo.highwayplatform.model.bean.letter.CheckListBean item = mItem;
            if (item != null) {
                item.setRegisterAddressOther(callbackArg_0);
            }
        }
    };
    private InverseBindingListener editSpecandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.specification
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSpec);
            // Same pattern for editSpec, feeding setSpecification.
            com.evnovo.highwayplatform.model.bean.letter.CheckListBean item = mItem;
            if (item != null) {
                item.setSpecification(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvSiteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.registerAddress
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSite);
            // Same pattern for tvSite, feeding setRegisterAddress.
            com.evnovo.highwayplatform.model.bean.letter.CheckListBean item = mItem;
            if (item != null) {
                item.setRegisterAddress(callbackArg_0);
            }
        }
    };
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind; -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    public ListItemCheckEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views, indexes 0 to 8, from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemCheckEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: editName is index 1, editSpec 2, editNumber 3, tvSite 4, editSelfAddress
        // 5, tvRemoveItem 6, ivRemove 7, llSelfAddress 8; index 0 is the root CardView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags once the views are located.
        this.editName.setTag(null);
        this.editNumber.setTag(null);
        this.editSelfAddress.setTag(null);
        this.editSpec.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSite.setTag(null);
        setRootTag(root);
        // The first pass then both fills the text and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which loses nothing because 0x2 also
                // passes the 0x3 text check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: item
        if (1 == variableId) {
            setItem((com.evnovo.highwayplatform.model.bean.letter.CheckListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnovo.highwayplatform.model.bean.letter.CheckListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told first, and then a rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so any change made during this pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEvidenceName = null;
        java.lang.String itemRegisterAddressOther = null;
        java.lang.String itemSpecification = null;
        com.evnovo.highwayplatform.model.bean.letter.CheckListBean item = mItem;
        java.lang.String itemNumber = null;
        java.lang.String itemRegisterAddress = null;

        // 0x3 matches either bit. After setItem on a row that is already bound, the flags are 0x1,
        // so the text is copied but the watchers are not set again; on the first pass the flags
        // are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five strings stay null and are passed to setText as null.
                if (item != null) {
                    // read item.evidenceName
                    itemEvidenceName = item.getEvidenceName();
                    // read item.registerAddressOther
                    itemRegisterAddressOther = item.getRegisterAddressOther();
                    // read item.specification
                    itemSpecification = item.getSpecification();
                    // read item.number
                    itemNumber = item.getNumber();
                    // read item.registerAddress
                    itemRegisterAddress = item.getRegisterAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, itemEvidenceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNumber, itemNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSelfAddress, itemRegisterAddressOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSpec, itemSpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSite, itemRegisterAddress);
        }
        // Only the full-rebind bit attaches watchers, and here only invalidateAll sets that bit.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, on and after callbacks are null, so each watcher only calls its inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSelfAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSelfAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSpec, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSpecandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSiteandroidTextAttrChanged);
        }
    }
}
