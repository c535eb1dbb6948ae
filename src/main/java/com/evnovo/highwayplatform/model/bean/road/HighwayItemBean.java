/*
 * Holds one record with road, location, process, department, reporter and attachment fields, and
 * lets it travel between Android components as a Parcelable. writeToParcel writes all 47 fields in
 * a fixed sequence. The protected Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence, so the two methods must stay aligned field for field. Outside the parcel
 * path the class is a plain holder: String getters return an empty string for null, the attachment
 * getter returns a new empty list for null, and int fields read 0 until set.
 */
package com.evnovo.highwayplatform.model.bean.road;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HighwayItemBean implements Parcelable {
    /**
     * Factory the platform uses to rebuild instances from a Parcel. It has to stay public, static
     * and named CREATOR, because Parcelable lookup finds it by that name.
     */
    public static final Parcelable.Creator<HighwayItemBean> CREATOR = new Parcelable.Creator<HighwayItemBean>() {
        @Override
        public HighwayItemBean createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which reads from the parcel's current
            // position. The parcel must therefore sit where this object's writeToParcel output
            // begins.
            return new HighwayItemBean(source);
        }

        @Override
        public HighwayItemBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill when reading typed arrays.
            return new HighwayItemBean[size];
        }
    };

    /**
     * Three fields, status, processType and isDeleted, are ints that travel with writeInt and
     * readInt. Every other field except attachFile is a String, so changing a field's type means
     * changing both its write call and its read call.
     */
    private int status;
    private String id;
    private String cityCode;
    private String typeName;
    /**
     * Kept as a String here, whereas DealVOListBean keeps its type as an int, so the two cannot be
     * assigned to each other directly.
     */
    private String type;
    private String code;
    private String roadId;
    private String countyCode;
    private String provinceCode;
    private String processCode;
    private String processVersion;
    private String currentLink;
    private int processType;
    private String roadName;
    private String roadStake;
    private String position;
    private String lat;
    private String eventDealName;
    private String eventLevel;
    private String resource;
    private String resourceName;
    private String startStake;
    private String endStake;
    private String situation;
    private String lon;
    private String litigant;
    private String reportUser;
    private String findDate;
    private String findDateLeft;
    private String findDateRight;
    private String deptId;
    private String deptCode;
    private String deptName;
    private String linkCode;
    private String linkName;
    private String updateUser;
    private String updateTime;
    private String createUser;
    private String reportUserName;
    private String upUserName;
    private String createUserName;
    private String upUser;
    private String createTime;
    private String createDept;
    private String removeFileIds;
    private int isDeleted;
    /**
     * Parceled last as a typed list of AttachFileBean, which must be Parcelable for writeTypedList
     * and createTypedArrayList to accept it. A null list stays null after a round trip, while
     * getAttachFile still reports it as empty.
     */
    private List<AttachFileBean> attachFile;

    /**
     * Leaves every String and the list null and every int 0, so the getters return empty strings,
     * 0 and an empty list. The bean can still be parceled, because writeString and writeTypedList
     * both accept null.
     */
    public HighwayItemBean() {
    }

    public String getCurrentLink() {
        return currentLink != null ? currentLink : "";
    }

    public void setCurrentLink(String currentLink) {
        this.currentLink = currentLink;
    }

    public String getTypeName() {
        return typeName != null ? typeName : "";
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Reads every field in exactly the order writeToParcel writes it. A Parcel holds no field
     * names, so one read out of step shifts all later values. Because an int and a String take
     * different space, the misread can spread to the rest of the object rather than stay in one
     * field.
     */
    protected HighwayItemBean(Parcel in) {
        this.cityCode = in.readString();
        this.code = in.readString();
        this.countyCode = in.readString();
        this.createDept = in.readString();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserName = in.readString();
        this.currentLink = in.readString();
        this.deptId = in.readString();
        this.deptName = in.readString();
        this.endStake = in.readString();
        this.eventDealName = in.readString();
        this.eventLevel = in.readString();
        this.findDate = in.readString();
        this.findDateLeft = in.readString();
        this.findDateRight = in.readString();
        this.id = in.readString();
        // isDeleted is the first int, read between id and lat just as writeToParcel writes it.
        this.isDeleted = in.readInt();
        this.lat = in.readString();
        this.linkCode = in.readString();
        this.linkName = in.readString();
        this.litigant = in.readString();
        this.lon = in.readString();
        this.position = in.readString();
        this.processCode = in.readString();
        // Second int, placed between processCode and processVersion in both methods.
        this.processType = in.readInt();
        this.processVersion = in.readString();
        this.provinceCode = in.readString();
        this.removeFileIds = in.readString();
        this.reportUser = in.readString();
        this.reportUserName = in.readString();
        this.resource = in.readString();
        this.resourceName = in.readString();
        this.roadId = in.readString();
        this.roadName = in.readString();
        this.roadStake = in.readString();
        this.situation = in.readString();
        this.startStake = in.readString();
        // Third int, placed between startStake and type in both methods.
        this.status = in.readInt();
        this.type = in.readString();
        this.typeName = in.readString();
        this.upUser = in.readString();
        this.updateTime = in.readString();
        this.updateUser = in.readString();
        // deptCode and upUserName break the near-alphabetical order because both methods place
        // them after updateUser. A new field must go in at the same position in both methods, for
        // example just before attachFile.
        this.deptCode = in.readString();
        this.upUserName = in.readString();
        // Returns null when a null list was written, and otherwise an ArrayList whose items
        // AttachFileBean.CREATOR builds, so the read bean may hold either.
        this.attachFile = in.createTypedArrayList(AttachFileBean.CREATOR);
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityCode);
        dest.writeString(this.code);
        dest.writeString(this.countyCode);
        dest.writeString(this.createDept);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserName);
        dest.writeString(this.currentLink);
        dest.writeString(this.deptId);
        dest.writeString(this.deptName);
        dest.writeString(this.endStake);
        dest.writeString(this.eventDealName);
        dest.writeString(this.eventLevel);
        dest.writeString(this.findDate);
        dest.writeString(this.findDateLeft);
        dest.writeString(this.findDateRight);
        dest.writeString(this.id);
        dest.writeInt(this.isDeleted);
        dest.writeString(this.lat);
        dest.writeString(this.linkCode);
        dest.writeString(this.linkName);
        dest.writeString(this.litigant);
        dest.writeString(this.lon);
        dest.writeString(this.position);
        dest.writeString(this.processCode);
        dest.writeInt(this.processType);
        dest.writeString(this.processVersion);
        dest.writeString(this.provinceCode);
        dest.writeString(this.removeFileIds);
        dest.writeString(this.reportUser);
        dest.writeString(this.reportUserName);
        dest.writeString(this.resource);
        dest.writeString(this.resourceName);
        dest.writeString(this.roadId);
        dest.writeString(this.roadName);
        dest.writeString(this.roadStake);
        dest.writeString(this.situation);
        dest.writeString(this.startStake);
        dest.writeInt(this.status);
        dest.writeString(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.upUser);
        dest.writeString(this.updateTime);
        dest.writeString(this.updateUser);
        dest.writeString(this.deptCode);
        dest.writeString(this.upUserName);
        // writeTypedList records the element count, or -1 for a null list, before the items;
        // createTypedArrayList uses that value to decide whether to return null.
        dest.writeTypedList(this.attachFile);
    }

    public String getCityCode() {
        // Like every String getter here, this turns null into an empty string. That includes a
        // value that arrived as null through a parcel round trip, since readString gives back the
        // null that writeString stored.
        return cityCode != null ? cityCode : "";
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCode() {
        return code != null ? code : "";
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountyCode() {
        return countyCode != null ? countyCode : "";
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCreateDept() {
        return createDept != null ? createDept : "";
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public String getCreateTime() {
        return createTime != null ? createTime : "";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser != null ? createUser : "";
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName != null ? createUserName : "";
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getDeptId() {
        return deptId != null ? deptId : "";
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName != null ? deptName : "";
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getEndStake() {
        return endStake != null ? endStake : "";
    }

    public void setEndStake(String endStake) {
        this.endStake = endStake;
    }

    public String getEventDealName() {
        return eventDealName != null ? eventDealName : "";
    }

    public void setEventDealName(String eventDealName) {
        this.eventDealName = eventDealName;
    }

    public String getEventLevel() {
        return eventLevel != null ? eventLevel : "";
    }

    public void setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    public String getFindDate() {
        return findDate != null ? findDate : "";
    }

    public void setFindDate(String findDate) {
        this.findDate = findDate;
    }

    public String getFindDateLeft() {
        return findDateLeft != null ? findDateLeft : "";
    }

    public void setFindDateLeft(String findDateLeft) {
        this.findDateLeft = findDateLeft;
    }

    public String getFindDateRight() {
        return findDateRight != null ? findDateRight : "";
    }

    public void setFindDateRight(String findDateRight) {
        this.findDateRight = findDateRight;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLat() {
        // Returns lat as stored text, or an empty string when unset. Any caller parsing it as a
        // number must check for that empty value first, and the same holds for getLon.
        return lat != null ? lat : "";
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLinkCode() {
        return linkCode != null ? linkCode : "";
    }

    public void setLinkCode(String linkCode) {
        this.linkCode = linkCode;
    }

    public String getLinkName() {
        return linkName != null ? linkName : "";
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLitigant() {
        return litigant != null ? litigant : "";
    }

    public void setLitigant(String litigant) {
        this.litigant = litigant;
    }

    public String getLon() {
        return lon != null ? lon : "";
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getPosition() {
        return position != null ? position : "";
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProcessCode() {
        return processCode != null ? processCode : "";
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public int getProcessType() {
        // Returns the raw int, which is 0 when never set or when 0 was parceled; no range is
        // checked.
        return processType;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }

    public String getProcessVersion() {
        return processVersion != null ? processVersion : "";
    }

    public void setProcessVersion(String processVersion) {
        this.processVersion = processVersion;
    }

    public String getProvinceCode() {
        return provinceCode != null ? provinceCode : "";
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getRemoveFileIds() {
        return removeFileIds != null ? removeFileIds : "";
    }

    public void setRemoveFileIds(String removeFileIds) {
        this.removeFileIds = removeFileIds;
    }

    public String getReportUser() {
        return reportUser != null ? reportUser : "";
    }

    public void setReportUser(String reportUser) {
        this.reportUser = reportUser;
    }

    public String getReportUserName() {
        return reportUserName != null ? reportUserName : "";
    }

    public void setReportUserName(String reportUserName) {
        this.reportUserName = reportUserName;
    }

    public String getResource() {
        return resource != null ? resource : "";
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getResourceName() {
        return resourceName != null ? resourceName : "";
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getRoadId() {
        return roadId != null ? roadId : "";
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getRoadName() {
        return roadName != null ? roadName : "";
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadStake() {
        return roadStake != null ? roadStake : "";
    }

    public void setRoadStake(String roadStake) {
        this.roadStake = roadStake;
    }

    public String getSituation() {
        return situation != null ? situation : "";
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getStartStake() {
        return startStake != null ? startStake : "";
    }

    public void setStartStake(String startStake) {
        this.startStake = startStake;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        // Returns an empty string when unset, so comparing it with a type value gives false
        // instead of throwing on null.
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpUser() {
        return upUser != null ? upUser : "";
    }

    public void setUpUser(String upUser) {
        this.upUser = upUser;
    }

    public String getUpUserName() {
        return upUserName != null ? upUserName : "";
    }

    public void setUpUserName(String upUserName) {
        this.upUserName = upUserName;
    }

    public String getUpdateTime() {
        return updateTime != null ? updateTime : "";
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser != null ? updateUser : "";
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getDeptCode() {
        return deptCode != null ? deptCode : "";
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public List<AttachFileBean> getAttachFile() {
        // While the field is null, each call returns a new ArrayList that is not stored, so items
        // added to it are lost. setAttachFile stores a list, and the stored list is then returned
        // by reference, so edits to it change this bean.
        return attachFile != null ? attachFile : new ArrayList<>();
    }

    public void setAttachFile(List<AttachFileBean> attachFile) {
        this.attachFile = attachFile;
    }


}
