/*
 * A compound view wrapping one button; a long press asks for the microphone permission and, once
 * it is granted, starts speech recognition. The permission request goes through the activity or
 * fragment the host set; with neither set, a long press does nothing. The recognizer is created
 * and configured once, at construction. While listening, its listener shows a level dialog during
 * speech and hides it at the end or on error. Non-blank recognized text goes to the Callback given
 * to setup.
 */
package com.evnovo.highwayplatform.widget.voice;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.widget.SelfVoiceDialog;

import net.qiujuer.genius.ui.widget.Button;

public class VoiceRecognizeView extends FrameLayout implements View.OnLongClickListener {

    private Button btnIdentify;
    /**
     * Created in initVoice from every constructor and shared by startRecognize and cancel.
     */
    private SpeechRecognizer mIat;
    private SelfVoiceDialog mDialog;
    private FragmentActivity activity;
    private Fragment fragment;
    private Callback mCallback;

    /**
     * With no callback, or a null one, recognized text is dropped in onResult.
     */
    public void setup(Callback callback) {
        this.mCallback = callback;
    }

    public VoiceRecognizeView(Context context) {
        super(context);
        init();
    }

    public VoiceRecognizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceRecognizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    private void init() {
        inflate(getContext(), R.layout.lay_voice_recogin_view, this);
        btnIdentify = findViewById(R.id.btn_identify);
        btnIdentify.setOnLongClickListener(this);
        // Runs inside each constructor, so the dialog and recognizer exist before any long press
        // can happen.
        initVoice();
    }

    @Override
    public boolean onLongClick(View v) {
        requestPerm();
        // Returning true marks the long press as handled.
        return true;
    }

    private void initVoice() {
        mDialog = new SelfVoiceDialog(getContext());
        mIat = SpeechRecognizer.createRecognizer(getContext(), null);
        // Fixes recognition to Chinese with the Mandarin accent before any session starts.
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("asr_ptt", "0");
    }

    private void startRecognize() {
        // A non-zero return means the session did not start; its code is shown in the toast and
        // the listener gets no callbacks.
        int ret = mIat.startListening(mRecognizerListener);
        if (ret != 0) {
            BaseApplication.showToast("语音识别失败,错误码：" + ret);
        } else {
            BaseApplication.showToast(R.string.text_begin);
        }
    }

    private void requestPerm() {
        PermissionMediator mediator;
        String[] permissions = new String[]{
                Manifest.permission.RECORD_AUDIO
        };
        // The activity wins when both hosts are set; with neither, the method returns without
        // asking for permission.
        if (activity != null) {
            mediator = PermissionX.init(activity);
        } else if (fragment != null) {
            mediator = PermissionX.init(fragment);
        } else {
            return;
        }
        mediator.permissions(permissions)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "需要获取录音权限", "确定"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "确定"))
                .request((allGranted, grantedList, deniedList) -> {
                    // Only RECORD_AUDIO is requested, so allGranted means the microphone may be
                    // used; on denial nothing happens.
                    if (allGranted) {
                        startRecognize();
                    }
                });
    }

    /**
     * Stops any session and releases the recognizer; nothing in this class creates a new one
     * afterwards.
     */
    public void cancel() {
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    private final RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            // Forwards the reported volume level so the dialog can show input loudness.
            mDialog.setLevel(i);
        }

        @Override
        public void onBeginOfSpeech() {
            // onBeginOfSpeech may arrive while the dialog is already visible; the check avoids
            // showing it twice.
            if (mDialog.isShowing()) {
                return;
            }
            mDialog.show();
        }

        @Override
        public void onEndOfSpeech() {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            // Hyphens are removed after parsing, for example "12-34" becomes "1234"; the
            // last-result flag b is ignored, so each non-blank result is delivered.
            String s = StringUtils.parseVoice(recognizerResult.getResultString()).replaceAll("-", "");

            if (StringUtils.isNotBlank(s) && mCallback != null) {
                mCallback.StopRecord(s);
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }

        @Override
        public void onError(SpeechError speechError) {
            Log.e("听写", "error:" + speechError.getErrorCode());
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // Only this code shows a toast, telling the user they did not speak; other errors are
            // just logged and dismiss the dialog.
            if (speechError.getErrorCode() == 10118) {
                BaseApplication.showToast("您没有说话");
            }
        }
    };

    public interface Callback {
        /**
         * Receives the cleaned recognized text.
         */
        void StopRecord(String text);
    }
}
