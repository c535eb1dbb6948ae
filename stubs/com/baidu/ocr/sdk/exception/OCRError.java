// Stand-in for the Baidu OCR SDK's OCRError (com.baidu.ocr.sdk.exception): an error code and message.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The OCR service can't be reached. */
    public static final int NETWORK_REQUEST_ERROR = 283504;
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
