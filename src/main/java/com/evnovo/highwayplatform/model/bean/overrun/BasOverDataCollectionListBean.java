/*
 * Holds one record as a flat set of mutable String and int fields, each with a getter and a setter
 * and no other logic, covering vehicle, location, weight, photo and audit values. No method reads
 * another field, so the fields are the only shared state and calls may come in any order. Every
 * String getter turns a null field into "", while int getters return the stored value, which
 * starts at 0. Setters store whatever they receive, null included, with no checks or conversion. A
 * caller reading through getters therefore never sees null, but cannot tell an unset value from an
 * empty or zero one.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every String field null
 * (read back as "") and every int field 0 until setters run.
 */
public class BasOverDataCollectionListBean {
    /**
     * Like every int field here, allow cannot hold null, so a value that was never set and an
     * explicit 0 look the same to callers.
     */
    private int allow;
    private String areaCity;
    private String areaCounty;
    private String areaProvince;
    private String auditor;
    private String auditorid;
    private String auditormechanism;
    /**
     * axis, axisType and axisTypeName are set separately, and nothing here keeps them consistent
     * with one another.
     */
    private int axis;
    private String axisType;
    private String axisTypeName;
    private int back;
    private int blackList;
    private int carColor;
    private String carHolderAddr;
    private String carNo;
    /**
     * The colour is kept as an int code, with carNoColorName as a separate String; setting one
     * leaves the other unchanged, so callers must update both.
     */
    private int carNoColor;
    private String carNoColorName;
    private int carType;
    private String company;
    private String content;
    private int createDept;
    /**
     * Times are plain Strings with no parsing or format check, so any text is accepted and an
     * unset time reads back as "".
     */
    private String createTime;
    private int createUser;
    private String deptName;
    private String direction;
    private String disposeCode;
    private String dxCode;
    private int dxCount;
    private int gsCount;
    private int hasCarNo;
    private int id;
    private String inStation;
    private String inStationTime;
    private String insertTime;
    private int isDeleted;
    private String laneNumber;
    private String lawJudgment;
    /**
     * Weights, rates and sizes are ints, so only whole numbers can be stored; overrun and
     * overrunRate are not derived from totalWeight and limitWeight here, and each is set on its
     * own.
     */
    private int limitWeight;
    private String linkMan;
    private int lockStatus;
    private int makeCopy;
    private String mechanism;
    private String operationlicense;
    private int optionStatus;
    private String outSiteName;
    private String outStation;
    private String outStationTime;
    private int  overrun;
    private int overrunRate;
    private String phone;
    /**
     * photo and photo1 to photo5 are six independent slots, and each getter falls back to "" on
     * its own, so an empty string marks an unset slot.
     */
    private String photo;
    private String photo1;
    private String photo2;
    private String photo3;
    private String photo4;
    private String photo5;
    /**
     * queryTableType is a String while tableType is an int, and the two are stored independently.
     */
    private String queryTableType;
    private int rate;
    private String recordCode;
    private String roadName;
    private String siteName;
    private int speed;
    /**
     * The numeric status and statusName are separate, so changing status does not update the name
     * that getStatusName returns.
     */
    private int status;
    private String statusName;
    private int tableType;
    private int totalWeight;
    private String tracertificateh;
    private String tracertificatez;
    /**
     * The three truck sizes default to 0 like the other ints, so a 0 may mean either "not set" or
     * a measured zero.
     */
    private int truckHeight;
    private int truckLength;
    private int truckWidth;
    private String updateTime;
    private int updateUser;
    private String validTime;
    private String vedeo;//路径地址
    private String vehicleBrand;
    private String vehicleType;
    private int xhCount;

    public int getAllow() {
        return allow;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }

    public String getAreaCity() {
        // Returns "" rather than null: after setAreaCity(null) this gives "", while the field
        // itself stays null.
        return areaCity==null?"":areaCity;
    }

