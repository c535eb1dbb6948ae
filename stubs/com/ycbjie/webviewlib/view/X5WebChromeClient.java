// Stand-in for WebViewLib (com.ycbjie.webviewlib), which no reachable registry serves: hands progress and title to the InterWebListener.
package com.ycbjie.webviewlib.view;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.inter.InterWebListener;

public class X5WebChromeClient extends WebChromeClient {
    private InterWebListener listener;

    public void setWebListener(InterWebListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (listener == null) return;
        listener.startProgress(newProgress);
        if (newProgress == 100) listener.hindProgressBar();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) listener.showTitle(title);
    }
}
