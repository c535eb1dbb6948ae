/*
 * Holds an attachment's id, name and path and lets it travel in a Parcel; the Parcel constructor,
 * writeToParcel and CREATOR work together to rebuild it.
 */
package com.evnovo.highwayplatform.model.bean.road;

import android.os.Parcel;
import android.os.Parcelable;

/** Uploaded attachment: id, name and path (URL). */
public class AttachFileBean implements Parcelable {
    private String id;
    private String name;
    private String path;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public AttachFileBean() {
    }

    /**
     * Reads id, name and path in the same order writeToParcel writes them; changing one order
     * without the other mixes the fields up.
     */
    protected AttachFileBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them back.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    /**
     * Android looks up this static field by name to recreate instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<AttachFileBean> CREATOR = new Creator<AttachFileBean>() {
        @Override
        public AttachFileBean createFromParcel(Parcel in) {
            return new AttachFileBean(in);
        }

        @Override
        public AttachFileBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new AttachFileBean[size];
        }
    };
}
