/*
 * Holds one real-time reading tied to a deviceId and car number: a date string, a weight, two
 * doubles x and y, speed and course as text, an int status and a plate color. It is written into
 * and read back from a Parcel in one fixed order, and AxisWeightCarInfo carries it as its nested
 * parcelable. String getters return "" for null, and the numeric fields default to zero.
 */
package com.evnovo.highwayplatform.model.bean.axis;

import android.os.Parcel;
import android.os.Parcelable;

public class RealTimeDataForApiDTOBean implements Parcelable {

    private String deviceId;
    private String carNumber;
    private String date;
    private double weight;
    private double x;
    private double y;
    private String speed;
    private String course;
    private int status;
    private String carNoColor;

    /**
     * Reads must mirror writeToParcel: three strings, three doubles, two strings, one int, one
     * string; swapping a double read with the int read would misread every later value.
     */
    protected RealTimeDataForApiDTOBean(Parcel in) {
        deviceId = in.readString();
        carNumber = in.readString();
        date = in.readString();
        weight = in.readDouble();
        x = in.readDouble();
        y = in.readDouble();
        speed = in.readString();
        course = in.readString();
        // Read with readInt to match writeInt, so changing the field's type means changing both
        // calls together.
        status = in.readInt();
        carNoColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(carNumber);
        dest.writeString(date);
        dest.writeDouble(weight);
        dest.writeDouble(x);
        dest.writeDouble(y);
        dest.writeString(speed);
        dest.writeString(course);
        dest.writeInt(status);
        dest.writeString(carNoColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealTimeDataForApiDTOBean> CREATOR = new Creator<RealTimeDataForApiDTOBean>() {
        @Override
        public RealTimeDataForApiDTOBean createFromParcel(Parcel in) {
            return new RealTimeDataForApiDTOBean(in);
        }

        @Override
        public RealTimeDataForApiDTOBean[] newArray(int size) {
            return new RealTimeDataForApiDTOBean[size];
        }
    };

    /**
     * Like the other String getters here, returns "" instead of null.
     */
    public String getCarNoColor() {
        return carNoColor==null ? "" : carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getDeviceId() {
        return deviceId==null ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCarNumber() {
        return carNumber==null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getDate() {
        return date==null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * A primitive, so a reading that never set it reports 0.0.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public String getSpeed() {
        return speed==null ? "" : speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getCourse() {
        return course==null ? "" : course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
