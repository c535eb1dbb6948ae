/*
 * Opens a case document described by a DocBean passed in the intent. initData checks that the bean
 * has a path. loadPdf then works out a local file name under the app's downloads directory, and
 * either opens an existing copy or downloads the file with OkGo, showing progress, before opening
 * it in the Tencent file reader. The reader's close callback finishes the activity, and onDestroy
 * stops the reader view and cancels this activity's pending requests.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.ycbjie.webviewlib.widget.FileReaderView;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.dc.utils.LoggerCommon;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseDocumentActivity extends ToolbarActivity{

    public static final String EVENT_DETAIL = "EVENT_DETAIL";

    /**
     * The bean must be a DocBean, since initArgs casts it back and rejects a missing one.
     */
    public static void show(Context context, Serializable bean) {
        Intent intent = new Intent(context, CaseDocumentActivity.class);
        intent.putExtra(EVENT_DETAIL, bean);
        context.startActivity(intent);
    }

    private DocBean mBean;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Found by id in initWidget and used only to stop it in onDestroy.
     */
    private FileReaderView mDocumentReaderView;
    /**
     * Local file name, set in loadPdf before getLocalFile or the download uses it; it also becomes
     * the toolbar title.
     */
    private String mFileName;

    @Override
    protected boolean initArgs(Bundle bundle) {
        mBean = (DocBean) bundle.getSerializable(EVENT_DETAIL);
        return mBean != null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_case_document;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mDocumentReaderView = findViewById(R.id.documentReaderView);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        super.initData();

        // A blank path closes the screen before any request is made; loadPdf repeats the check on
        // its own argument.
        if (StringUtils.isBlank(mBean.getPath())) {
            App.showToast("没有该文件路径");
            finish();
            return;
        }

        loadPdf(mBean.getPath());
    }

    private void loadPdf(String url) {
        if (StringUtils.isBlank(url)) {
            App.showToast("获取文件url出错了");
            finish();
            return;
        }

        // A URL under one fixed host prefix is rewritten to another host before downloading; other
        // URLs pass through unchanged.
        if (url.startsWith("http://203.0.113.10:9017/")) {
            url = url.replace("http://203.0.113.10:9017/", "http://203.0.113.11:9017/");
        }

        String fName = mBean.getName();
        if (StringUtils.isBlank(fName)) {
            App.showToast("未发现文件名");
            finish();
            return;
        }

        // With download type 1, ".pdf" is appended before the name goes through
        // StringUtils.subStringName, so the name "report" first becomes "report.pdf"; other types
        // use the name as given.
        mFileName = StringUtils.subStringName("tmp",
                mBean.getDownloadType() == 1 ? fName + ".pdf" : fName);
        mToolbar.setTitle(mFileName);

        // An existing copy is reused only when the type is not 0. Type 0 passes the name to
        // FileUtil.deleteFile and falls through to a fresh download.
        if (isLocalExist()) {
            if (mBean.getDownloadType() == 0) {
                FileUtil.deleteFile(mFileName);
            } else {
                // 直接读取本地
                loadContent(getLocalFile().getPath());
                return;
            }
        }

        // The download goes to the same directory getLocalFile reads, so a later visit finds the
        // file.
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        queryPdfSite(filePath, url, mFileName);
    }

    private void loadContent(String fileName) {
        LoggerCommon.show("okgo文件名：", fileName);
        openFileReader(this, fileName);
    }

    /**
     * Passes the options below, plus a menu JSON holding this app's package name, to
     * QbSdk.openFileReader. When the callback reports either closing value, the activity finishes,
     * so leaving the document also leaves this screen.
     */
    public void openFileReader(Context context, String fileName) {
        HashMap<String, String> params = new HashMap<>();
        //设置第一个用系统浏览器打开的参数设置为false
        params.put("local", "false");
        params.put("style", "1");

        // 需要添加的菜单json字符串
        JSONObject json = new JSONObject();
        // A JSONException here only prints a stack trace, and the menu data then goes out as an
        // empty object.
        try {
            json.put("pkgName", context.getApplicationContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("menuData", json.toString());

        QbSdk.getMiniQBVersion(context);

         QbSdk.openFileReader(context,fileName,params,new ValueCallback<String>(){
            @Override
            public void onReceiveValue(String s) {
                LoggerCommon.show("okgo", "文档返回值" + s);
                if ("fileReaderClosed".equals(s) || "TbsReaderDialogClosed".equals(s)) {
                    finish();
                }
            }
        });
    }

    private boolean isLocalExist() {
        return getLocalFile().exists();
    }

    /**
     * The path is resolved fresh on each call from the downloads directory and the current
     * mFileName.
     */
    private File getLocalFile() {
        return new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mFileName);
    }

    private void queryPdfSite(String dir, String url, String fileName) {
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(dir, fileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        visible(mProgressBar);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1, so 0.456 becomes 45 after truncation.
                        int pro = (int) (progress.fraction * 100);
                        mProgressBar.setProgress(pro);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        gone(mProgressBar);
                        // 加载内容
                        File file = response.body();
                        // The absolute path of the saved file goes to the reader, the same route a
                        // cached copy takes.
                        loadContent(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // The error path logs the exception message and shows a network toast.
                        LoggerCommon.show("okgo", response.getException().getMessage());
                        App.showToast("网络异常,未获得数据");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the view lookup in initWidget may have returned null.
        if (mDocumentReaderView != null) {
            mDocumentReaderView.stop();
        }
        // cancelTag cancels only the OkGo requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
