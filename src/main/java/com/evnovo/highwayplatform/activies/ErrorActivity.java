/*
 * Shows a crash screen after an uncaught exception, with one button that restarts the app and one
 * that copies the crash stack trace to the clipboard. initWidget reads the crash configuration
 * from the launching intent into config, and the restart branch of onClick needs that value later.
 * The copy branch reads the stack trace from the intent again at click time. Both buttons share
 * one click handler, which drops rapid repeat taps before acting.
 */
package com.evnovo.highwayplatform.activies;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.alibaba.sdk.android.tbrest.utils.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;

/**
 * 错误异常页面
 */
public class ErrorActivity extends BaseActivity {

    public static void show(Context context){
        context.startActivity(new Intent(context,ErrorActivity.class));
    }

    private CaocConfig config;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.errorRestart)
    Button mErrorRestart;
    @BindView(R.id.errorSendError)
    Button mErrorSendError;

    //初始化控件
    @Override
    protected void initWidget() {
        super.initWidget();
        mTxtTitle.setText("出错了");
        // Clears the toolbar's own title so the heading comes only from mTxtTitle.
        mToolbar.setTitle(null);
        //拿到崩溃配置
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_error;
    }


    @OnClick({R.id.errorRestart,R.id.errorSendError})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.errorRestart:
                // Without a crash config the restart call has nothing to restart with, so the tap
                // is ignored.
                if (config == null){
                    return;
                }
                // TimeUtils.isFastClick filters out a tap that comes too soon after an earlier
                // one; the interval is set in that utility.
                if (TimeUtils.isFastClick()){
                    return;
                }
                CustomActivityOnCrash.restartApplication(this,config);
                break;
            case R.id.errorSendError:
                if (TimeUtils.isFastClick()){
                    return;
                }
                String stackTraceFromIntent = CustomActivityOnCrash.getStackTraceFromIntent(getIntent());
                // An empty or missing trace leaves nothing to copy, so no confirm dialog is shown.
                if (StringUtils.isEmpty(stackTraceFromIntent)){
                    return;
                }

                // Copying waits until the user confirms in the XPopup dialog; cancelling leaves
                // the clipboard untouched.
                new XPopup.Builder(this).asConfirm("提示", "复制异常信息去上报?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ClipData clipData = ClipData.newPlainText("errorLog", stackTraceFromIntent);
                        ClipboardManager clipboardManager = ContextCompat.getSystemService(ErrorActivity.this, ClipboardManager.class);
                        // The clipboard service can come back null, and then the copy step is
                        // skipped.
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipData);
                        }
                        App.showToast("已复制错误日志");
                    }
                }).show();
                break;
        }
    }
}
