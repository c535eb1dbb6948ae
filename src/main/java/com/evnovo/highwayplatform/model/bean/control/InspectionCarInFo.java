/*
 * Carries a controlled car's map position together with the ids needed to open its control screen,
 * and build turns it into an InspectionItemBean. Two coordinate pairs, lat/lon and
 * latitude/longitude, are held side by side as independent fields.
 */
package com.evnovo.highwayplatform.model.bean.control;

/** Live position of a controlled car on the map (carType 1 general, 2 hundred-ton). */
public class InspectionCarInFo {
    private String interceptCarId;
    private String carNo;
    private int carType;
    private double lat;
    private double lon;
    private double latitude;
    private double longitude;

    /** The list item for the control screen opened from this car's marker. */
    public InspectionItemBean build() {
        // Copies only the id, plate and type; every other field of the new bean keeps its default,
        // so interceptStatus is 0 and overrunRate is 0.0.
        InspectionItemBean bean = new InspectionItemBean();
        // Raw fields are passed, not the getters, so a null id stays null inside the bean; that
        // bean's own getters still return an empty string.
        bean.setInterceptCarId(interceptCarId);
        bean.setCarNo(carNo);
        bean.setCarType(carType);
        return bean;
    }

    public String getInterceptCarId() {
        return interceptCarId == null ? "" : interceptCarId;
    }

    public void setInterceptCarId(String interceptCarId) {
        this.interceptCarId = interceptCarId;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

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
