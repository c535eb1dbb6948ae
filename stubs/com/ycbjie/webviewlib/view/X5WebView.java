// Stand-in for WebViewLib (com.ycbjie.webviewlib), which no reachable registry serves: Tencent's WebView (tbssdk, served) with
// JavaScript on and the chrome/view clients that report to an InterWebListener; resume/stop hand on to onResume/onPause.
package com.ycbjie.webviewlib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    private final X5WebChromeClient chromeClient = new X5WebChromeClient();
    private final X5WebViewClient viewClient = new X5WebViewClient();

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(chromeClient);
        setWebViewClient(viewClient);
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return chromeClient;
    }

    public X5WebViewClient getX5WebViewClient() {
        return viewClient;
    }

    public void resume() {
        onResume();
    }

    public void stop() {
        onPause();
    }
}
