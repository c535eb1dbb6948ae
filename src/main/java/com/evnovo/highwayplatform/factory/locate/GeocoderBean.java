/*
 * Gson-mapped reply of a reverse-geocoding request: a numeric status and a nested result whose
 * only mapped field is the formatted address.
 */
package com.evnovo.highwayplatform.factory.locate;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the reverse-geocoding request: status 0 means result holds the address.
 */
public class GeocoderBean {
    private int status;
    /**
     * Gson leaves this null when the JSON has no result object, so check it before calling
     * getFormattedAddress.
     */
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        @SerializedName(value = "formatted_address")
        private String formattedAddress;

        public String getFormattedAddress() {
            // Never returns null: a missing formatted_address gives "", so callers can simply test
            // for emptiness.
            return formattedAddress == null ? "" : formattedAddress;
        }

        public void setFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
        }
    }
}
