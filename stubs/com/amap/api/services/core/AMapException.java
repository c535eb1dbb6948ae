// Stand-in for AMap's search SDK (com.amap.api:search 9.7.1), whose searches are answered by AMap's servers, unreachable here: a search error with AMap's code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** http or socket connection failed. */
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1806;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
