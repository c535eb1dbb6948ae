/*
 * Shows a bundled HTML guide page, chosen by a number from 1 to 5 passed in the launching Intent,
 * in an X5 web view with a progress bar. show puts the number under the "type" extra, and initArgs
 * reads it back. initWidget sets the title, attaches the progress listener and then loads the
 * matching asset page through showType. The lifecycle methods resume, stop and destroy that same
 * web view.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.utils.ToastUtils;
import com.ycbjie.webviewlib.utils.X5WebUtils;
import com.ycbjie.webviewlib.view.X5WebView;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;

/**
 * 指导说明
 */
public class WebViewDetailActivity extends ToolbarActivity {

    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.pro_bar)
    ProgressBar proBar;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    /**
     * Page selector read in initArgs, where each value from 1 to 5 has a page in showType.
     */
    private int type;

    /**
     * Uses the same progress handling as SimpleWebActivity: the bar is hidden at 100 or on
     * hindProgressBar, and shown with the value otherwise.
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void hindProgressBar() {
            proBar.setVisibility(View.GONE);
        }

        @Override
        public void showErrorView(int type) {

        }

        @Override
        public void showTitle(String title) {
        }

        @Override
        public void startProgress(int newProgress) {
            if (newProgress == 100) {
                proBar.setVisibility(View.GONE);
            } else {
                proBar.setVisibility(View.VISIBLE);
                proBar.setProgress(newProgress);
            }
        }
    };

    public static void show(Context context, int type) {
        Intent intent = new Intent(context, WebViewDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // getInt returns 0 when the extra is missing, and 0 is rejected here, so 0 cannot serve as
        // a page number.
        type = bundle.getInt("type");
        return type != 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        mToolbar.setNavigationIcon(R.drawable.ico_back_b);
        mToolbar.setTitle("");
        mTxtTitle.setText("具体步骤");
        // initWebView runs before showType so that the listeners are in place when the page load
        // starts.
        initWebView();
        showType(type);

    }

    private void initWebView() {
        webView.getSettings();
        webView.getX5WebChromeClient().setWebListener(interWebListener);
        webView.getX5WebViewClient().setWebListener(interWebListener);
        // Being offline only produces a toast, and the pages are local assets that load either
        // way.
        if (!X5WebUtils.isConnected(this)) {
            ToastUtils.showRoundRectToast("请先连接上网络");
        }
    }

    private void showType(int type) {
        // Loads a page from the app's assets folder. A value outside 1 to 5, for example 6, loads
        // nothing and leaves the view blank.
        switch (type) {
            case 1:
                webView.loadUrl("file:///android_asset/guide/html/huawei_cn.html");
                break;
            case 2:
                webView.loadUrl("file:///android_asset/guide/html/mi_cn.html");
                break;
            case 3:
                webView.loadUrl("file:///android_asset/guide/html/oppo_cn.html");
                break;
            case 4:
                webView.loadUrl("file:///android_asset/guide/html/vivo_cn.html");
                break;
            case 5:
                webView.loadUrl("file:///android_asset/guide/html/Samsung_cn.html");
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            webView.stop();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_web_view_detail;
    }

    @Override
    protected void onDestroy() {
        // webView is set to null after destroy so that null-checked uses skip it. Exceptions are
        // only logged, so super.onDestroy still runs.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Logger.show("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }
}
