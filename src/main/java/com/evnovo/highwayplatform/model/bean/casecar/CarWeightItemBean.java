/*
 * Holds the data for one weighing record at a weighbridge, covering identifiers, material and
 * customer details, gross, tare and net readings with their first-reading history, settlement
 * figures, return and blank-weigh markers, print and audit details, photo references and overload
 * figures. Each attribute is a private field with a plain getter and setter pair. No method reads
 * or writes any field but its own, so there is no shared state beyond the instance and no call
 * order to respect. String getters turn a null field into an empty string, while the five double
 * fields default to 0.0 and come back unchanged. Nothing here computes, converts or validates a
 * value.
 */
package com.evnovo.highwayplatform.model.bean.casecar;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String field null and
 * every double at 0.0 until a setter runs. All fields are String or primitive double, which Java
 * serialization handles without extra code.
 */
public class CarWeightItemBean implements Serializable {
    /**
     * Every String field in the class follows the same rule. It may hold null internally, but its
     * getter reports null as "", so callers never see null yet also cannot tell an unset value
     * from one set to "".
     */
    private String id;/*称重打印主键*/
    private String organCode;/*磅房所属组织编码*/
    private String accountUnit;/*计费单位：0:吨，1:公斤，2:袋 */
    private String wdsId;/*称重系统主键关联字段*/
    private String bizId;/*计重地磅业务关联主键*/
    private String bizType;/*计重地磅业务类型，0:工勘招标；1：原材料采购*/
    private String code;/*称重单编号*/
    private String icId;/*卡号*/
    private String rfId;/*IC卡对应的RFID*/
    private String carNumber;/*车号*/
    private String materialCode;/*物料编号*/
    private String materialName;/*物料名称*/
    private String specification;/*物料规格*/
    private String appUnit;/*申请量单位*/
    private String batchNumber;/*批次值*/
    private String customerCode;/*客户代码*/
    private String customerName;/*客户名称*/
    private String carrierName;/*承运单位名称*/
    private String carrierCode;/*承运单位编码*/
    private String driver;/*司机姓名*/
    private String driverCode;/*司机证件号码*/

    private String remark1;/*备注1*/
    private String remark2;/*备注2 (可存条码)*/
    private String remark3;/*备注3 */
    /**
     * Unlike the other weight readings, gross is a primitive double. An unset gross therefore
     * reads as 0.0 and cannot be told apart from a real zero reading. Because tare and net are
     * strings, any arithmetic that mixes them with gross must parse them in calling code.
     */
    private double gross;/*称重皮重毛重：(毛重/皮重)*/
    private String grossHistory;/*第一次称毛重*/
    private String grossWorker;/*称毛重业务员*/
    private String grossTime;/*称毛重时间*/
    private String grossTimeHistory;/*第一次称毛重时间*/
    private String grossPoundNo;/*毛重过磅单号*/
    /**
     * Tare is stored independently of gross. Setting one never adjusts the other or any history
     * field.
     */
    private String tare;/*皮重*/
    private String tareHistory;/*第一次称皮重*/
    private String tareWorker;/*称皮重业务员*/
    private String tareTime;/*称皮重时间*/
    private String tareTimeHistory;/*第一次称皮重时间*/
    private String tarePoundNo;/*皮重过磅单号*/
    /**
     * Net is not derived here. After setGross(30.5) and setTare("10.2"), getNet() still returns ""
     * until setNet is called.
     */
    private String net;/*称重重量*/
    private String bags;/*称重袋数*/
    private String netCapital;/*称重重量(大写)*/
    private String buckleWeight1;/*扣杂一(重量)*/
    private String buckleWeight2;/*扣杂二(重量)*/
    /**
     * Balance weight is not computed from net and the two deduction fields. Each is set
     * separately, so keeping them consistent is up to the caller.
     */
    private String balanceWeight;/*结算重量（实际重量）*/
    private String price;/*单价*/
    /**
     * Money is also independent of price and balanceWeight. Changing the price leaves money as it
     * was.
     */
    private String money;/*金额*/
    private String primaryNetWeight;/*初始磅单-净重*/
    private String loss;/*亏损*/
    /**
     * Flag fields such as this one accept any string. Nothing restricts them to the listed codes,
     * and an unset flag reads as "" rather than either code.
     */
    private String returnSign;/*回空标记 0回空 1已回空*/
    private String returnCause;/*回空原因*/
    private String retrunAllower;/*回空允许人*/
    private String returnTime;/*回空操作时间*/
    private String differenceNum;/*重量差*/
    private String differenceBags;/*袋数差*/
    private String emptySign;/*空磅标记 0 空磅 1已空磅*/
    private String blankOut;/*空磅原因*/
    private String blankOutTime;/*空磅操作时间*/
    private String blankOutMan;/*空磅允许人*/
    /**
     * The print flag and print count are separate fields, and setting one never updates the other.
     */
    private String printSign;/*打印标记 0：已打印 1未打印*/
    private String printerTime;/*打印时间*/
    private String printer;/*打印人(取最后一次打印人)*/
    /**
     * The count is stored as text. Incrementing it means parsing, and Integer.parseInt on the ""
     * returned for an unset count throws NumberFormatException.
     */
    private String printCount;/*打印次数*/
    private String operator;/*操作员*/
    private String saveTime;/*保存时间*/
    /**
     * The weighing-way code and the weight-type code use different numberings and are not
     * cross-checked, so the two can disagree.
     */
    private String weightWay;/*称重方式2：定量称重 1：自动称重 0：手动称重*/
    private String isGrossOrNetWeight;/*重量类型 毛重0-皮重1-自动2-定量3*/
    private String isComplete;/*是否完结本磅信息 0未完结 1 完结*/
    private String isKeepAccount;/*是否已经记帐 0否 1是*/
    private String modifier;/*修改人code*/
    private String modifyDate;/*修改时间*/
    private String exceptionSign;/*异常 1进2 超载报警*/
    private String exceptionMessage;/*异常信息*/
    private String photo1;/*摄像图片一*/
    private String photo2;/*摄像图片二*/
    private String photo3;/*摄像图片三*/
    private String photo4;/*摄像图片四*/

