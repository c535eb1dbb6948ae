// Stand-in for the iFlytek speech SDK's SpeechRecognizer (com.iflytek.cloud): no recognition engine runs here, so each session ends in onError with a no-engine SpeechError on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        final SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) recognizer.handler.post(() -> listener.onInit(0));
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(final RecognizerListener listener) {
        cancel();
        listening = true;
        pending = () -> {
            pending = null;
            listening = false;
            listener.onError(new SpeechError(SpeechError.ERROR_ENGINE_NOT_AVAILABLE, "no speech recognition engine on this host"));
        };
        handler.post(pending);
        return 0;
    }

    public boolean isListening() {
        return listening;
    }

    /**
     * Does nothing here, so a pending session still ends in onError; the real SDK stops recording
     * and then delivers the final result.
     */
    public void stopListening() {
    }

    public void cancel() {
        if (pending != null) handler.removeCallbacks(pending);
        pending = null;
        listening = false;
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
