/*
 * Base fragment for the Fragmentation library that inflates its layout once and reuses that root
 * view whenever the view is created again, binding views with ButterKnife only on the first
 * inflation. Arguments reach initArgs at attach time, initStateView runs once the view exists, and
 * initData runs from the library's lazy-init hook. A loading dialog is created on each
 * onCreateView and shown or hidden through helper methods. OkGo requests tagged with this fragment
 * are cancelled in onDestroyView, and further helpers toggle panels, set the toolbar back button
 * and open the dialer.
 */
package com.evnovo.dc.common.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.evnovo.dc.common.R;
import com.evnovo.dc.utils.DialogHelper;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {

    /**
     * Cached root, kept after onDestroyView so that a later onCreateView returns the same view and
     * does not bind the widgets again.
     */
    protected View mRoot;
    protected Unbinder mRootUnBinder;
    protected Dialog mLoadingDialog = null;
    /**
     * Simple class name of the concrete subclass, set in onCreateView.
     */
    protected String TAG;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on each attach, before any view exists, so initArgs must not touch views.
        initArgs(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TAG = this.getClass().getSimpleName();
        // Only the first call inflates and binds. Later calls detach the cached root from its old
        // parent first, because a view can have only one parent and adding it again would fail.
        if (mRoot == null) {
            View root = inflater.inflate(getContentLayoutId(), container, false);
            initWidget(root);
            mRoot = root;
        } else {
            if (mRoot.getParent() != null) {
                ((ViewGroup) mRoot.getParent()).removeView(mRoot);
            }
        }
        // Each view creation builds a new dialog that replaces the previous one.
        mLoadingDialog = DialogHelper.getLoadingDialog(getActivity());
        return mRoot;
    }

    @Override
    public View getView() {
        // Returns the cached root, so the value stays set after onDestroyView and is null only
        // before the first onCreateView.
        return mRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStateView(savedInstanceState);
    }

    protected void initStateView(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data loads when the library first calls onLazyInitView, not when the view is created.
        initData();
    }

    protected void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @CallSuper
    protected void initWidget(View root) {
        // Subclasses must call super, so the binding against the root exists before they use bound
        // fields.
        mRootUnBinder = ButterKnife.bind(this, root);
    }

    protected  void initArgs(Bundle bundle) {

    }

    protected abstract int getContentLayoutId();

    protected void showLoadingDialog() {
        if (mLoadingDialog!=null){
            mLoadingDialog.show();
        }
    }

    protected void showLoadingDialog(String msg) {
        if (mLoadingDialog!=null){
            // Expects the dialog layout to contain tv_load_dialog; the text is set before the
            // dialog is shown.
            TextView msgText = mLoadingDialog.findViewById(R.id.tv_load_dialog);
            msgText.setText(msg);
            mLoadingDialog.show();
        }
    }

    protected void hideLoadingDialog() {
        // Dismisses only a dialog that is currently showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    //隐藏控件
    protected void gone(View... args) {
        if (args != null && args.length > 0) {
            for (View view : args) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    //展示控件
    protected void visible(View... args) {
        if (args != null && args.length > 0) {
            for (View view : args) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A GONE panel is shown with the down icon, and a VISIBLE or INVISIBLE one is hidden with the
     * up icon. Bounds are set because setCompoundDrawables, unlike its intrinsic-bounds variant,
     * draws nothing without them.
     */
    protected void changIconExpansion(final LinearLayout expansion, final TextView imgExpansion) {
        if (expansion.getVisibility() == View.GONE) {
            visible(expansion);
            Drawable drawable = getResources().getDrawable(R.drawable.ico_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            imgExpansion.setCompoundDrawables(null,null,drawable,null);

        } else {
            gone(expansion);
            Drawable drawable = getResources().getDrawable(R.drawable.ico_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            imgExpansion.setCompoundDrawables(null,null,drawable,null);
        }
    }

    /**
     * The label's selected state is the inverse of the panel's visibility: hiding the panel
     * selects it and showing the panel clears it. Any state other than VISIBLE counts as hidden.
     */
    protected void changSelectExpansion(final LinearLayout expansion, final TextView imgExpansion) {
        if (expansion.getVisibility() == View.VISIBLE) {
            gone(expansion);
            imgExpansion.setSelected(true);
        } else {
            imgExpansion.setSelected(false);
            visible(expansion);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels OkGo requests tagged with this fragment, so their callbacks do not run after the
        // view is gone.
        OkGo.getInstance().cancelTag(this);
    }

    protected void initToolbarNav(Toolbar toolbar) {
        if(toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // _mActivity is the host activity kept by SupportFragment.
                    _mActivity.onBackPressed();
                }
            });
        }
    }

    protected abstract void onRetry();

    public void dealPhone(String phone) {
        // An empty or null number shows a toast. Otherwise the dialer opens with the number filled
        // in, which needs no call permission.
        if (TextUtils.isEmpty(phone)) {
            BaseApplication.showToast("手机号码不能为空");
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