    public void setAreaCity(String areaCity) {
        // Stores the argument exactly as given, with no trimming or validation; passing null is
        // allowed and is masked by the getter.
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty==null?"":areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getAreaProvince() {
        return areaProvince==null?"":areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAuditor() {
        return auditor==null?"":auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getAuditorid() {
        return auditorid==null?"":auditorid;
    }

    public void setAuditorid(String auditorid) {
        this.auditorid = auditorid;
    }

    public String getAuditormechanism() {
        return auditormechanism==null?"":auditormechanism;
    }

    public void setAuditormechanism(String auditormechanism) {
        this.auditormechanism = auditormechanism;
    }

    public int getAxis() {
        return axis;
    }

    public void setAxis(int axis) {
        this.axis = axis;
    }

    public String getAxisType() {
        return axisType==null?"":axisType;
    }

    public void setAxisType(String axisType) {
        this.axisType = axisType;
    }

    public String getAxisTypeName() {
        return axisTypeName==null?"":axisTypeName;
    }

    public void setAxisTypeName(String axisTypeName) {
        this.axisTypeName = axisTypeName;
    }

    public int getBack() {
        return back;
    }

    public void setBack(int back) {
        this.back = back;
    }

    public int getBlackList() {
        return blackList;
    }

    public void setBlackList(int blackList) {
        this.blackList = blackList;
    }

    public int getCarColor() {
        return carColor;
    }

    public void setCarColor(int carColor) {
        this.carColor = carColor;
    }

    public String getCarHolderAddr() {
        return carHolderAddr==null?"":carHolderAddr;
    }

    public void setCarHolderAddr(String carHolderAddr) {
        this.carHolderAddr = carHolderAddr;
    }

    public String getCarNo() {
        // An unset plate and an empty plate both read as "", so getCarNo().isEmpty() covers both
        // cases, and a null check on the result can never be true.
        return carNo==null?"":carNo;
    }

    public void setCarNo(String carNo) {
        // Accepts any String, including null or blank; the plate text is not checked or
        // normalised.
        this.carNo = carNo;
    }

    public int getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(int carNoColor) {
        this.carNoColor = carNoColor;
    }

    public String getCarNoColorName() {
        return carNoColorName==null?"":carNoColorName;
    }

    public void setCarNoColorName(String carNoColorName) {
        this.carNoColorName = carNoColorName;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getCompany() {
        return company==null?"":company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreateDept() {
        return createDept;
    }

    public void setCreateDept(int createDept) {
        this.createDept = createDept;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public String getDeptName() {
        return deptName==null?"":deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDirection() {
        return direction==null?"":direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDisposeCode() {
        return disposeCode==null?"":disposeCode;
    }

    public void setDisposeCode(String disposeCode) {
        this.disposeCode = disposeCode;
    }

    public String getDxCode() {
        return dxCode==null?"":dxCode;
    }

    public void setDxCode(String dxCode) {
        this.dxCode = dxCode;
    }

    public int getDxCount() {
        return dxCount;
    }

    public void setDxCount(int dxCount) {
        this.dxCount = dxCount;
    }

    public int getGsCount() {
        return gsCount;
    }

    public void setGsCount(int gsCount) {
        this.gsCount = gsCount;
    }

    public int getHasCarNo() {
        // Returns the stored int as is; nothing here ties it to whether carNo is empty, so the two
        // values can disagree.
        return hasCarNo;
    }

    public void setHasCarNo(int hasCarNo) {
        this.hasCarNo = hasCarNo;
    }

    public int getId() {
        // Starts at 0 on a new instance, so an id of 0 cannot be told apart from one that was
        // never set.
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInStation() {
        return inStation==null?"":inStation;
    }

    public void setInStation(String inStation) {
        this.inStation = inStation;
    }

    public String getInStationTime() {
        return inStationTime==null?"":inStationTime;
    }

    public void setInStationTime(String inStationTime) {
        this.inStationTime = inStationTime;
    }

    public String getInsertTime() {
        return insertTime==null?"":insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public int getIsDeleted() {
        // A plain int with no mapping to a boolean; any value passed to the setter is kept, not
        // only 0 or 1.
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLaneNumber() {
        return laneNumber==null?"":laneNumber;
    }

    public void setLaneNumber(String laneNumber) {
        this.laneNumber = laneNumber;
    }

    public String getLawJudgment() {
        return lawJudgment==null?"":lawJudgment;
    }

    public void setLawJudgment(String lawJudgment) {
        this.lawJudgment = lawJudgment;
    }

    public int getLimitWeight() {
        return limitWeight;
    }

    public void setLimitWeight(int limitWeight) {
        this.limitWeight = limitWeight;
    }

    public String getLinkMan() {
        return linkMan==null?"":linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public int getMakeCopy() {
        return makeCopy;
    }

    public void setMakeCopy(int makeCopy) {
        this.makeCopy = makeCopy;
    }

    public String getMechanism() {
        return mechanism==null?"":mechanism;
    }

    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    public String getOperationlicense() {
        return operationlicense==null?"":operationlicense;
    }

    public void setOperationlicense(String operationlicense) {
        this.operationlicense = operationlicense;
    }

    public int getOptionStatus() {
        return optionStatus;
    }

    public void setOptionStatus(int optionStatus) {
        this.optionStatus = optionStatus;
    }

    public String getOutSiteName() {
        return outSiteName==null?"":outSiteName;
    }

    public void setOutSiteName(String outSiteName) {
        this.outSiteName = outSiteName;
    }

    public String getOutStation() {
        return outStation==null?"":outStation;
    }

    public void setOutStation(String outStation) {
        this.outStation = outStation;
    }

    public String getOutStationTime() {
        return outStationTime==null?"":outStationTime;
    }

    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public int getOverrun() {
        // Returned as stored; no comparison with limitWeight happens in this class.
        return overrun;
    }

    public void setOverrun(int overrun) {
        this.overrun = overrun;
    }

    public int getOverrunRate() {
        // Whole numbers only: a rate such as 12.5 cannot be held and must be rounded or truncated
        // before setOverrunRate is called.
        return overrunRate;
    }

    public void setOverrunRate(int overrunRate) {
        this.overrunRate = overrunRate;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        // For example, with photo null and photo1 set, getPhoto() returns "" and getPhoto1()
        // returns the stored value, each decided independently.
        return photo==null?"":photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto1() {
        return photo1==null?"":photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2==null?"":photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public String getPhoto3() {
        return photo3==null?"":photo3;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }

    public String getPhoto4() {
        return photo4==null?"":photo4;
    }

    public void setPhoto4(String photo4) {
        this.photo4 = photo4;
    }

    public String getPhoto5() {
        return photo5==null?"":photo5;
    }

    public void setPhoto5(String photo5) {
        this.photo5 = photo5;
    }

    public String getQueryTableType() {
        // Same null-to-empty rule as the other String getters, so "" here may mean the value was
        // never set.
        return queryTableType==null?"":queryTableType;
    }

    public void setQueryTableType(String queryTableType) {
        this.queryTableType = queryTableType;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getRecordCode() {
        return recordCode==null?"":recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getRoadName() {
        return roadName==null?"":roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getSiteName() {
        return siteName==null?"":siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName==null?"":statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getTableType() {
        return tableType;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    public int getTotalWeight() {
        // Returns the int as stored, 0 when unset; no unit is applied or converted here.
        return totalWeight;
    }

    public void setTotalWeight(int totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTracertificateh() {
        return tracertificateh==null?"":tracertificateh;
    }

    public void setTracertificateh(String tracertificateh) {
        this.tracertificateh = tracertificateh;
    }

    public String getTracertificatez() {
        return tracertificatez==null?"":tracertificatez;
    }

    public void setTracertificatez(String tracertificatez) {
        this.tracertificatez = tracertificatez;
    }

    public int getTruckHeight() {
        return truckHeight;
    }

    public void setTruckHeight(int truckHeight) {
        this.truckHeight = truckHeight;
    }

    public int getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(int truckLength) {
        this.truckLength = truckLength;
    }

    public int getTruckWidth() {
        return truckWidth;
    }

    public void setTruckWidth(int truckWidth) {
        this.truckWidth = truckWidth;
    }

    public String getUpdateTime() {
        return updateTime==null?"":updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public String getValidTime() {
        return validTime==null?"":validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getVedeo() {
        // Follows the same null-to-"" rule, so a record with no stored value gives "" here, not
        // null.
        return vedeo==null?"":vedeo;
    }

    public void setVedeo(String vedeo) {
        // The setter and getter keep the field's spelling, so the property name callers see is
        // vedeo.
        this.vedeo = vedeo;
    }

    public String getVehicleBrand() {
        return vehicleBrand==null?"":vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleType() {
        return vehicleType==null?"":vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getXhCount() {
        // Like dxCount and gsCount, this is an independent int that defaults to 0, with no link
        // kept to the other counts.
        return xhCount;
    }

    public void setXhCount(int xhCount) {
        this.xhCount = xhCount;
    }
}
