/*
 * Shows one http or https page, passed in the launching Intent, inside an X5 web view with a
 * progress bar. show builds the Intent, and initArgs reads the address back from its extras.
 * initWidget then sets up zoom, loads the page and hooks the shared listener into the view's
 * chrome and page clients. The lifecycle methods resume, stop and finally destroy that same web
 * view.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebSettings;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.utils.ToastUtils;
import com.ycbjie.webviewlib.utils.X5WebUtils;
import com.ycbjie.webviewlib.view.X5WebView;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;

public class SimpleWebActivity extends ToolbarActivity {

    /**
     * Extra key shared by show, which writes the address, and initArgs, which reads it back.
     */
    public static final String NEW_URL = "NEW_URL";

    private String url;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.pro_bar)
    ProgressBar proBar;

    /**
     * Receives progress callbacks from the web view's clients and only drives proBar. The error
     * and title callbacks do nothing.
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
            // At 100 the bar is hidden, and any lower value, for example 40, shows the bar at that
            // value.
            if (newProgress == 100) {
                proBar.setVisibility(View.GONE);
            } else {
                proBar.setVisibility(View.VISIBLE);
                proBar.setProgress(newProgress);
            }
        }
    };


    public static void show(Context context, String url) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra(NEW_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        url = bundle.getString(NEW_URL);
        // Returns false for a missing or empty extra, since getString returns null when the key is
        // absent.
        return !TextUtils.isEmpty(url);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setNavigationIcon(R.drawable.ico_back_b);
        mToolbar.setTitle("许可验真");
        WebSettings webSettings = webView.getSettings();
        // 支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        //是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(false);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        //设置此属性，可任意比例缩放。大视图模式
        webSettings.setUseWideViewPort(true);
        if (TextUtils.isEmpty(url)) {
            App.showToast("未识别内容");
        } else {
            if (url.startsWith("https://") || url.startsWith("http://")) {
                webView.loadUrl(url);
                webView.getX5WebChromeClient().setWebListener(interWebListener);
                webView.getX5WebViewClient().setWebListener(interWebListener);
                // The connectivity check only warns, because the page load has already been
                // started above.
                if (!X5WebUtils.isConnected(this)) {
                    ToastUtils.showRoundRectToast("请先连接上网络");
                }
            } else {
                App.showToast("当前识别的内容为：" + url);
            }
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
        return R.layout.activity_simple_web;
    }

    @Override
    protected void onDestroy() {
        // webView is set to null after destroy so that later null-checked uses skip it. An
        // exception from the web view is only logged, so super.onDestroy still runs.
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
