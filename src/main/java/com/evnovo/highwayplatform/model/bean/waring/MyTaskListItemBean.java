/*
 * Holds the data for one item in a task list: alarm, rule and fence details, vehicle and weight
 * figures, two sets of coordinates, intercept, receive and other-party details, and paging values.
 * Every member is a plain field with its own getter and setter, and the class has no other logic.
 * State lives only in the instance, and calls can come in any order. Some String getters turn a
 * null field into "" so callers can use the result without a null check. Others return the field
 * as it is, so the null handling differs from field to field.
 */
package com.evnovo.highwayplatform.model.bean.waring;

public class MyTaskListItemBean {

    //拦截状态描述
    public static final String INTERCEPT_NO = "0";
    public static final String INTERCEPT_SUCCESS = "1";
    public static final String INTERCEPT_FAIL = "2";
    public static final String INTERCEPT_OVER = "3";


    /**
     * String identifier of the alarm; unlike getId, its getter passes null through unchanged.
     */
    private String alarmId;

    private String areaCode;
    private String areaCity;
    private String areaCounty;
    /**
     * Primitive numeric fields such as ruleId start at 0 and stay 0 when a source never sets them,
     * so a real 0 cannot be told apart from an absent value.
     */
    private int ruleId;
    private String ruleName;
    private int fenceId;
    private String fenceName;
    private int alarmType;
    private String alarmTime;
    private int accurateVehicle;
    private String vehicleTypeCode;
    private String vehicleTypeName;
    private String siteCode;
    private int axisNum;
    /**
     * Weights are stored exactly as set; nothing in this class checks that overrunWeight is at
     * most totalWeight or derives one from the other.
     */
    private double totalWeight;
    private double overrunWeight;
    private String interceptTime;
    private String interceptReason;
    private String recordCode;

    /**
     * punishRange is a plain double with no range check, so a negative or zero value is kept as
     * given.
     */
    private double punishRange;
    private int axis;
    private String carNo;
    private int carNoColor;
    private String controlCode;
    private String controlName;
    private double distance;

    private int createDept;
    private String createTime;
    private String createUser;
    private String deptCode;
    private int userId;
    /**
     * Two coordinate pairs are held side by side: lon/lat and longitude/latitude are separate
     * fields, so setting one pair leaves the other at its old value or 0.0.
     */
    private double lon;
    private double lat;
    private double longitude;
    private double latitude;
    private String location;
    private int speed;
    private int direction;
    private String gpsTime;
    private String id;
    private String interceptAccount;
    private String interceptAddress;
    private String interceptCarId;
    private String interceptDeptName;
    private String interceptPeople;
    /**
     * interceptStatus, monitorState and interceptState are three separate ints with no link
     * between them in this class; updating one never changes the others.
     */
    private int interceptStatus;
    private int monitorState;
    private int interceptState;

    /**
     * isDeleted and isIntercept are int flags, not booleans, so their getters are getIsDeleted and
     * getIsIntercept and callers compare them against numbers.
     */
    private int isDeleted;
    private int isIntercept;
    private String otherAccount;
    private String otherDeptName;
    private String otherPeople;

    private String receiveAccount;
    private String receiveName;
    private String receivePerson;
    private int receiveStatus;
    private int topFlag;


    private int carType;
    /**
     * isShow is a String, so a check on it compares text rather than a boolean value.
     */
    private String isShow;
    private String enforcementCode;
    private String photo;
    private int status;
    private String updateTime;
    private String updateUser;
    /**
     * page and rows sit on the same bean as the item data and default to 0 when not set.
     */
    private int page;
    private int rows;
    private String warningTime;
    private String startTime;
    private int newData;
    private int notDealOverNum;

    /**
     * The rate is stored as set and is not computed here from totalWeight and overrunWeight.
     */
    private double overrunRate;//超标率
    private boolean clickedInterceptFail;//是否点击了拦截失败
    private boolean pushMsg;//是否推送的消息
    private String carHeadPhoto;//车头照

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public int getFenceId() {
        return fenceId;
    }

