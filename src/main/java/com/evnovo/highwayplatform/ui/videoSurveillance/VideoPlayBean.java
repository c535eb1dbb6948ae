/*
 * Holds one flv string; its getter returns an empty string rather than null.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

public class VideoPlayBean {
    private String flv;

    public String getFlv() {
        return flv == null? "": flv;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }
}