    /**
     * Station code and station name are plain independent strings. Setting the code does not look
     * up or fill the name.
     */
    private String upLoadStation;
    private String upLoadStationName;/*执行地点 或者 称重地点   或者  称重站点名称*/

    /**
     * Both values are primitive doubles, so an unset one reads as 0.0 just like gross.
     */
    private double totalWeight;/*分段对应值*/
    private double limitWeight;/*分段对应值*/
    /**
     * Neither overload figure is calculated from totalWeight or limitWeight. After
     * setTotalWeight(55) and setLimitWeight(49), getOverWeight() and getOverRate() still return
     * 0.0 unless they are set explicitly.
     */
    private double overWeight;/*超载重量*/
    /**
     * The class fixes no scale or unit for the rate, so its meaning comes only from whatever code
     * sets it.
     */
    private double overRate;/*超载率*/

    /**
     * For example, after setId(null) this returns "", and a fresh instance also returns "". A
     * round trip through getter and setter therefore turns null into "".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Stores the reference as given, with no trimming, format check or null rejection. The same
     * holds for every setter here.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getOrganCode() {
        return organCode == null ? "" : organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public String getAccountUnit() {
        return accountUnit == null ? "" : accountUnit;
    }

    public void setAccountUnit(String accountUnit) {
        this.accountUnit = accountUnit;
    }

    public String getWdsId() {
        return wdsId == null ? "" : wdsId;
    }

    public void setWdsId(String wdsId) {
        this.wdsId = wdsId;
    }

    public String getBizId() {
        return bizId == null ? "" : bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getBizType() {
        return bizType == null ? "" : bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIcId() {
        return icId == null ? "" : icId;
    }

    public void setIcId(String icId) {
        this.icId = icId;
    }

    public String getRfId() {
        return rfId == null ? "" : rfId;
    }

    public void setRfId(String rfId) {
        this.rfId = rfId;
    }

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getMaterialCode() {
        return materialCode == null ? "" : materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName == null ? "" : materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getSpecification() {
        return specification == null ? "" : specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getAppUnit() {
        return appUnit == null ? "" : appUnit;
    }

    public void setAppUnit(String appUnit) {
        this.appUnit = appUnit;
    }

    public String getBatchNumber() {
        return batchNumber == null ? "" : batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getCustomerCode() {
        return customerCode == null ? "" : customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName == null ? "" : customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCarrierName() {
        return carrierName == null ? "" : carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierCode() {
        return carrierCode == null ? "" : carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getDriver() {
        return driver == null ? "" : driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDriverCode() {
        return driverCode == null ? "" : driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getRemark1() {
        return remark1 == null ? "" : remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2 == null ? "" : remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3 == null ? "" : remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    /**
     * Returns the stored primitive unchanged. There is no null mapping, and 0.0 covers both unset
     * and zero.
     */
    public double getGross() {
        return gross;
    }

    /**
     * Any double is accepted, including negative, NaN or infinite values, because nothing checks
     * the range.
     */
    public void setGross(double gross) {
        this.gross = gross;
    }