    public void setFenceId(int fenceId) {
        this.fenceId = fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getAccurateVehicle() {
        return accurateVehicle;
    }

    public void setAccurateVehicle(int accurateVehicle) {
        this.accurateVehicle = accurateVehicle;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public int getAxisNum() {
        return axisNum;
    }

    public void setAxisNum(int axisNum) {
        this.axisNum = axisNum;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getOverrunWeight() {
        return overrunWeight;
    }

    public void setOverrunWeight(double overrunWeight) {
        this.overrunWeight = overrunWeight;
    }

    public String getInterceptTime() {
        // Returns "" in place of null so a caller can display or concatenate the value without a
        // null check; the stored field itself stays null.
        return interceptTime == null ? "" : interceptTime;
    }

    public void setInterceptTime(String interceptTime) {
        this.interceptTime = interceptTime;
    }

    public String getInterceptReason() {
        // Unlike getInterceptTime, this getter returns the raw field, so it can be null.
        return interceptReason;
    }

    public void setInterceptReason(String interceptReason) {
        this.interceptReason = interceptReason;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public double getPunishRange() {
        return punishRange;
    }

    public void setPunishRange(double punishRange) {
        this.punishRange = punishRange;
    }

    public int getAxis() {
        return axis;
    }

    public void setAxis(int axis) {
        this.axis = axis;
    }

    public String getCarNo() {
        // A missing plate number comes back as "", so to a caller an empty string and null look
        // the same.
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(int carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getControlCode() {
        // getControlCode and getControlName both map null to "", so a control entry with no code
        // reads as an empty one.
        return controlCode == null ? "" : controlCode;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
    }

    public String getControlName() {
        return controlName == null ? "" : controlName;
    }

    public void setControlName(String controlName) {
        this.controlName = controlName;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getCreateDept() {
        return createDept;
    }

    public void setCreateDept(int createDept) {
        this.createDept = createDept;
    }

    public String getCreateTime() {
        // createTime and createUser follow the null-to-empty rule; getDeptCode below does not.
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser == null ? "" : createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDeptCode() {
        // Returns the field as is, possibly null.
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public String getId() {
        // id maps null to "", so a check for a missing id must test isEmpty() rather than == null.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterceptAccount() {
        // The intercept account, address, car id, department name and people getters all map null
        // to "".
        return interceptAccount == null ? "" : interceptAccount;
    }

    public void setInterceptAccount(String interceptAccount) {
        this.interceptAccount = interceptAccount;
    }

    public String getInterceptAddress() {
        return interceptAddress == null ? "" : interceptAddress;
    }

    public void setInterceptAddress(String interceptAddress) {
        this.interceptAddress = interceptAddress;
    }

    public String getInterceptCarId() {
        return interceptCarId == null ? "" : interceptCarId;
    }

    public void setInterceptCarId(String interceptCarId) {
        this.interceptCarId = interceptCarId;
    }

    public String getInterceptDeptName() {
        return interceptDeptName == null ? "" : interceptDeptName;
    }

    public void setInterceptDeptName(String interceptDeptName) {
        this.interceptDeptName = interceptDeptName;
    }

    public String getInterceptPeople() {
        return interceptPeople == null ? "" : interceptPeople;
    }

    public void setInterceptPeople(String interceptPeople) {
        this.interceptPeople = interceptPeople;
    }

    public int getInterceptStatus() {
        return interceptStatus;
    }

    public void setInterceptStatus(int interceptStatus) {
        this.interceptStatus = interceptStatus;
    }

    public int getMonitorState() {
        return monitorState;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public int getInterceptState() {
        return interceptState;
    }

    public void setInterceptState(int interceptState) {
        this.interceptState = interceptState;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsIntercept() {
        return isIntercept;
    }

    public void setIsIntercept(int isIntercept) {
        this.isIntercept = isIntercept;
    }

    public String getOtherAccount() {
        // The other account, department name and people getters follow the same null-to-empty
        // rule.
        return otherAccount == null ? "" : otherAccount;
    }

    public void setOtherAccount(String otherAccount) {
        this.otherAccount = otherAccount;
    }

    public String getOtherDeptName() {
        return otherDeptName == null ? "" : otherDeptName;
    }

    public void setOtherDeptName(String otherDeptName) {
        this.otherDeptName = otherDeptName;
    }

    public String getOtherPeople() {
        return otherPeople == null ? "" : otherPeople;
    }

    public void setOtherPeople(String otherPeople) {
        this.otherPeople = otherPeople;
    }

    public String getReceiveAccount() {
        return receiveAccount == null ? "" : receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public String getReceiveName() {
        return receiveName == null ? "" : receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePerson() {
        // receivePerson is returned raw and may be null, while receiveAccount and receiveName
        // above map null to "".
        return receivePerson;
    }

    public void setReceivePerson(String receivePerson) {
        this.receivePerson = receivePerson;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getEnforcementCode() {
        return enforcementCode;
    }

    public void setEnforcementCode(String enforcementCode) {
        this.enforcementCode = enforcementCode;
    }

    public String getPhoto() {
        // photo maps null to "", but getCarHeadPhoto near the end returns its field raw, so the
        // two image fields need different null handling.
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    public String getUpdateUser() {
        return updateUser == null ? "" : updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getWarningTime() {
        // warningTime maps null to "", while getStartTime just below may return null.
        return warningTime == null ? "" : warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getOverrunRate() {
        return overrunRate;
    }

    public void setOverrunRate(double overrunRate) {
        this.overrunRate = overrunRate;
    }

    public boolean isClickedInterceptFail() {
        // The boolean flags use the is prefix for their getters, so bean-style mappers see the
        // property as clickedInterceptFail; both flags default to false.
        return clickedInterceptFail;
    }

    public void setClickedInterceptFail(boolean clickedInterceptFail) {
        this.clickedInterceptFail = clickedInterceptFail;
    }

    public boolean isPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(boolean pushMsg) {
        this.pushMsg = pushMsg;
    }

    public String getCarHeadPhoto() {
        return carHeadPhoto;
    }

    public void setCarHeadPhoto(String carHeadPhoto) {
        this.carHeadPhoto = carHeadPhoto;
    }

    public int getNewData() {
        // newData and notDealOverNum are plain ints returned as stored; nothing here counts or
        // updates them.
        return newData;
    }

    public void setNewData(int newData) {
        this.newData = newData;
    }

    public int getNotDealOverNum() {
        return notDealOverNum;
    }

    public void setNotDealOverNum(int notDealOverNum) {
        this.notDealOverNum = notDealOverNum;
    }
}
