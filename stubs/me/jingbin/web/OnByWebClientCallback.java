// Stand-in for ByWebView (me.jingbin.web), which no reachable registry serves: page events of ByWebView's WebViewClient.
// onReceivedSslError returns whether it handled the error (by default not: the WebView cancels the load); isOpenThirdApp
// returns whether a URL leaves the WebView for another app (by default, any that isn't http(s) or file).
package me.jingbin.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public abstract class OnByWebClientCallback {
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public boolean onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        return false;
    }

    public boolean isOpenThirdApp(String url) {
        return !ByWebView.isWebUrl(url);
    }
}
