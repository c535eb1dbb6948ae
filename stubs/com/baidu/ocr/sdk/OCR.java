// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), a cloud service that can't be reached here: token requests and recognitions answer onError on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static OCR instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        fail(listener, "no OCR service on this host: access token not granted");
    }

    public void recognizeLicensePlate(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        fail(listener, "no OCR service on this host: license plate not recognized");
    }

    /**
     * Both public calls end here, ignore their arguments and send no request, so a listener gets
     * onError where the real SDK would query Baidu's service.
     */
    private void fail(final OnResultListener<?> listener, final String message) {
        if (listener != null) handler.post(() -> listener.onError(new OCRError(OCRError.NETWORK_REQUEST_ERROR, message)));
    }
}
