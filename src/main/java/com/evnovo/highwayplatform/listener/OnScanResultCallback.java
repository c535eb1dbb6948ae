package com.evnovo.highwayplatform.listener;

/**
 * Scan result of the scan view: decoded from the camera or from a picked file.
 */
public interface OnScanResultCallback<T> {
    void resultBack(T result);

    void resultFileBack(T result);
}
