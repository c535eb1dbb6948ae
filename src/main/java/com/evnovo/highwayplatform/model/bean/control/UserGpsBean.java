/*
 * Carries one user's location and status data and can be passed between Android components as a
 * Parcelable. writeToParcel flattens the 17 fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order and with the same types, so both
 * sequences must always change together. Both lat/lon and latitude/longitude pairs are kept and
 * copied separately; nothing here syncs one pair to the other.
 */
package com.evnovo.highwayplatform.model.bean.control;

import android.os.Parcel;
import android.os.Parcelable;

public class UserGpsBean implements Parcelable {

    private int allPeople;
    private String createTime;
    private String deptName;
    private String id;
    private int isIntercept;
    private int isReceive;
    private double lat;
    private double lon;
    private double latitude;
    private double longitude;
    private int onlinePeople;
    private double range;
    private int status;
    private String updateTime;
    private String userAccount;
    private String userName;
    private String userPhone;

    /**
     * This Parcel constructor is the only one declared, so there is no no-argument constructor;
     * code that is neither in this package nor a subclass gets instances through CREATOR. Each
     * read must match the write at the same position: swapping, say, a readInt for a readDouble
     * would misalign every later field.
     */
    protected UserGpsBean(Parcel in) {
        allPeople = in.readInt();
        createTime = in.readString();
        deptName = in.readString();
        id = in.readString();
        isIntercept = in.readInt();
        isReceive = in.readInt();
        lat = in.readDouble();
        lon = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        onlinePeople = in.readInt();
        range = in.readDouble();
        status = in.readInt();
        updateTime = in.readString();
        userAccount = in.readString();
        userName = in.readString();
        userPhone = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances when unparcelling; newArray returns an array of
     * the given size with every slot null.
     */
    public static final Creator<UserGpsBean> CREATOR = new Creator<UserGpsBean>() {
        @Override
        public UserGpsBean createFromParcel(Parcel in) {
            return new UserGpsBean(in);
        }

        @Override
        public UserGpsBean[] newArray(int size) {
            return new UserGpsBean[size];
        }
    };

    /**
     * latitude and longitude have accessors separate from getLat/getLon; setting one pair leaves
     * the other as it was.
     */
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

    public int getAllPeople() {
        return allPeople;
    }

    public void setAllPeople(int allPeople) {
        this.allPeople = allPeople;
    }

    public String getCreateTime() {
        // String getters return "" for null, and a null written by writeString comes back as null
        // from readString, so this fallback still applies after a parcel round trip.
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsIntercept() {
        return isIntercept;
    }

    public void setIsIntercept(int isIntercept) {
        this.isIntercept = isIntercept;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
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

    public int getOnlinePeople() {
        return onlinePeople;
    }

    public void setOnlinePeople(int onlinePeople) {
        this.onlinePeople = onlinePeople;
    }

    /**
     * range is a plain double with no unit or bound enforced here.
     */
    public double getRange() {
        return range;
    }

    public void setRange(double range) {
        this.range = range;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserAccount() {
        return userAccount == null ? "" : userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout: ints, strings and doubles interleave exactly as
        // the constructor reads them, 17 values in all.
        dest.writeInt(allPeople);
        dest.writeString(createTime);
        dest.writeString(deptName);
        dest.writeString(id);
        dest.writeInt(isIntercept);
        dest.writeInt(isReceive);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(onlinePeople);
        dest.writeDouble(range);
        dest.writeInt(status);
        dest.writeString(updateTime);
        dest.writeString(userAccount);
        dest.writeString(userName);
        dest.writeString(userPhone);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
