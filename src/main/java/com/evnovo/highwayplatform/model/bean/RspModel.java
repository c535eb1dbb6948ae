/*
 * Wraps a network response as an int code, a message and a typed payload. The three success checks
 * all compare the code against SUCCEED, but they differ because success also accepts 0.
 */
package com.evnovo.highwayplatform.model.bean;

/**
 * 网络返回的对象
 */

public class RspModel<T> {

    public static final int SUCCEED         = 200;
    public static final int ERROR_FAILE     = 400;
    public static final int ERROR_UNAUTHORIZED = 401;
    public static final int ERROR_NOT_EXIST = 404;
    public static final int ERROR_SERVER = 500;
    public static final int ERROR_NOT_HANDLED = 1000;

    private int    code;
    private String msg;
    private T      data;
    private int result;

    /**
     * Each constructor sets only the code and at most one of data or msg; the other one stays
     * null.
     */
    public RspModel(T data, int code) {
        this.data = data;
        this.code = code;
    }
    public RspModel(int code) {
        this.code = code;
    }
    public RspModel(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    /**
     * 当前是否请求成功
     *
     * @return 成功true
     */
    public boolean success() {
        // For example, code 0 passes this check but fails successed and isSuccess, which accept
        // only 200.
        return code == SUCCEED || code == 0;
    }
    public boolean successed() {
        return code == SUCCEED ;
    }

    public boolean isSuccess() {
        return code == SUCCEED;
    }

    public boolean isServerError() {
        return code == ERROR_SERVER;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Named getMessage but backed by msg; it returns null when no message was given.
     */
    public String getMessage() {
        return msg;
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
