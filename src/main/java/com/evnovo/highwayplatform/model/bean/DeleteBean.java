/*
 * Carries a result string and a message for a delete outcome; both getters return an empty string
 * instead of null when unset.
 */
package com.evnovo.highwayplatform.model.bean;

public class DeleteBean {
    private String result;
    private String message;

    public String getResult() {
        return result == null ? "" : result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
