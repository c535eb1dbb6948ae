/*
 * Holds one overrun record as a flat, mutable bean. It groups audit fields, entry and exit station
 * data, weights and rates, vehicle and road details, area codes, photo and video references,
 * follow-up query results, and export and paging parameters. Each accessor touches only its own
 * field and neither derives nor validates anything, so related fields are never kept in step and
 * setters may be called in any order. Every String getter except getVedio turns null into "",
 * while int, double and boolean fields read as 0, 0.0 and false until set. All fields are String
 * or primitive, which Java serialization handles.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field
 * unset and is filled through setters. Nothing requires any field to be present, so one instance
 * can carry any mix of the groups below.
 */
public class RecordsBean implements Serializable {

    /**
     * String constant, so matching must use equals rather than ==. Against a getter of this class
     * an unset field reads as "", which equals none of the constants here.
     */
    public static final String HAS_CAR_NO = "1";

    /**
     * The direction codes are strings as well. getDirection and getStationDirection return "" when
     * unset, and "" equals neither "0" nor "1", so an unset direction matches neither constant.
     */
    public static final String DIRECTION_UP = "0";//上行
    public static final String DIRECTION_DOWN = "1";//下行

    /**
     * Plain int with no constant or range check here; an unset value reads as 0.
     */
    private int type;

    /**
     * getId gives "" both when the field was never set and when it was set to "", so a caller
     * cannot tell those two cases apart through the getter.
     */
    private String id;
    private String createUser;//创建者id
    private String createDept;//创建组织id
    private String createTime;//创建时间
    private String updateUser;//更新者id
    private String updateTime;//更新时间
    private int status;//状态

    /**
     * Kept as a string code. getIsDeleted returns "" when unset, which is neither "0" nor "1", so
     * a fresh bean matches neither the deleted nor the not-deleted value by string comparison.
     */
    private String isDeleted;//删除状态（0未删除，1已删除）

//    基本信息
    private String recordCode;//唯一编号
    /**
     * The separate hasCarNo and notCarNo fields are independent strings and are not updated when
     * carNo changes.
     */
    private String carNo;
    private String carNoColor;
//    入口数据
    private String inStation;
    private String inStationName;
    private String inStationTime;
//    出口数据
    private String outStation;
    private String stationName;
    private String outStationTime;
    private String outStationTimeName;
//    超载计算数据
    private double limitWeight;
    /**
     * Neither overrun nor overrunRate is calculated from totalWeight and limitWeight in this
     * class. Each must be set explicitly, so setting only the weights leaves both at 0.0.
     */
    private double overrun;
//    车辆描述
    private int axis;
    private String axisType;
    private String carType;
    private String carColor;
//    道路数据
    private String laneNumber;
    private String siteName;
    private String direction;
    //区域编码
    private String areaProvince;
    private String areaCity;
    private String areaCounty;
    private String areaName;
    private String regionName;

    /**
     * The accessors are isCheck and setCheck, so bean introspection names this property check
     * rather than isCheck.
     */
    private boolean isCheck;//是否已选中
    private String hasCarNo;//电子车牌的车牌
    /**
     * An int here, so it reads 0 until set; it is independent of type.
     */
    private int dataType;
    private boolean specialVehicle;
    private int unloadStatus;
    private String stationDirection;//上下行
    private String cityName;
    private String validCertificate;
    private String validNotice;
    private String opinion;

//    查询车辆信息后
    private double totalWeight;
    /**
     * Unlike totalWeight, the max and min weights and rates are kept as strings, so numeric
     * comparison needs parsing. An unset one reads as "", which Double.parseDouble rejects with a
     * NumberFormatException.
     */
    private String maxWeight;
    private String minWeight;

    private String maxRate;
    private String minRate;
    private String over;
    private String isBlack;
    private String queryTruck;
    private String queryPolice;

    /**
     * The boolean blackList and the String isBlack are separate fields. Setting one does not
     * change the other, so a caller must keep them consistent itself.
     */
    private boolean blackList;

    private String allow;
    /**
     * A double stored exactly as given; no scaling to a percentage happens here.
     */
    private double overrunRate;
    private String speed;

