package com.evnovo.highwayplatform.model.bean.common;

/** Penalty basis text of a discretion standard. */
public class StandardDetailBean {
    private String result;

    public String getResult() {
        return result == null ? "" : result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
