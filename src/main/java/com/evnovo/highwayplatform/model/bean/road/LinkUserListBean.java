/*
 * Holds one selectable user with a check flag and lets it travel in a Parcel; the Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.evnovo.highwayplatform.model.bean.road;

import android.os.Parcel;
import android.os.Parcelable;

/** User who can handle a road-event workflow step. */
public class LinkUserListBean implements Parcelable {
    private String userId;
    private String name;
    /**
     * Starts false and is written into the Parcel, so the checked state survives the trip.
     */
    private boolean check;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public LinkUserListBean() {
    }

    /**
     * Reads userId, name, then one byte for check, matching the write order; any nonzero byte
     * reads back as true.
     */
    protected LinkUserListBean(Parcel in) {
        userId = in.readString();
        name = in.readString();
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        // A Parcel is written with writeByte here, so the flag goes as 1 for true and 0 for false.
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    /**
     * Android looks up this static field by name, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<LinkUserListBean> CREATOR = new Creator<LinkUserListBean>() {
        @Override
        public LinkUserListBean createFromParcel(Parcel in) {
            return new LinkUserListBean(in);
        }

        @Override
        public LinkUserListBean[] newArray(int size) {
            return new LinkUserListBean[size];
        }
    };
}