    public String getGrossHistory() {
        return grossHistory == null ? "" : grossHistory;
    }

    public void setGrossHistory(String grossHistory) {
        this.grossHistory = grossHistory;
    }

    public String getGrossWorker() {
        return grossWorker == null ? "" : grossWorker;
    }

    public void setGrossWorker(String grossWorker) {
        this.grossWorker = grossWorker;
    }

    public String getGrossTime() {
        return grossTime == null ? "" : grossTime;
    }

    public void setGrossTime(String grossTime) {
        this.grossTime = grossTime;
    }

    public String getGrossTimeHistory() {
        return grossTimeHistory == null ? "" : grossTimeHistory;
    }

    public void setGrossTimeHistory(String grossTimeHistory) {
        this.grossTimeHistory = grossTimeHistory;
    }

    public String getGrossPoundNo() {
        return grossPoundNo == null ? "" : grossPoundNo;
    }

    public void setGrossPoundNo(String grossPoundNo) {
        this.grossPoundNo = grossPoundNo;
    }

    /**
     * Returns text. Callers that need a number must parse it and handle the "" returned for an
     * unset tare.
     */
    public String getTare() {
        return tare == null ? "" : tare;
    }

    public void setTare(String tare) {
        this.tare = tare;
    }

    public String getTareHistory() {
        return tareHistory == null ? "" : tareHistory;
    }

    public void setTareHistory(String tareHistory) {
        this.tareHistory = tareHistory;
    }

    public String getTareWorker() {
        return tareWorker == null ? "" : tareWorker;
    }

    public void setTareWorker(String tareWorker) {
        this.tareWorker = tareWorker;
    }

    public String getTareTime() {
        return tareTime == null ? "" : tareTime;
    }

    public void setTareTime(String tareTime) {
        this.tareTime = tareTime;
    }

    public String getTareTimeHistory() {
        return tareTimeHistory == null ? "" : tareTimeHistory;
    }

    public void setTareTimeHistory(String tareTimeHistory) {
        this.tareTimeHistory = tareTimeHistory;
    }

    public String getTarePoundNo() {
        return tarePoundNo == null ? "" : tarePoundNo;
    }

    public void setTarePoundNo(String tarePoundNo) {
        this.tarePoundNo = tarePoundNo;
    }