    /**
     * Six independent photo slots. Each getter maps its own null to "", so an unused slot reads as
     * an empty string rather than null.
     */
    private String photo;//照片
    private String photo1;
    private String photo2;
    private String photo3;
    private String photo4;
    private String photo5;

    /**
     * This one field backs two property pairs, getVideo/setVideo and getVedio/setVedio. Both
     * setters write it, and only getVideo maps null to "".
     */
    private String vedio;//视频
    //    特殊车辆相关
    private String lawJudgment;
    private String xhCount;
    private String dxCount;
    private String gsCount;
    private String dxxhCount;
//    公安车辆信息相关
    private String carHolderAddr;
    private String linkMan;
    private String phone;
    private String insertTime;
    private String validTime;

    private String roadName;

    private int optStatus;

    /**
     * Stored as given; nothing here derives it from createTime or any other time field.
     */
    private String formatTime;//格式化时间

//    导出相关
    private String deptId;
    private String queryTableType;
    private String content;

    private String diffTime;
    private String name;
    private String startTime;
    private String endTime;
    private String exportType;
    private String tableName;


    private String user;

    /**
     * Paging inputs with no checks: zero, negative or very large values are stored as given, and
     * both read 0 until set.
     */
    private int page;
    private int rows;

    private String address;
    private String account;

    /**
     * The underscore names carry into the accessors getIs_overrun and getIs_truck, so bean-based
     * mapping sees properties named is_overrun and is_truck.
     */
    private String is_overrun;
    private String is_truck;
		/**
		 * Independent of carNo and hasCarNo; reads "" until set.
		 */
		private String  notCarNo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Null-safe read of vedio: with the field unset this returns "" while getVedio returns null.
     */
    public String getVideo() {
        return vedio==null?"":vedio;
    }

    /**
     * Writes the same field as setVedio, so the later call wins. For example, setVideo("a")
     * followed by setVedio(null) leaves getVideo() returning "" and getVedio() returning null.
     */
    public void setVideo(String vedio) {
        this.vedio = vedio;
    }

    public String getValidCertificate() {
        return validCertificate==null?"":validCertificate;
    }

    public void setValidCertificate(String validCertificate) {
        this.validCertificate = validCertificate;
    }

    public String getValidNotice() {
        return validNotice==null?"":validNotice;
    }

    public void setValidNotice(String validNotice) {
        this.validNotice = validNotice;
    }

