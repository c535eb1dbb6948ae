/*
 * Wraps the ordered GPS points of one supervision plan's track, each point being a
 * latitude/longitude pair.
 */
package com.evnovo.highwayplatform.model.bean.worksupervision;

import java.util.List;

/** Track of a supervision plan. */
public class WorkSupervisionGpsBean {
    private List<GpsListBean> gpsList;

    /**
     * Unlike the string getters in the sibling beans, this returns the list as stored. That is
     * null when it was never set, so callers must check before iterating.
     */
    public List<GpsListBean> getGpsList() {
        return gpsList;
    }

    public void setGpsList(List<GpsListBean> gpsList) {
        this.gpsList = gpsList;
    }

    public static class GpsListBean {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
