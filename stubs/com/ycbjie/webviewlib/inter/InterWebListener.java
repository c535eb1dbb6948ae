// Stand-in for WebViewLib (com.ycbjie.webviewlib), which no reachable registry serves: what X5WebView's clients report while a page loads.
package com.ycbjie.webviewlib.inter;

public interface InterWebListener {
    void hindProgressBar();

    void showErrorView(int type);

    void showTitle(String title);

    void startProgress(int newProgress);
}