    public String getOpinion() {
        return opinion==null?"":opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getAreaName() {
        return areaName==null?"":areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getHasCarNo() {
        return hasCarNo==null?"":hasCarNo;
    }

    public void setHasCarNo(String hasCarNo) {
        this.hasCarNo = hasCarNo;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public boolean isSpecialVehicle() {
        return specialVehicle;
    }

    public void setSpecialVehicle(boolean specialVehicle) {
        this.specialVehicle = specialVehicle;
    }

    public int getUnloadStatus() {
        return unloadStatus;
    }

    public void setUnloadStatus(int unloadStatus) {
        this.unloadStatus = unloadStatus;
    }

    public String getStationDirection() {
        return stationDirection==null?"":stationDirection;
    }

    public void setStationDirection(String stationDirection) {
        this.stationDirection = stationDirection;
    }

    public String getRegionName() {
        return regionName==null?"":regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getOptStatus() {
        return optStatus;
    }

    public void setOptStatus(int optStatus) {
        this.optStatus = optStatus;
    }

    public String getCityName() {
        return cityName==null?"":cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the stored flag, which is false on a new instance.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Assigns the isCheck field; the parameter is named check to match the property name.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getStationName() {
        return stationName==null?"":stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getInStationName() {
        return inStationName==null?"":inStationName;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateUser() {
        return createUser==null?"":createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateDept() {
        return createDept==null?"":createDept;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return updateUser==null?"":updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime==null?"":updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIsDeleted() {
        return isDeleted==null?"":isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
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

    public String getOutStationTimeName() {
        return outStationTimeName==null?"":outStationTimeName;
    }

    public void setOutStationTimeName(String outStationTimeName) {
        this.outStationTimeName = outStationTimeName;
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
     * Returns 0.0 when never set, which a caller cannot distinguish from a stored weight of zero.
     */
    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getLimitWeight() {
        return limitWeight;
    }

    public void setLimitWeight(double limitWeight) {
        this.limitWeight = limitWeight;
    }

    /**
     * Returns the stored value only. For example, with totalWeight 55.0 and limitWeight 49.0 this
     * still returns 0.0 unless setOverrun was called.
     */
    public double getOverrun() {
        return overrun;
    }

    public void setOverrun(double overrun) {
        this.overrun = overrun;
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

    public double getOverrunRate() {
        return overrunRate;
    }

    public void setOverrunRate(double overrunRate) {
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

    /**
     * Reads the boolean flag only; it does not consult getIsBlack.
     */
    public boolean isBlackList() {
        return blackList;
    }

    public void setBlackList(boolean blackList) {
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

    public String getGsCount() {
        return gsCount==null?"":gsCount;
    }

    public void setGsCount(String gsCount) {
        this.gsCount = gsCount;
    }

    public String getDxxhCount() {
        return dxxhCount==null?"":dxxhCount;
    }

    public void setDxxhCount(String dxxhCount) {
        this.dxxhCount = dxxhCount;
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

    /**
     * The only String getter here that can return null: it returns vedio unchanged.
     */
    public String getVedio() {
        return vedio;
    }

    /**
     * Writes the same field as setVideo. Storing null here makes getVideo return "" and this
     * getter return null.
     */
    public void setVedio(String vedio) {
        this.vedio = vedio;
    }

    public String getFormatTime() {
        return formatTime==null?"":formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getDeptId() {
        return deptId==null?"":deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getQueryTableType() {
        return queryTableType==null?"":queryTableType;
    }

    public void setQueryTableType(String queryTableType) {
        this.queryTableType = queryTableType;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDiffTime() {
        return diffTime==null?"":diffTime;
    }

    public void setDiffTime(String diffTime) {
        this.diffTime = diffTime;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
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


    public String getMaxWeight() {
        return maxWeight==null?"":maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getMinWeight() {
        return minWeight==null?"":minWeight;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public String getMaxRate() {
        return maxRate==null?"":maxRate;
    }

    public void setMaxRate(String maxRate) {
        this.maxRate = maxRate;
    }

    public String getMinRate() {
        return minRate==null?"":minRate;
    }

    public void setMinRate(String minRate) {
        this.minRate = minRate;
    }

    public String getOver() {
        return over==null?"":over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    /**
     * String counterpart of blackList. It returns "" when unset and is never derived from the
     * boolean.
     */
    public String getIsBlack() {
        return isBlack==null?"":isBlack;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public String getUser() {
        return user==null?"":user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getTableName() {
        return tableName==null?"":tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getExportType() {
        return exportType==null?"":exportType;
    }

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    /**
     * Returns 0 on a new instance; no lower bound is applied.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Like getPage, returns 0 until set.
     */
    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccount() {
        return account==null?"":account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getQueryPolice() {
        return queryPolice==null?"":queryPolice;
    }

    public void setQueryPolice(String queryPolice) {
        this.queryPolice = queryPolice;
    }

    public String getIs_overrun() {
        return is_overrun==null?"":is_overrun;
    }

    public void setIs_overrun(String is_overrun) {
        this.is_overrun = is_overrun;
    }

    public String getIs_truck() {
        return is_truck==null?"":is_truck;
    }

    public void setIs_truck(String is_truck) {
        this.is_truck = is_truck;
    }

    public String getQueryTruck() {
        return queryTruck==null?"":queryTruck;
    }

    public void setQueryTruck(String queryTruck) {
        this.queryTruck = queryTruck;
    }

	  /**
	   * Returns "" when unset, like the other String getters.
	   */
	  public String getNotCarNo() {
        return notCarNo==null?"":notCarNo;
    }
	
	  public void setNotCarNo(String notCarNo) {
        this.notCarNo = notCarNo;
    }
}
