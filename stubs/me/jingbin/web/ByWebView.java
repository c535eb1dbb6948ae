// Stand-in for ByWebView (me.jingbin.web), which no reachable registry serves: an Android WebView (JavaScript on) put in the
// given parent under a thin progress bar, reporting title and page events to the callbacks, opening other apps' URLs with an
// ACTION_VIEW intent, and handing file-chooser requests to an activity result.
package me.jingbin.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ByWebView {
    private static final int FILE_CHOOSER_REQUEST = 0x6a62;
    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    private ProgressBar progressBar;
    private OnTitleProgressCallback titleCallback;
    private OnByWebClientCallback clientCallback;
    private ValueCallback<Uri[]> fileCallback;

    private ByWebView(Activity activity) {
        this.activity = activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar == null) return;
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleCallback != null) titleCallback.onReceivedTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                fileCallback = callback;
                try {
                    ByWebView.this.activity.startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST);
                    return true;
                } catch (ActivityNotFoundException e) {
                    fileCallback = null;
                    return false;
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (clientCallback != null) clientCallback.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (clientCallback != null) clientCallback.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (clientCallback == null || !clientCallback.onReceivedSslError(view, handler, error)) {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean thirdApp = clientCallback != null ? clientCallback.isOpenThirdApp(url) : !isWebUrl(url);
                if (thirdApp) {
                    try {
                        ByWebView.this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return thirdApp;
            }
        });
    }

    static boolean isWebUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://");
    }

    public static Builder with(Activity activity) {
        return new Builder(new ByWebView(activity));
    }

    public WebView getWebView() {
        return webView;
    }

    public void handleFileChooser(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST || fileCallback == null) return;
        fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        fileCallback = null;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (frame.getParent() != null) ((ViewGroup) frame.getParent()).removeView(frame);
        webView.stopLoading();
        webView.destroy();
    }

    public static class Builder {
        private final ByWebView byWebView;

        private Builder(ByWebView byWebView) {
            this.byWebView = byWebView;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            parent.addView(byWebView.frame, params);
            return this;
        }

        public Builder useWebProgress(int color) {
            ProgressBar bar = new ProgressBar(byWebView.activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgressTintList(ColorStateList.valueOf(color));
            int height = (int) (3 * byWebView.activity.getResources().getDisplayMetrics().density);
            byWebView.frame.addView(bar, new FrameLayout.LayoutParams(-1, height));
            byWebView.progressBar = bar;
            return this;
        }

        public Builder setOnTitleProgressCallback(OnTitleProgressCallback callback) {
            byWebView.titleCallback = callback;
            return this;
        }

        public Builder setOnByWebClientCallback(OnByWebClientCallback callback) {
            byWebView.clientCallback = callback;
            return this;
        }

        public Builder addJavascriptInterface(String name, Object object) {
            byWebView.webView.addJavascriptInterface(object, name);
            return this;
        }

        public ByWebView loadUrl(String url) {
            byWebView.webView.loadUrl(url);
            return byWebView;
        }
    }
}
