/*
 * A plain mutable holder for one record's values, with a private field and a getter/setter pair
 * for each, and no validation, parsing or computation. Every String getter returns "" instead of
 * null, while every setter stores exactly what it receives, so a field set to null still reads
 * back as "". The four numeric fields (three int, one float) have no such mapping and return Java
 * defaults, 0 and 0.0f, until set. Instances share no state and calls need no particular order.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every String
 * field null and every numeric field zero, and is filled one setter at a time.
 */
public class PunishStatusBean {

    /**
     * Because the getter turns null into "", callers cannot tell an id that was never set from one
     * set to "": getId().isEmpty() is true in both cases.
     */
    private String id;
    private String recordId;
    private String recordType;
    private String caseType;
    private String recordCode;
    private String inStation;
    private String outStation;
    /**
     * Times are kept as raw strings and never parsed here, so their format is whatever the caller
     * supplied. Any ordering done on them is by character, for example "9:00" sorts after "10:00".
     */
    private String inStationTime;
    private String outStationTime;
    private String carNo;
    private String carNoColor;
    /**
     * Weights and the overrun amount are strings, so arithmetic needs parsing by the caller. An
     * unset value reads back as "", and Float.parseFloat("") throws NumberFormatException, so
     * callers should check for an empty string before parsing.
     */
    private String totalWeight;
    private String limitWeight;
    private String overrun;
    private String axis;
    private String axisType;
    private String laneNumber;
    private String siteName;
    private String carType;
    private String carColor;
    private String direction;
    /**
     * overrunRate and excelOverrunRate are independent fields. Setting one never changes the
     * other, so each must be written on its own.
     */
    private String overrunRate;
    private String allow;
    private String speed;
    /**
     * status and excelStatus are independent fields, so a value stored through one setter is not
     * visible through the other getter.
     */
    private String status;
    private String blackList;
    private String lawJudgment;
    private String roadName;
    private String dxCount;
    private String xhCount;
    private String linkMan;
    private String phone;
    private String carHolderAddr;
    private String dxCode;
    /**
     * lockStatus is a separate string from status. Neither setter reads or updates the other.
     */
    private String lockStatus;
    private String disposeCode;
    private String gsCount;
    private String back;
    private String updateTime;
    private String insertTime;
    private String validTime;
    /**
     * The six photo fields are separate slots rather than an array. Each is set and read through
     * its own pair of methods, and an unused slot reads back as "".
     */
    private String photo;
    private String photo1;
    private String photo2;
    private String photo3;
    private String photo4;
    private String photo5;
    private String video;
    /**
     * The area fields, areaCode and areaLevel are all stored separately. None is derived from
     * another, so the caller must keep them consistent.
     */
    private String areaProvince;
    private String areaCity;
    private String areaCounty;
    private String addCaseTime;
    private String closeCaseTime;
    private String insertType;
    private String trafficPoliceDeduct;
    private String punishMoney;
    /**
     * carNoProvince is its own field. setCarNo does not fill it from the plate, and
     * setCarNoProvince does not change carNo.
     */
    private String carNoProvince;
    /**
     * The start/end pairs of times and overrun values are accepted as given. Nothing in this class
     * compares a start with its end.
     */
    private String startTime;
    private String endTime;
    private String startOverrun;
    private String endOverrun;
    private String stationName;
    /**
     * These ints default to 0 and are returned unchanged. Unlike the String fields, an unset value
     * cannot be told apart from an explicit 0.
     */
    private int dealStart;
    private int dealNow;
    private int dealEnd;
    private String areaCode;
    private String city;
    private String cityName;
    /**
     * money is a float separate from the punishMoney string, and neither setter updates the other.
     * A float keeps about seven significant digits, so setMoney(123456789f) reads back as
     * 123456792.0.
     */
    private float money;
    private String areaLevel;
    private String deptId;
    private String excelOverrunRate;
    private String excelStatus;

    /**
     * This null-to-empty pattern is repeated in every String getter. For example, setId(null) then
     * getId() gives "", setId("") gives "", and setId("A1") gives "A1".
     */
    public String getId() {
        return id==null?"":id;
    }

