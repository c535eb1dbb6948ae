/*
 * Shows a local HTML page in a ByWebView and passes it the document id, title and search text
 * supplied by the caller. initArgs requires a non-empty id. initWidget builds the web view, loads
 * index.html from the assets and registers MyJavascriptInterface under the name AppJsFunction. The
 * page gets its parameters by calling getPageParam, which checks currentPageUrl, set in
 * onPageStarted, to decide whether to include the login token. Lifecycle and activity-result calls
 * are passed on to the web view.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.law.LawContentBean;

import me.jingbin.web.ByWebView;
import me.jingbin.web.OnByWebClientCallback;
import me.jingbin.web.OnTitleProgressCallback;

public class LawContentActivity extends BaseActivity {

    public final static String PARAM_ID = "param_id";
    public final static String PARAM_TITLE = "param_title";
    public final static String PARAM_CONTENT = "param_content";

    private static final String PAGE_BASE_URL = "file:///android_asset/h5/";

    private String id;
    private String title;
    private String searchContent;
    /**
     * volatile because onPageStarted writes it on the UI thread while getPageParam reads it on the
     * web view's JavaScript bridge thread.
     */
    private volatile String currentPageUrl;

    /**
     * 跳转到pdf预览界面
     */
    public static void show(Context context, String id,String title,String content) {
        Intent intent = new Intent(context, LawContentActivity.class);
        intent.putExtra(PARAM_ID, id);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Missing extras become empty strings, so these fields never go into the bean as null.
        id = bundle.getString(PARAM_ID, "");
        title = bundle.getString(PARAM_TITLE, "");
        searchContent = bundle.getString(PARAM_CONTENT, "");
        // The screen needs an id: an empty or missing one makes initArgs report failure to
        // BaseActivity.
        return !TextUtils.isEmpty(id);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_law_content;
    }

    @BindView(R.id.ll_container)
    FrameLayout llContainer;
    @BindView(R.id.vLeftImage)
    ImageView mIvLeftImage;
    @BindView(R.id.vTitle)
    TextView mTextView;

    private ByWebView byWebView;

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        mTextView.setText("pdf预览");
        initWebView();
    }

    private void initWebView() {
        // The web view fills llContainer (-1 is MATCH_PARENT in both directions), shows a progress
        // bar in textBlue and exposes MyJavascriptInterface to page scripts as AppJsFunction
        // before the asset page loads.
        byWebView = ByWebView.with(this)
                .setWebParent(llContainer, new FrameLayout.LayoutParams(-1, -1))
                .useWebProgress(ContextCompat.getColor(this, R.color.textBlue))
                .setOnTitleProgressCallback(onTitleProgressCallback)
                .setOnByWebClientCallback(onByWebClientCallback)
                .addJavascriptInterface("AppJsFunction",new MyJavascriptInterface())
                .loadUrl(PAGE_BASE_URL + "index.html");
        WebSettings webSetting = byWebView.getWebView().getSettings();
        webSetting.setAllowUniversalAccessFromFileURLs(true);
    }

    private final OnTitleProgressCallback onTitleProgressCallback = new OnTitleProgressCallback() {
        /**
         * 接收到标题
         */
        @Override
        public void onReceivedTitle(String title) {
            // Logs the title the caller passed in, not the page title this callback receives.
            Logger.show("okgo",LawContentActivity.this.title);
        }
    };

    private final OnByWebClientCallback onByWebClientCallback = new OnByWebClientCallback() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Stored for getPageParam, which compares it with PAGE_BASE_URL before adding the
            // token.
            currentPageUrl = url;
            Logger.show("okgo---onPageStarted",url);
        }

        @Override
        public boolean onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            return super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean isOpenThirdApp(String url) {
            Logger.show("okgo---url",url);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    };

    @OnClick(R.id.vLeftImage)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.vLeftImage:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private class MyJavascriptInterface {

        public MyJavascriptInterface() {
        }

        @JavascriptInterface
        public String getPageParam(String msg) {
            // Runs on the web view's bridge thread when the page script calls it; the argument is
            // only logged.
            Logger.show("okgo","----无参:"+msg);
            LawContentBean bean = new LawContentBean();
            bean.setId(id);
            bean.setTitle(title);
            bean.setContent(searchContent);
            // Reads the volatile field once so the null check and the prefix check see the same
            // value.
            String pageUrl = currentPageUrl;
            if (pageUrl != null && pageUrl.startsWith(PAGE_BASE_URL)) {
                bean.setToken(Account.getToken());
            }
            bean.setUrl("http://203.0.113.1:10090/");
            // The bean is serialized with Factory's Gson and the page script receives it as a JSON
            // string.
            return Factory.getGson().toJson(bean);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes file-chooser results back to the web view so an upload the page started can
        // finish.
        byWebView.handleFileChooser(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        byWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        byWebView.onResume();
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy, while the activity is still intact.
        byWebView.onDestroy();
        super.onDestroy();
    }

}
