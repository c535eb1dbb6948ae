/*
 * Holds an SMS text and a JSON parameter string as raw text, plus five int constants. Nothing in
 * the class parses jsonParams or refers to the constants, and both getters return null when unset.
 */
package com.evnovo.highwayplatform.model.bean;

public class PushDataBean {
    public final static int VEHICLE_MAP = 1;
    public final static int FOLLOW      = 2;
    public final static int WORK        = 3;
    public final static int CLOCK       = 4;
    public final static int NORMAL      = 5;

    private String smsContent;
    private String jsonParams;

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public String getJsonParams() {
        return jsonParams;
    }

    public void setJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
    }
}
