/*
 * Carries one vehicle record with its owner, region and time fields, plus an optional nested
 * RealTimeDataForApiDTOBean, and can cross Android component or process boundaries as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. String getters turn null into an
 * empty string, while the nested object is returned as stored and may be null.
 */
package com.evnovo.highwayplatform.model.bean.axis;

import android.os.Parcel;
import android.os.Parcelable;

public class AxisWeightCarInfo implements Parcelable {

    /**
     * Declared first but written and read after isOnline; the position in the parcel, not the
     * declaration order, is what the two parcel methods must agree on.
     */
    private double overrun;
    private String id;
    private String deviceId;
    private String carNo;
    private String axis;
    private String carUrl;
    private String companyName;
    private String creditCode;
    private String carNoColor;
    private String vehicleBrand;
    private String loadCapacity;
    private String mfgDate;
    private String msgUpdateDate;
    private String vehicleType;
    private String linkMan;
    private String phone;
    private String address;
    private String areaProvince;
    private String provinceName;
    private String areaCity;
    private String cityName;
    private String areaCounty;
    private String countyName;
    private String startTime;
    private String endTime;
    private String isOnline;
    /**
     * Written as a nested Parcelable, so it travels with this record and comes back null if it was
     * null when written.
     */
    private RealTimeDataForApiDTOBean realTimeDataForApiDTO;

    /**
     * Reads the fields strictly in the order writeToParcel wrote them: 25 strings, then one
     * double, then the nested parcelable. Adding, dropping or swapping one read without the
     * matching write shifts every later value; for example, reading overrun before isOnline would
     * take isOnline's bytes as a double. Null strings come back as null, which the getters then
     * mask.
     */
    protected AxisWeightCarInfo(Parcel in) {
        id = in.readString();
        deviceId = in.readString();
        carNo = in.readString();
        axis = in.readString();
        carUrl = in.readString();
        companyName = in.readString();
        creditCode = in.readString();
        carNoColor = in.readString();
        vehicleBrand = in.readString();
        loadCapacity = in.readString();
        mfgDate = in.readString();
        msgUpdateDate = in.readString();
        vehicleType = in.readString();
        linkMan = in.readString();
        phone = in.readString();
        address = in.readString();
        areaProvince = in.readString();
        provinceName = in.readString();
        areaCity = in.readString();
        cityName = in.readString();
        areaCounty = in.readString();
        countyName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        isOnline = in.readString();
        // Must come right after the 25 strings, just as writeDouble follows them in writeToParcel.
        overrun = in.readDouble();
        // The nested type's class loader is passed so the Parcel can find its CREATOR when
        // rebuilding the nested object.
        realTimeDataForApiDTO = in.readParcelable(RealTimeDataForApiDTOBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(deviceId);
        dest.writeString(carNo);
        dest.writeString(axis);
        dest.writeString(carUrl);
        dest.writeString(companyName);
        dest.writeString(creditCode);
        dest.writeString(carNoColor);
        dest.writeString(vehicleBrand);
        dest.writeString(loadCapacity);
        dest.writeString(mfgDate);
        dest.writeString(msgUpdateDate);
        dest.writeString(vehicleType);
        dest.writeString(linkMan);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(areaProvince);
        dest.writeString(provinceName);
        dest.writeString(areaCity);
        dest.writeString(cityName);
        dest.writeString(areaCounty);
        dest.writeString(countyName);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(isOnline);
        dest.writeDouble(overrun);
        // The flags are passed through so the nested object is written with the same flags as this
        // one.
        dest.writeParcelable(realTimeDataForApiDTO, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; Android calls createFromParcel to rebuild an instance
     * and newArray to allocate arrays of this type when unparcelling.
     */
    public static final Creator<AxisWeightCarInfo> CREATOR = new Creator<AxisWeightCarInfo>() {
        @Override
        public AxisWeightCarInfo createFromParcel(Parcel in) {
            return new AxisWeightCarInfo(in);
        }

        @Override
        public AxisWeightCarInfo[] newArray(int size) {
            return new AxisWeightCarInfo[size];
        }
    };

    /**
     * Stored as a primitive double, so an unset value reads as 0.0 rather than empty.
     */
    public double getOverrun() {
        return overrun;
    }

    public void setOverrun(double overrun) {
        this.overrun = overrun;
    }

    /**
     * Null becomes "" here and in every other String getter of this class, so an empty result
     * cannot tell a missing value from an empty one.
     */
    public String getId() {
        return id==null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId==null ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCarNo() {
        return carNo==null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getAxis() {
        return axis==null ? "" : axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getCarUrl() {
        return carUrl==null ? "" : carUrl;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
    }

    public String getCompanyName() {
        return companyName==null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreditCode() {
        return creditCode==null ? "" : creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getCarNoColor() {
        return carNoColor==null ? "" : carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getVehicleBrand() {
        return vehicleBrand==null ? "" : vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    /**
     * Kept as a String, so any numeric use needs parsing by the caller, and the "" returned for a
     * missing value will not parse as a number.
     */
    public String getLoadCapacity() {
        return loadCapacity==null ? "" : loadCapacity;
    }

    public void setLoadCapacity(String loadCapacity) {
        this.loadCapacity = loadCapacity;
    }

    public String getMfgDate() {
        return mfgDate==null ? "" : mfgDate;
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    public String getMsgUpdateDate() {
        return msgUpdateDate==null ? "" : msgUpdateDate;
    }

    public void setMsgUpdateDate(String msgUpdateDate) {
        this.msgUpdateDate = msgUpdateDate;
    }

    public String getVehicleType() {
        return vehicleType==null ? "" : vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getLinkMan() {
        return linkMan==null ? "" : linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getPhone() {
        return phone==null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address==null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaProvince() {
        return areaProvince==null ? "" : areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getProvinceName() {
        return provinceName==null ? "" : provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getAreaCity() {
        return areaCity==null ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getCityName() {
        return cityName==null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCounty() {
        return areaCounty==null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getCountyName() {
        return countyName==null ? "" : countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getStartTime() {
        return startTime==null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime==null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Kept as text, not a boolean; callers compare its string value.
     */
    public String getIsOnline() {
        return isOnline==null ? "" : isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * Unlike the String getters, this returns null when no nested data was set or parcelled.
     */
    public RealTimeDataForApiDTOBean getRealTimeDataForApiDTO() {
        return realTimeDataForApiDTO;
    }

    public void setRealTimeDataForApiDTO(RealTimeDataForApiDTOBean realTimeDataForApiDTO) {
        this.realTimeDataForApiDTO = realTimeDataForApiDTO;
    }

}