    /**
     * Reports exactly what setNet stored. It never subtracts tare from gross.
     */
    public String getNet() {
        return net == null ? "" : net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public String getBags() {
        return bags == null ? "" : bags;
    }

    public void setBags(String bags) {
        this.bags = bags;
    }

    public String getNetCapital() {
        return netCapital == null ? "" : netCapital;
    }

    public void setNetCapital(String netCapital) {
        this.netCapital = netCapital;
    }

    public String getBuckleWeight1() {
        return buckleWeight1 == null ? "" : buckleWeight1;
    }

    public void setBuckleWeight1(String buckleWeight1) {
        this.buckleWeight1 = buckleWeight1;
    }

    public String getBuckleWeight2() {
        return buckleWeight2 == null ? "" : buckleWeight2;
    }

    public void setBuckleWeight2(String buckleWeight2) {
        this.buckleWeight2 = buckleWeight2;
    }

    public String getBalanceWeight() {
        return balanceWeight == null ? "" : balanceWeight;
    }

    public void setBalanceWeight(String balanceWeight) {
        this.balanceWeight = balanceWeight;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPrimaryNetWeight() {
        return primaryNetWeight == null ? "" : primaryNetWeight;
    }

    public void setPrimaryNetWeight(String primaryNetWeight) {
        this.primaryNetWeight = primaryNetWeight;
    }

    public String getLoss() {
        return loss == null ? "" : loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getReturnSign() {
        return returnSign == null ? "" : returnSign;
    }

    public void setReturnSign(String returnSign) {
        this.returnSign = returnSign;
    }

    public String getReturnCause() {
        return returnCause == null ? "" : returnCause;
    }

    public void setReturnCause(String returnCause) {
        this.returnCause = returnCause;
    }

    /**
     * The accessor names match the field spelling exactly. Renaming the field or its accessors
     * changes the bean property name seen by any code that binds by property name.
     */
    public String getRetrunAllower() {
        return retrunAllower == null ? "" : retrunAllower;
    }

    public void setRetrunAllower(String retrunAllower) {
        this.retrunAllower = retrunAllower;
    }

    public String getReturnTime() {
        return returnTime == null ? "" : returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getDifferenceNum() {
        return differenceNum == null ? "" : differenceNum;
    }

    public void setDifferenceNum(String differenceNum) {
        this.differenceNum = differenceNum;
    }

    public String getDifferenceBags() {
        return differenceBags == null ? "" : differenceBags;
    }

    public void setDifferenceBags(String differenceBags) {
        this.differenceBags = differenceBags;
    }

    public String getEmptySign() {
        return emptySign == null ? "" : emptySign;
    }

    public void setEmptySign(String emptySign) {
        this.emptySign = emptySign;
    }

    public String getBlankOut() {
        return blankOut == null ? "" : blankOut;
    }

    public void setBlankOut(String blankOut) {
        this.blankOut = blankOut;
    }

    public String getBlankOutTime() {
        return blankOutTime == null ? "" : blankOutTime;
    }

    public void setBlankOutTime(String blankOutTime) {
        this.blankOutTime = blankOutTime;
    }

    public String getBlankOutMan() {
        return blankOutMan == null ? "" : blankOutMan;
    }

    public void setBlankOutMan(String blankOutMan) {
        this.blankOutMan = blankOutMan;
    }

    public String getPrintSign() {
        return printSign == null ? "" : printSign;
    }

    public void setPrintSign(String printSign) {
        this.printSign = printSign;
    }

    public String getPrinterTime() {
        return printerTime == null ? "" : printerTime;
    }

    public void setPrinterTime(String printerTime) {
        this.printerTime = printerTime;
    }

    public String getPrinter() {
        return printer == null ? "" : printer;
    }

    public void setPrinter(String printer) {
        this.printer = printer;
    }

    /**
     * Returns "" until a count is set, not "0".
     */
    public String getPrintCount() {
        return printCount == null ? "" : printCount;
    }

    public void setPrintCount(String printCount) {
        this.printCount = printCount;
    }

    public String getOperator() {
        return operator == null ? "" : operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getSaveTime() {
        return saveTime == null ? "" : saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getWeightWay() {
        return weightWay == null ? "" : weightWay;
    }

    public void setWeightWay(String weightWay) {
        this.weightWay = weightWay;
    }

    /**
     * Under JavaBeans naming the "get" prefix makes the property name isGrossOrNetWeight. The same
     * applies to isComplete and isKeepAccount below.
     */
    public String getIsGrossOrNetWeight() {
        return isGrossOrNetWeight == null ? "" : isGrossOrNetWeight;
    }

    public void setIsGrossOrNetWeight(String isGrossOrNetWeight) {
        this.isGrossOrNetWeight = isGrossOrNetWeight;
    }

    public String getIsComplete() {
        return isComplete == null ? "" : isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getIsKeepAccount() {
        return isKeepAccount == null ? "" : isKeepAccount;
    }

    public void setIsKeepAccount(String isKeepAccount) {
        this.isKeepAccount = isKeepAccount;
    }

    public String getModifier() {
        return modifier == null ? "" : modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getModifyDate() {
        return modifyDate == null ? "" : modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getExceptionSign() {
        return exceptionSign == null ? "" : exceptionSign;
    }

    public void setExceptionSign(String exceptionSign) {
        this.exceptionSign = exceptionSign;
    }

    public String getExceptionMessage() {
        return exceptionMessage == null ? "" : exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public String getPhoto1() {
        return photo1 == null ? "" : photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2 == null ? "" : photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public String getPhoto3() {
        return photo3 == null ? "" : photo3;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }

    public String getPhoto4() {
        return photo4 == null ? "" : photo4;
    }

    public void setPhoto4(String photo4) {
        this.photo4 = photo4;
    }

    public String getUpLoadStation() {
        return upLoadStation == null ? "" : upLoadStation;
    }

    public void setUpLoadStation(String upLoadStation) {
        this.upLoadStation = upLoadStation;
    }

    public String getUpLoadStationName() {
        return upLoadStationName == null ? "" : upLoadStationName;
    }

    public void setUpLoadStationName(String upLoadStationName) {
        this.upLoadStationName = upLoadStationName;
    }

    /**
     * Like the other double getters, returns 0.0 when never set.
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
     * Returns only what setOverWeight stored. No comparison of totalWeight against limitWeight
     * happens here.
     */
    public double getOverWeight() {
        return overWeight;
    }

    public void setOverWeight(double overWeight) {
        this.overWeight = overWeight;
    }

    /**
     * Returns the stored rate unchanged, with no rounding or scaling.
     */
    public double getOverRate() {
        return overRate;
    }

    /**
     * Stores any double without a range check. The rate is never recomputed when the weight fields
     * change.
     */
    public void setOverRate(double overRate) {
        this.overRate = overRate;
    }
}
