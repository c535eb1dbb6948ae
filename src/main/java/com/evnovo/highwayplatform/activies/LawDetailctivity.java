/*
 * Opens one document, given its id and title, for reading, using a locally cached PDF when one
 * exists. show packs the id and title into the launch extras. initArgs reads them back. initData
 * looks for a cached file named after the title. If that file is missing, it downloads one with an
 * OkGo FileCallback and passes the result to loadContent. A loading dialog stays up from the
 * request's start until it finishes.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.model.utils.FileHelper;

import java.io.File;

public class LawDetailctivity extends ToolbarActivity {

    public static final String URL_ADDRESS = "URL_ADDRESS";
    public static final String URL_TITLE = "URL_TITLE";

    private String downId;
    private String title;

    /**
     * @param url      文件 id
     * @param urlTitle 标题
     */
    public  static void show(Context context, String url, String urlTitle){
        Intent intent = new Intent(context, LawDetailctivity.class);
        intent.putExtra(URL_ADDRESS, url);
        intent.putExtra(URL_TITLE, urlTitle);
        context.startActivity(intent);
    }

    private String pathDir;



    @Override
    protected boolean initArgs(Bundle bundle) {
        // Missing extras fall back to an empty string rather than null, so the isEmpty check below
        // covers both an absent id and an empty id.
        downId = bundle.getString(URL_ADDRESS, "");
        title = bundle.getString(URL_TITLE, "");
        return !TextUtils.isEmpty(downId);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_law_detailctivity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The title comes straight from the extras and may be empty when the caller passed none.
        mToolbar.setTitle(title);
    }

    @Override
    protected void initData() {
        super.initData();
        // The cache key is only the title plus ".pdf", so a title "Rule A" looks for "Rule A.pdf"
        // whatever the id is.
        pathDir = FileHelper.getInstance().generatePDFFilePath(title + ".pdf");
        if(FileHelper.getInstance().checkFile(pathDir)){
            loadContent(new File(pathDir));
        }else {
            //没有缓存到本地 网络加载
            queryPdfSite(FileHelper.getInstance().getApplicationDir(), downId);
        }

    }

    private void queryPdfSite(final String appDir, String id) {
        // Tagging the request with this activity lets OkGo cancel it by that tag; the document id
        // goes out as the "id" query parameter.
        GetRequest<File> getRequest = OkGo.<File>get("http://203.0.113.10:10090/lawRule/getLawRuleById")
                .tag(this)
                .params("id", id);
        // FileCallback writes the response body to appDir under the same title-based name that the
        // cache check uses.
        getRequest.execute(new FileCallback(appDir, title + ".pdf") {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                LoadDialog.show(LawDetailctivity.this,"正在下载中");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the dialog is dismissed on either
                // outcome.
                LoadDialog.dismiss(LawDetailctivity.this);
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);

            }

            @Override
            public void onSuccess(Response<File> response) {
                File file = response.body();
                loadContent(file);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // On error nothing is passed to loadContent; the user only sees the toast.
                App.showToast("网络异常,未获得数据");
            }
        });
    }

    private void loadContent(File file) {
    }


}
