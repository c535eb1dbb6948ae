// Stand-in for WebViewLib (com.ycbjie.webviewlib), which no reachable registry serves: tells the InterWebListener when a page
// has finished (hide the progress bar) or failed (show the error view, with the error code).
package com.ycbjie.webviewlib.view;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.utils.X5LogUtils;

public class X5WebViewClient extends WebViewClient {
    private InterWebListener listener;

    public void setWebListener(InterWebListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) listener.hindProgressBar();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        X5LogUtils.d("error " + errorCode + " " + description + " " + failingUrl);
        if (listener != null) listener.showErrorView(errorCode);
    }
}
