/*
 * Runs the OCR SDK's licence-plate recognition on an image file path and forwards the outcome to a
 * two-method listener. On success the listener gets the raw JSON string; on failure it gets only
 * the error message. Parsing the JSON is left to the caller.
 */
package com.evnovo.highwayplatform.factory;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * 百度OCR识别：the service's JSON answer goes to onResult, failures to onError.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);

        void onError(String error);
    }

    /**
     * 车牌识别
     */
    public static void recLicensePlate(Context ctx, String filePath, final ServiceListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        // The path is wrapped as-is, with no check that the file exists.
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeLicensePlate(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // Only the message text reaches the listener; no other detail of the OCRError is
                // passed on.
                listener.onError(error.getMessage());
            }
        });
    }
}
