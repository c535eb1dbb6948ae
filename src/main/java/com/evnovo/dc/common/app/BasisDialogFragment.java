/*
 * Gives title-less dialogs one setup order and teardown path. Arguments are read on attach, and
 * onCreateView inflates the subclass layout and binds it. Data loading starts only once the view
 * exists. On view destruction, requests tagged with the dialog are cancelled and the view bindings
 * are released.
 */
package com.evnovo.dc.common.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evnovo.dc.common.R;
import com.evnovo.dc.common.widget.SimpleMultiStateView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;

/**
 * Base dialog fragment without a title: initArgs on attach, then the layout, initWidget (binds
 * the views; the dialog already exists) and initData once the view is created.
 */
public abstract class BasisDialogFragment extends DialogFragment {

    protected View mRoot;
    protected Unbinder mRootUnBinder;
    /**
     * Null when the layout has no view with id SimpleMultiStateView.
     */
    protected SimpleMultiStateView mSimpleMultiStateView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreate, so arguments are ready before any view work; the bundle is null
        // when no arguments were set.
        initArgs(getArguments());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the dialog is created; a theme of 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRoot = inflater.inflate(getContentLayoutId(), container, false);
        // An override must call super, or the bound fields and mSimpleMultiStateView stay null.
        initWidget(mRoot);
        return mRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected void initArgs(Bundle bundle) {
    }

    @CallSuper
    protected void initWidget(View root) {
        mRootUnBinder = ButterKnife.bind(this, root);
        mSimpleMultiStateView = root.findViewById(R.id.SimpleMultiStateView);
    }

    protected void gone(View... views) {
        for (View view : views) {
            // Null entries are skipped, so views missing from a layout can be passed.
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    protected void initData() {
    }

    protected abstract int getContentLayoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests tagged with this dialog are cancelled so their callbacks do not reach dead views.
        OkGo.getInstance().cancelTag(this);
        if (mRootUnBinder != null) {
            mRootUnBinder.unbind();
            // Clearing the reference makes a repeated onDestroyView skip the unbind.
            mRootUnBinder = null;
        }
    }
}
