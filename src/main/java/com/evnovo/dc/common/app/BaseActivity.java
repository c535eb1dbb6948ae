/*
 * Base activity that runs a fixed setup sequence in onCreate, with hooks that subclasses may
 * override: window setup, an argument check, the layout, pre-widget work, view binding, state-view
 * setup and data loading. If initArgs returns false, the activity finishes without setting any
 * layout. An optional SimpleMultiStateView, found by id, backs the BaseView calls that switch
 * between loading, content, error, no-network and empty states, and its reload action leads to
 * onRetry. getResources also pins the font scale to 1, so the system text-size setting does not
 * change sp sizes.
 */
package com.evnovo.dc.common.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.R;
import com.evnovo.dc.common.widget.MultiStateView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity implements BaseView {

    Unbinder unbinder;
    /**
     * Null when the layout has no view with this id; every state method checks for null, so
     * layouts without it simply ignore state changes.
     */
    SimpleMultiStateView mSimpleMultiStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the extras check, so window setup happens even when the activity then
        // finishes at once.
        initWidows();
        // Order matters: views are bound and the state view is looked up in initWidget before
        // initStateView reads it, and initData comes last so it can use both.
        if (initArgs(getIntent().getExtras())) {
            setContentView(getContentLayoutId());
            initBefore(savedInstanceState);
            initWidget();
            initStateView();
            initData();
        } else {
            // A false result from initArgs ends the activity before any layout is set.
            finish();
        }
    }

    protected void initWidows() {}
    //预留：初始化参数，传递过来Intent中的值，有可能不需要参数，所以可以不用覆盖
    protected boolean initArgs(Bundle extras) {
        // The default accepts any extras, including none.
        return true;
    }

    //预留：控件初始化前的一些操作，有可能不需要，所以可以不用
    protected void initBefore(Bundle savedInstanceState) {}

    protected void initData() {}

    @CallSuper
    protected void initWidget() {
        // Subclasses that override this must call super, because the binding and the state-view
        // lookup happen here and initStateView depends on that lookup.
        unbinder = ButterKnife.bind(this);
        mSimpleMultiStateView = findViewById(R.id.SimpleMultiStateView);
    }

    private void initStateView() {
        if (mSimpleMultiStateView == null) return;
        // Registers the four state layouts, builds the view, then forwards reload clicks to
        // onRetry.
        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty)
                .setRetryResource(R.layout.view_retry)
                .setLoadingResource(R.layout.view_loading)
                .setNoNetResource(R.layout.view_nonet)
                .build().setonReLoadlistener(new MultiStateView.onReLoadlistener() {

            @Override
            public void onReload() {
                onRetry();
            }
        });
    }

    protected abstract int getContentLayoutId();

    //setStatusBarColor默认透明度
    protected void setStatusBarColor(@ColorInt int colorResId)
    {
        int alpha = 112;//0-255
        // Delegates to the two-argument version with a fixed default alpha.
        setStatusBarColor(colorResId,alpha);
    }

    //设置状态栏颜色
    public void setStatusBarColor(@ColorInt int colorResId,int alpha)
    {
        // Passes the colour and alpha to StatusBarUtil's swipe-back variant.
        StatusBarUtil.setColorForSwipeBack(this, colorResId, alpha);
    }

    //隐藏控件
    protected void gone(View... args) {
        // A null array and null entries are skipped, so callers can pass views that may be absent
        // from this layout.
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

    @Override
    public void showLoading() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showLoadingView();
        }
    }

    @Override
    public void showSuccess() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showContent();
        }
    }

    @Override
    public void showFail() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showErrorView();
        }
    }

    @Override
    public void showNoNet() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showNoNetView();
        }
    }

    /**
     * Empty by default and reached from the state view's reload listener, so a retry does nothing
     * unless a subclass overrides it.
     */
    @Override
    public void onRetry() {

    }

    public void showEmptyView() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showEmptyView();
        }
    }

    @Override
    public Resources getResources() {
        //禁止APP调用系统字体的大小FontScale(没有该值为1),并根据FontScale计算出应有的高度。
        Resources res = super.getResources();
        Configuration newConfig = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();

        // Example: a fontScale of 1.3 is reset to 1.0, the resources are rebuilt from a context
        // with that configuration, and scaledDensity becomes equal to density, so sp sizes render
        // like dp.
        if (res != null && newConfig.fontScale != 1) {
            newConfig.fontScale = 1.0f;
            Context ctx = createConfigurationContext(newConfig);
            res = ctx.getResources();
            metrics.scaledDensity = metrics.density * newConfig.fontScale;
        }
        return res;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
