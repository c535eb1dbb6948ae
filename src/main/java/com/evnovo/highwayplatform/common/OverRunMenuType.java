package com.evnovo.highwayplatform.common;

/**
 * The overrun record source a screen works on. getCode() is the stationType sent for station
 * lists; value() is the path segment of its endpoints (/zc-biz/{value}/...).
 */
public enum OverRunMenuType {
    highway(1, "scense"),
    offSite(2, "offsite"),
    high_speed_enter(3, "highspeed"),
    link_intercept(4, "basOverData"),
    source(5, "source");

    private final int code;
    private final String value;

    OverRunMenuType(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String value() {
        return value;
    }
}