    /**
     * The setter stores the argument as is, without trimming, checking or null replacement. The
     * null-to-"" mapping happens only on read.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId==null?"":recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordType() {
        return recordType==null?"":recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getCaseType() {
        return caseType==null?"":caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getRecordCode() {
        return recordCode==null?"":recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getInStation() {
        return inStation==null?"":inStation;
    }

    public void setInStation(String inStation) {
        this.inStation = inStation;
    }

    public String getOutStation() {
        return outStation==null?"":outStation;
    }

    public void setOutStation(String outStation) {
        this.outStation = outStation;
    }

    public String getInStationTime() {
        return inStationTime==null?"":inStationTime;
    }

    public void setInStationTime(String inStationTime) {
        this.inStationTime = inStationTime;
    }

    public String getOutStationTime() {
        return outStationTime==null?"":outStationTime;
    }

    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public String getCarNo() {
        return carNo==null?"":carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNoColor() {
        return carNoColor==null?"":carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }

    /**
     * Returns the stored string or "". The value is not normalised, so "30" and "30.0" stay
     * distinct strings.
     */
    public String getTotalWeight() {
        return totalWeight==null?"":totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getLimitWeight() {
        return limitWeight==null?"":limitWeight;
    }

    public void setLimitWeight(String limitWeight) {
        this.limitWeight = limitWeight;
    }

    public String getOverrun() {
        return overrun==null?"":overrun;
    }

    public void setOverrun(String overrun) {
        this.overrun = overrun;
    }

    public String getAxis() {
        return axis==null?"":axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getAxisType() {
        return axisType==null?"":axisType;
    }

    public void setAxisType(String axisType) {
        this.axisType = axisType;
    }

    public String getLaneNumber() {
        return laneNumber==null?"":laneNumber;
    }

    public void setLaneNumber(String laneNumber) {
        this.laneNumber = laneNumber;
    }

    public String getSiteName() {
        return siteName==null?"":siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCarType() {
        return carType==null?"":carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarColor() {
        return carColor==null?"":carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getDirection() {
        return direction==null?"":direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * The rate is returned exactly as stored. It is not computed here from overrun and
     * limitWeight, so it can disagree with them if the caller sets them inconsistently.
     */
    public String getOverrunRate() {
        return overrunRate==null?"":overrunRate;
    }

    public void setOverrunRate(String overrunRate) {
        this.overrunRate = overrunRate;
    }

    public String getAllow() {
        return allow==null?"":allow;
    }

    public void setAllow(String allow) {
        this.allow = allow;
    }

    public String getSpeed() {
        return speed==null?"":speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBlackList() {
        return blackList==null?"":blackList;
    }

    public void setBlackList(String blackList) {
        this.blackList = blackList;
    }

    public String getLawJudgment() {
        return lawJudgment==null?"":lawJudgment;
    }

    public void setLawJudgment(String lawJudgment) {
        this.lawJudgment = lawJudgment;
    }

    public String getRoadName() {
        return roadName==null?"":roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getDxCount() {
        return dxCount==null?"":dxCount;
    }

    public void setDxCount(String dxCount) {
        this.dxCount = dxCount;
    }

    public String getXhCount() {
        return xhCount==null?"":xhCount;
    }

    public void setXhCount(String xhCount) {
        this.xhCount = xhCount;
    }

    public String getLinkMan() {
        return linkMan==null?"":linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarHolderAddr() {
        return carHolderAddr==null?"":carHolderAddr;
    }

    public void setCarHolderAddr(String carHolderAddr) {
        this.carHolderAddr = carHolderAddr;
    }

    public String getDxCode() {
        return dxCode==null?"":dxCode;
    }

    public void setDxCode(String dxCode) {
        this.dxCode = dxCode;
    }

    public String getLockStatus() {
        return lockStatus==null?"":lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getDisposeCode() {
        return disposeCode==null?"":disposeCode;
    }

    public void setDisposeCode(String disposeCode) {
        this.disposeCode = disposeCode;
    }

    public String getGsCount() {
        return gsCount==null?"":gsCount;
    }

    public void setGsCount(String gsCount) {
        this.gsCount = gsCount;
    }

    public String getBack() {
        return back==null?"":back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getUpdateTime() {
        return updateTime==null?"":updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getInsertTime() {
        return insertTime==null?"":insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getValidTime() {
        return validTime==null?"":validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    /**
     * The first photo slot follows the same null-to-"" rule as the numbered ones, so checking
     * photo alone says nothing about photo1 to photo5.
     */
    public String getPhoto() {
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

    public String getVideo() {
        return video==null?"":video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getAreaProvince() {
        return areaProvince==null?"":areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaCity() {
        return areaCity==null?"":areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty==null?"":areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getAddCaseTime() {
        return addCaseTime==null?"":addCaseTime;
    }

    public void setAddCaseTime(String addCaseTime) {
        this.addCaseTime = addCaseTime;
    }

    public String getCloseCaseTime() {
        return closeCaseTime==null?"":closeCaseTime;
    }

    public void setCloseCaseTime(String closeCaseTime) {
        this.closeCaseTime = closeCaseTime;
    }

    public String getInsertType() {
        return insertType==null?"":insertType;
    }

    public void setInsertType(String insertType) {
        this.insertType = insertType;
    }

    public String getTrafficPoliceDeduct() {
        return trafficPoliceDeduct==null?"":trafficPoliceDeduct;
    }

    public void setTrafficPoliceDeduct(String trafficPoliceDeduct) {
        this.trafficPoliceDeduct = trafficPoliceDeduct;
    }

    /**
     * Returns the string form. The float money field is read through getMoney, and the two are
     * never synchronised.
     */
    public String getPunishMoney() {
        return punishMoney==null?"":punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public String getCarNoProvince() {
        return carNoProvince==null?"":carNoProvince;
    }

    public void setCarNoProvince(String carNoProvince) {
        this.carNoProvince = carNoProvince;
    }

    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The overrun bounds come back as strings, with "" when unset. A caller comparing them
     * numerically must parse both and handle the empty case.
     */
    public String getStartOverrun() {
        return startOverrun==null?"":startOverrun;
    }

    public void setStartOverrun(String startOverrun) {
        this.startOverrun = startOverrun;
    }

    public String getEndOverrun() {
        return endOverrun==null?"":endOverrun;
    }

    public void setEndOverrun(String endOverrun) {
        this.endOverrun = endOverrun;
    }

    public String getStationName() {
        return stationName==null?"":stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Returns the raw int with no mapping, so a never-set value reads as 0.
     */
    public int getDealStart() {
        return dealStart;
    }

    public void setDealStart(int dealStart) {
        this.dealStart = dealStart;
    }

    /**
     * dealNow is not kept between dealStart and dealEnd. Any value, including a negative one, is
     * stored and returned unchanged.
     */
    public int getDealNow() {
        return dealNow;
    }

    public void setDealNow(int dealNow) {
        this.dealNow = dealNow;
    }

    /**
     * Returns the stored int, 0 if never set.
     */
    public int getDealEnd() {
        return dealEnd;
    }

    /**
     * Stores the value without comparing it to dealStart or dealNow.
     */
    public void setDealEnd(int dealEnd) {
        this.dealEnd = dealEnd;
    }

    public String getAreaCode() {
        return areaCode==null?"":areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCity() {
        return city==null?"":city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName==null?"":cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the stored float, 0.0f if never set. There is no "" fallback here because the type
     * is primitive.
     */
    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    /**
     * Returns "" when unset. The level is not inferred from which of the area fields are filled.
     */
    public String getAreaLevel() {
        return areaLevel==null?"":areaLevel;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    public String getDeptId() {
        return deptId==null?"":deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    /**
     * Returns the stored string or "". It is not copied from or formatted from getOverrunRate.
     */
    public String getExcelOverrunRate() {
        return excelOverrunRate==null?"":excelOverrunRate;
    }

    public void setExcelOverrunRate(String excelOverrunRate) {
        this.excelOverrunRate = excelOverrunRate;
    }

    /**
     * Returns the stored string or "". It is independent of getStatus, so the two can hold
     * different values for the same record.
     */
    public String getExcelStatus() {
        return excelStatus==null?"":excelStatus;
    }

    /**
     * The last setter follows the same rule as the others: the value is stored as given, and a
     * null here still reads back as "" through getExcelStatus.
     */
    public void setExcelStatus(String excelStatus) {
        this.excelStatus = excelStatus;
    }
}
