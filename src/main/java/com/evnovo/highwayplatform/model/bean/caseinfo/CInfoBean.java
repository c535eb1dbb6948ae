/*
 * Holds one case record as six independent section objects: the case itself, a driver, a vehicle,
 * overrun measurements, a party, and other case details. Callers build each nested static bean on
 * its own, fill it through its setters and attach it to the outer holder with the matching setter.
 * Readers then go through the outer getter to reach a section and through that section's getters
 * to reach a value. Every String getter in the nested beans turns a null field into an empty
 * string. The outer getters and the two int getters return their raw values. No method validates,
 * converts or cross-checks any value, so all parsing and consistency rules are left to callers.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with all six sections
 * null. Equality is the default Object identity because equals and hashCode are not overridden, so
 * two holders with identical content compare unequal.
 */
public class CInfoBean {

    /**
     * Each section reference stays null until its setter is called, and nothing here creates a
     * default section. A holder can therefore be partly filled, for example with a case and a
     * party but no vehicle.
     */
    private FdsCaseBean fdsCase;
    private DriverBean driver;
    private CarMsgBean carMsg;
    private OverrunMsgBean overrunMsg;
    private FdsPartyBean fdsParty;
    private FdsCaseOtherinfoBean fdsCaseOtherinfo;

    /**
     * Unlike the nested getters, this returns the stored reference as is, so it yields null when
     * no case section was attached. A chained call such as getFdsCase().getCaseId() then throws
     * NullPointerException instead of returning an empty string.
     */
    public FdsCaseBean getFdsCase() {
        return fdsCase;
    }

    /**
     * Stores the caller's object itself, not a copy, so later changes made through the caller's
     * reference show up when this holder is read. Passing null detaches the section again.
     */
    public void setFdsCase(FdsCaseBean fdsCase) {
        this.fdsCase = fdsCase;
    }

    public DriverBean getDriver() {
        return driver;
    }

    public void setDriver(DriverBean driver) {
        this.driver = driver;
    }

    /**
     * Returns null until setCarMsg has been called, so code that reads vehicle fields must check
     * the section first, just as it must for every other section getter here.
     */
    public CarMsgBean getCarMsg() {
        return carMsg;
    }

    public void setCarMsg(CarMsgBean carMsg) {
        this.carMsg = carMsg;
    }

    public OverrunMsgBean getOverrunMsg() {
        return overrunMsg;
    }

    public void setOverrunMsg(OverrunMsgBean overrunMsg) {
        this.overrunMsg = overrunMsg;
    }

    public FdsPartyBean getFdsParty() {
        return fdsParty;
    }

    public void setFdsParty(FdsPartyBean fdsParty) {
        this.fdsParty = fdsParty;
    }

    /**
     * This section is stored separately from fdsCase, and its own case identifier is named caseid.
     * Nothing here links it to the case section it sits beside.
     */
    public FdsCaseOtherinfoBean getFdsCaseOtherinfo() {
        return fdsCaseOtherinfo;
    }

    public void setFdsCaseOtherinfo(FdsCaseOtherinfoBean fdsCaseOtherinfo) {
        this.fdsCaseOtherinfo = fdsCaseOtherinfo;
    }

    /**
     * Carries the main case fields as plain strings. Every getter applies the same null-to-empty
     * rule, and every setter stores its argument unchanged, so the bean never rejects or
     * normalises input.
     */
    public static class FdsCaseBean {

        /**
         * The same name appears in FdsPartyBean, and a lowercase caseid appears in
         * FdsCaseOtherinfoBean. The three are separate fields with separate setters, so keeping
         * them equal is up to whoever fills the record.
         */
        private String caseId;
        private String caseNumber;
        private String caseRegPeople;
        private String caseRegTime;
        private String caseOccurtime;
        private String caseOccurplace;
        private String caseOccurroute;
        private String cbrId;
        private String cbrName;
        private String xbrId;
        private String xbrName;
        private String content;
        private String caseName;
        private String type;
        private String caseCode;
        private String powerId;
        private String powerVervison;
        private String caseDeptName;
        private String caseDeptKey;
        private String caseDeptId;
        private String deptNo;
        /**
         * Held as text rather than a number, so arithmetic needs parsing by the caller. Because
         * the getter returns an empty string when unset, Double.parseDouble on an unset value
         * throws NumberFormatException instead of yielding zero.
         */
        private String caseMoney;
        private String enforceNumber1;
        private String enforceNumber2;
        private String caseFindTime;
        private String isScene;
        private String lawId;
        private String lawDataVervison;
        private String endType;
        private String delSign;
        private String caseOccuraddr;
        private String overYear;
        private String detectionAddr;
        private String caseHappensource;
        private String docCode;
        private String version;
        private String nodeId;
        private String handlePeopleUnids;
        private String handlePeopleNames;
        private String dataVervison;
        private String caseContent;
        private String caseNumUpdateTime;
        private String deptShortName;
        private String status;

        /**
         * Returns the stored code, or an empty string when the field is null. A field never set
         * and a field set to an empty string therefore read back identically, so callers cannot
         * tell "missing" from "blank" through this getter.
         */
        public String getCaseCode() {
            return caseCode == null ? "" : caseCode;
        }

        /**
         * Accepts null and any text without checks. After setCaseCode(null), getCaseCode() returns
         * an empty string, not null.
         */
        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        public String getCaseFindTime() {
            return caseFindTime == null ? "" : caseFindTime;
        }

        public void setCaseFindTime(String caseFindTime) {
            this.caseFindTime = caseFindTime;
        }

        /**
         * The law identifier and lawDataVervison are kept as two unrelated strings. Updating one
         * does not touch the other, so a caller changing one must set the other itself if both
         * should stay aligned.
         */
        public String getLawId() {
            return lawId == null ? "" : lawId;
        }

        public void setLawId(String lawId) {
            this.lawId = lawId;
        }

        public String getEndType() {
            return endType == null ? "" : endType;
        }

        public void setEndType(String endType) {
            this.endType = endType;
        }

        public String getDelSign() {
            return delSign == null ? "" : delSign;
        }

        public void setDelSign(String delSign) {
            this.delSign = delSign;
        }

        public String getCaseOccuraddr() {
            return caseOccuraddr == null ? "" : caseOccuraddr;
        }

        public void setCaseOccuraddr(String caseOccuraddr) {
            this.caseOccuraddr = caseOccuraddr;
        }

        public String getDeptShortName() {
            return deptShortName == null ? "" : deptShortName;
        }

        public void setDeptShortName(String deptShortName) {
            this.deptShortName = deptShortName;
        }

        public String getLawDataVervison() {
            return lawDataVervison == null ? "" : lawDataVervison;
        }

        public void setLawDataVervison(String lawDataVervison) {
            this.lawDataVervison = lawDataVervison;
        }

        public String getXbrId() {
            return xbrId == null ? "" : xbrId;
        }

        public void setXbrId(String xbrId) {
            this.xbrId = xbrId;
        }

        /**
         * The type is free text; there is no enumeration or range check, so any string, including
         * one outside the values the rest of the program expects, is stored and returned as given.
         */
        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCaseDeptId() {
            return caseDeptId == null ? "" : caseDeptId;
        }

        public void setCaseDeptId(String caseDeptId) {
            this.caseDeptId = caseDeptId;
        }

        public String getCaseOccurroute() {
            return caseOccurroute == null ? "" : caseOccurroute;
        }

        public void setCaseOccurroute(String caseOccurroute) {
            this.caseOccurroute = caseOccurroute;
        }

        public String getDeptNo() {
            return deptNo == null ? "" : deptNo;
        }

        public void setDeptNo(String deptNo) {
            this.deptNo = deptNo;
        }

        public String getCbrId() {
            return cbrId == null ? "" : cbrId;
        }

        public void setCbrId(String cbrId) {
            this.cbrId = cbrId;
        }

        /**
         * The names and the matching Unids field are two single strings. Any pairing or list
         * structure inside them is kept entirely by the code that writes them, since neither
         * accessor splits or joins anything.
         */
        public String getHandlePeopleNames() {
            return handlePeopleNames == null ? "" : handlePeopleNames;
        }

        public void setHandlePeopleNames(String handlePeopleNames) {
            this.handlePeopleNames = handlePeopleNames;
        }

        public String getCaseNumber() {
            return caseNumber == null ? "" : caseNumber;
        }

        public void setCaseNumber(String caseNumber) {
            this.caseNumber = caseNumber;
        }

        public String getCaseId() {
            return caseId == null ? "" : caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCaseName() {
            return caseName == null ? "" : caseName;
        }

        public void setCaseName(String caseName) {
            this.caseName = caseName;
        }

        /**
         * Kept apart from the content field, which has its own accessors. Setting one leaves the
         * other unchanged, so the two can hold different text.
         */
        public String getCaseContent() {
            return caseContent == null ? "" : caseContent;
        }

        public void setCaseContent(String caseContent) {
            this.caseContent = caseContent;
        }

        public String getPowerId() {
            return powerId == null ? "" : powerId;
        }

        public void setPowerId(String powerId) {
            this.powerId = powerId;
        }

        public String getXbrName() {
            return xbrName == null ? "" : xbrName;
        }

        public void setXbrName(String xbrName) {
            this.xbrName = xbrName;
        }

        public String getCaseDeptName() {
            return caseDeptName == null ? "" : caseDeptName;
        }

        public void setCaseDeptName(String caseDeptName) {
            this.caseDeptName = caseDeptName;
        }

        public String getHandlePeopleUnids() {
            return handlePeopleUnids == null ? "" : handlePeopleUnids;
        }

        public void setHandlePeopleUnids(String handlePeopleUnids) {
            this.handlePeopleUnids = handlePeopleUnids;
        }

        public String getCaseHappensource() {
            return caseHappensource == null ? "" : caseHappensource;
        }

        public void setCaseHappensource(String caseHappensource) {
            this.caseHappensource = caseHappensource;
        }

        public String getDocCode() {
            return docCode == null ? "" : docCode;
        }

        public void setDocCode(String docCode) {
            this.docCode = docCode;
        }

        /**
         * Holds a flag as a string, not a boolean. Callers must compare with equals against the
         * exact text they expect, and an unset value reads as an empty string rather than false.
         */
        public String getIsScene() {
            return isScene == null ? "" : isScene;
        }

        public void setIsScene(String isScene) {
            this.isScene = isScene;
        }

        public String getVersion() {
            return version == null ? "" : version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCaseOccurplace() {
            return caseOccurplace == null ? "" : caseOccurplace;
        }

        public void setCaseOccurplace(String caseOccurplace) {
            this.caseOccurplace = caseOccurplace;
        }

        public String getCaseRegPeople() {
            return caseRegPeople == null ? "" : caseRegPeople;
        }

        public void setCaseRegPeople(String caseRegPeople) {
            this.caseRegPeople = caseRegPeople;
        }

        public String getPowerVervison() {
            return powerVervison == null ? "" : powerVervison;
        }

        public void setPowerVervison(String powerVervison) {
            this.powerVervison = powerVervison;
        }

        public String getCaseDeptKey() {
            return caseDeptKey == null ? "" : caseDeptKey;
        }

        public void setCaseDeptKey(String caseDeptKey) {
            this.caseDeptKey = caseDeptKey;
        }

        public String getCaseMoney() {
            return caseMoney == null ? "" : caseMoney;
        }

        public void setCaseMoney(String caseMoney) {
            this.caseMoney = caseMoney;
        }

        public String getCbrName() {
            return cbrName == null ? "" : cbrName;
        }

        public void setCbrName(String cbrName) {
            this.cbrName = cbrName;
        }

        public String getDataVervison() {
            return dataVervison == null ? "" : dataVervison;
        }

        public void setDataVervison(String dataVervison) {
            this.dataVervison = dataVervison;
        }

        public String getDetectionAddr() {
            return detectionAddr == null ? "" : detectionAddr;
        }

        public void setDetectionAddr(String detectionAddr) {
            this.detectionAddr = detectionAddr;
        }

        /**
         * The registration, occurrence and find times are all stored as strings in whatever format
         * the writer used. Ordering them with String.compareTo sorts by characters, which matches
         * time order only when every value shares one fixed-width format.
         */
        public String getCaseRegTime() {
            return caseRegTime == null ? "" : caseRegTime;
        }

        public void setCaseRegTime(String caseRegTime) {
            this.caseRegTime = caseRegTime;
        }

        public String getCaseOccurtime() {
            return caseOccurtime == null ? "" : caseOccurtime;
        }

        public void setCaseOccurtime(String caseOccurtime) {
            this.caseOccurtime = caseOccurtime;
        }



        public String getOverYear() {
            return overYear == null ? "" : overYear;
        }

        public void setOverYear(String overYear) {
            this.overYear = overYear;
        }

        /**
         * The two enforcement numbers are independent fields. Clearing or replacing one does not
         * affect the other, and neither getter falls back to the other when empty.
         */
        public String getEnforceNumber2() {
            return enforceNumber2 == null ? "" : enforceNumber2;
        }

        public void setEnforceNumber2(String enforceNumber2) {
            this.enforceNumber2 = enforceNumber2;
        }

        public String getEnforceNumber1() {
            return enforceNumber1 == null ? "" : enforceNumber1;
        }

        public void setEnforceNumber1(String enforceNumber1) {
            this.enforceNumber1 = enforceNumber1;
        }

        public String getNodeId() {
            return nodeId == null ? "" : nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        /**
         * This update time is kept separately from caseNumber. Setting a new case number does not
         * refresh it, so callers must set both when the two are meant to change together.
         */
        public String getCaseNumUpdateTime() {
            return caseNumUpdateTime == null ? "" : caseNumUpdateTime;
        }

        public void setCaseNumUpdateTime(String caseNumUpdateTime) {
            this.caseNumUpdateTime = caseNumUpdateTime;
        }

        /**
         * The status is plain text with no allowed-value check, and an unset status reads as an
         * empty string.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Describes one driver with ten string fields, all using the null-to-empty getter rule. The
     * bean is a static nested class, so it can be created with new CInfoBean.DriverBean() without
     * an outer instance.
     */
    public static class DriverBean {

        private String driverId;
        private String driverName;
        /**
         * The identity card value is returned in full by its getter. No masking or formatting
         * happens here, so any display or logging rule must be applied by the caller.
         */
        private String driverIdCard;
        private String driverBirthday;
        private String driverSex;
        private String licenceNumber;
        private String driverNation;
        private String driverAddress;
        private String driverPhone;
        private String createTime;

        /**
         * The sex value is a free string, not a code type. Comparisons must use equals on the
         * exact stored text.
         */
        public String getDriverSex() {
            return driverSex == null ? "" : driverSex;
        }

        public void setDriverSex(String driverSex) {
            this.driverSex = driverSex;
        }

        public String getDriverId() {
            return driverId == null ? "" : driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverNation() {
            return driverNation == null ? "" : driverNation;
        }

        public void setDriverNation(String driverNation) {
            this.driverNation = driverNation;
        }

        /**
         * This creation time belongs only to the driver section. CarMsgBean and FdsPartyBean each
         * keep their own createTime, and nothing here copies one into another.
         */
        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDriverIdCard() {
            return driverIdCard == null ? "" : driverIdCard;
        }

        public void setDriverIdCard(String driverIdCard) {
            this.driverIdCard = driverIdCard;
        }

        public String getLicenceNumber() {
            return licenceNumber == null ? "" : licenceNumber;
        }

        public void setLicenceNumber(String licenceNumber) {
            this.licenceNumber = licenceNumber;
        }

        public String getDriverBirthday() {
            return driverBirthday == null ? "" : driverBirthday;
        }

        public void setDriverBirthday(String driverBirthday) {
            this.driverBirthday = driverBirthday;
        }

        public String getDriverName() {
            return driverName == null ? "" : driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone == null ? "" : driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getDriverAddress() {
            return driverAddress == null ? "" : driverAddress;
        }

        public void setDriverAddress(String driverAddress) {
            this.driverAddress = driverAddress;
        }
    }

    /**
     * Describes the vehicle and its trailer as eighteen string fields. Sizes, masses and dates are
     * all text, and every getter substitutes an empty string for null.
     */
    public static class CarMsgBean {

        private String carId;
        private String carNumber;
        private String carType;
        private String runNumber;
        private String holderAddress;
        private String trailerNumber;
        private String axleType;
        private String axis;
        /**
         * Mass values are text. For example, after setTotalMass("49") getTotalMass returns "49",
         * and the caller must parse it before comparing it with any limit.
         */
        private String totalMass;
        private String stipulate;
        private String trailerWeight;
        private String carHolder;
        /**
         * The validity start and end are stored independently. Nothing checks that the start comes
         * before the end or that both are present, so a record may hold only one of them.
         */
        private String validStartTime;
        private String validEndTime;
        private String trailerRunNumber;
        private String trailerStartTime;
        private String trailerEndTime;
        private String createTime;

        /**
         * The trailer dates follow the same rule as the vehicle validity dates: two separate
         * strings with no ordering check. Reading an unset date gives an empty string.
         */
        public String getTrailerStartTime() {
            return trailerStartTime == null ? "" : trailerStartTime;
        }

        public void setTrailerStartTime(String trailerStartTime) {
            this.trailerStartTime = trailerStartTime;
        }

        public String getValidStartTime() {
            return validStartTime == null ? "" : validStartTime;
        }

        public void setValidStartTime(String validStartTime) {
            this.validStartTime = validStartTime;
        }

        public String getStipulate() {
            return stipulate == null ? "" : stipulate;
        }

        public void setStipulate(String stipulate) {
            this.stipulate = stipulate;
        }

        /**
         * The trailer number is stored separately from carNumber and can be empty while a trailer
         * run number or trailer weight is set, because each field has its own setter.
         */
        public String getTrailerNumber() {
            return trailerNumber == null ? "" : trailerNumber;
        }

        public void setTrailerNumber(String trailerNumber) {
            this.trailerNumber = trailerNumber;
        }

        public String getAxleType() {
            return axleType == null ? "" : axleType;
        }

        public void setAxleType(String axleType) {
            this.axleType = axleType;
        }

        public String getHolderAddress() {
            return holderAddress == null ? "" : holderAddress;
        }

        public void setHolderAddress(String holderAddress) {
            this.holderAddress = holderAddress;
        }

        public String getAxis() {
            return axis == null ? "" : axis;
        }

        public void setAxis(String axis) {
            this.axis = axis;
        }

        public String getTotalMass() {
            return totalMass == null ? "" : totalMass;
        }

        public void setTotalMass(String totalMass) {
            this.totalMass = totalMass;
        }

        public String getCarId() {
            return carId == null ? "" : carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarNumber() {
            return carNumber == null ? "" : carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCarType() {
            return carType == null ? "" : carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getTrailerRunNumber() {
            return trailerRunNumber == null ? "" : trailerRunNumber;
        }

        public void setTrailerRunNumber(String trailerRunNumber) {
            this.trailerRunNumber = trailerRunNumber;
        }

        public String getValidEndTime() {
            return validEndTime == null ? "" : validEndTime;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTrailerEndTime() {
            return trailerEndTime == null ? "" : trailerEndTime;
        }

        public void setTrailerEndTime(String trailerEndTime) {
            this.trailerEndTime = trailerEndTime;
        }

        public String getTrailerWeight() {
            return trailerWeight == null ? "" : trailerWeight;
        }

        public void setTrailerWeight(String trailerWeight) {
            this.trailerWeight = trailerWeight;
        }

        public String getRunNumber() {
            return runNumber == null ? "" : runNumber;
        }

        public void setRunNumber(String runNumber) {
            this.runNumber = runNumber;
        }

        public String getCarHolder() {
            return carHolder == null ? "" : carHolder;
        }

        public void setCarHolder(String carHolder) {
            this.carHolder = carHolder;
        }
    }

    /**
     * Holds overrun measurements as twenty strings: totals, limits, overrun amounts and uploaded
     * dimensions. No value is computed from another, so each must be set explicitly.
     */
    public static class OverrunMsgBean {

        private String overrunId;
        private String startAddress;
        private String endAddress;
        private String goods;
        private String isPrint;
        private String totalLength;
        private String upLoadCount;
        /**
         * Limit, total and overweight are three separate fields. Setting total "55" and limit "49"
         * leaves getOverWeight returning an empty string until setOverWeight is called, because no
         * subtraction happens inside the bean.
         */
        private String limitWeight;
        private String isDisintegration;
        private String totalWeight;
        private String overWeight;
        private String overrunLong;
        /**
         * The overrun dimensions sit next to totalLength, totalWidth and totalHeight but are not
         * derived from them. A caller that changes a total must also update the related overrun
         * value.
         */
        private String overrunHight;
        private String overrunRate;
        private String overrunWidth;
        private String totalWidth;
        private String uploadWidth;
        private String uploadLong;
        private String uploadHight;
        private String totalHeight;

        public String getTotalHeight() {
            return totalHeight == null ? "" : totalHeight;
        }

        public void setTotalHeight(String totalHeight) {
            this.totalHeight = totalHeight;
        }

        public String getUploadHight() {
            return uploadHight == null ? "" : uploadHight;
        }

        public void setUploadHight(String uploadHight) {
            this.uploadHight = uploadHight;
        }

        public String getUploadWidth() {
            return uploadWidth == null ? "" : uploadWidth;
        }

        public void setUploadWidth(String uploadWidth) {
            this.uploadWidth = uploadWidth;
        }

        public String getUploadLong() {
            return uploadLong == null ? "" : uploadLong;
        }

        public void setUploadLong(String uploadLong) {
            this.uploadLong = uploadLong;
        }

        public String getOverrunId() {
            return overrunId == null ? "" : overrunId;
        }

        public void setOverrunId(String overrunId) {
            this.overrunId = overrunId;
        }

        public String getStartAddress() {
            return startAddress == null ? "" : startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getGoods() {
            return goods == null ? "" : goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public String getIsPrint() {
            return isPrint == null ? "" : isPrint;
        }

        public void setIsPrint(String isPrint) {
            this.isPrint = isPrint;
        }

        public String getTotalLength() {
            return totalLength == null ? "" : totalLength;
        }

        public void setTotalLength(String totalLength) {
            this.totalLength = totalLength;
        }

        /**
         * The upload count is text, so "3" and "03" are stored and returned as different strings.
         * Numeric comparison needs parsing by the caller.
         */
        public String getUpLoadCount() {
            return upLoadCount == null ? "" : upLoadCount;
        }

        public void setUpLoadCount(String upLoadCount) {
            this.upLoadCount = upLoadCount;
        }

        public String getLimitWeight() {
            return limitWeight == null ? "" : limitWeight;
        }

        public void setLimitWeight(String limitWeight) {
            this.limitWeight = limitWeight;
        }

        public String getIsDisintegration() {
            return isDisintegration == null ? "" : isDisintegration;
        }

        public void setIsDisintegration(String isDisintegration) {
            this.isDisintegration = isDisintegration;
        }

        public String getTotalWeight() {
            return totalWeight == null ? "" : totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getOverWeight() {
            return overWeight == null ? "" : overWeight;
        }

        public void setOverWeight(String overWeight) {
            this.overWeight = overWeight;
        }

        public String getOverrunLong() {
            return overrunLong == null ? "" : overrunLong;
        }

        public void setOverrunLong(String overrunLong) {
            this.overrunLong = overrunLong;
        }

        public String getOverrunHight() {
            return overrunHight == null ? "" : overrunHight;
        }

        public void setOverrunHight(String overrunHight) {
            this.overrunHight = overrunHight;
        }

        /**
         * The rate is whatever string was set. No percentage or decimal format is applied, so
         * "12.5" and "12.5%" are both kept exactly as given.
         */
        public String getOverrunRate() {
            return overrunRate == null ? "" : overrunRate;
        }

        public void setOverrunRate(String overrunRate) {
            this.overrunRate = overrunRate;
        }

        public String getOverrunWidth() {
            return overrunWidth == null ? "" : overrunWidth;
        }

        public void setOverrunWidth(String overrunWidth) {
            this.overrunWidth = overrunWidth;
        }

        public String getTotalWidth() {
            return totalWidth == null ? "" : totalWidth;
        }

        public void setTotalWidth(String totalWidth) {
            this.totalWidth = totalWidth;
        }

        public String getEndAddress() {
            return endAddress == null ? "" : endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }
    }

    /**
     * Describes a case party. It mixes String fields, which read back as empty strings when null,
     * with two int fields that have no null state and read back as 0 when never set.
     */
    public static class FdsPartyBean {

        private String userAddress;
        private String userPhone;
        /**
         * As a primitive int this field cannot be absent. A party whose card type was never set
         * reads as 0, which is indistinguishable from a card type explicitly set to 0.
         */
        private int userCardType;
        private String legalIdCard;
        private String userSex;
        private String birthday;
        private String nation;
        private int userType;
        private String userName;
        private String sourceKey;
        private String linkMan;
        private String dutyPeoplePerson;
        private String userCode;
        /**
         * This copy of the case identifier is independent of FdsCaseBean.caseId. Moving a party to
         * another case needs setCaseId here as well as on the case section.
         */
        private String caseId;
        private String postCode;
        private String createTime;

        public String getBirthday() {
            return birthday == null ? "" : birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSourceKey() {
            return sourceKey == null ? "" : sourceKey;
        }

        public void setSourceKey(String sourceKey) {
            this.sourceKey = sourceKey;
        }

        public String getUserSex() {
            return userSex == null ? "" : userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getNation() {
            return nation == null ? "" : nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getLegalIdCard() {
            return legalIdCard == null ? "" : legalIdCard;
        }

        public void setLegalIdCard(String legalIdCard) {
            this.legalIdCard = legalIdCard;
        }

        public String getUserPhone() {
            return userPhone == null ? "" : userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getDutyPeoplePerson() {
            return dutyPeoplePerson == null ? "" : dutyPeoplePerson;
        }

        public void setDutyPeoplePerson(String dutyPeoplePerson) {
            this.dutyPeoplePerson = dutyPeoplePerson;
        }

        /**
         * Returns the raw int with no substitution, unlike the String getters in this bean.
         * Callers that treat 0 as "unknown" rely on the default value of an unset field.
         */
        public int getUserCardType() {
            return userCardType;
        }

        public void setUserCardType(int userCardType) {
            this.userCardType = userCardType;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLinkMan() {
            return linkMan == null ? "" : linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserAddress() {
            return userAddress == null ? "" : userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCaseId() {
            return caseId == null ? "" : caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getPostCode() {
            return postCode == null ? "" : postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        /**
         * The user type follows the same int rule: 0 when never set, and any int, negative
         * included, is stored without a range check.
         */
        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    /**
     * Collects further measured case details as seventeen strings, one per field. Values are
     * stored and returned as given, apart from the null-to-empty substitution in each getter.
     */
    public static class FdsCaseOtherinfoBean {

        private String standardNum;
        private String length;
        private String width;
        private String stackV;
        private String res;
        private String diggingArea;
        private String damageLength;
        private String polluteArea;
        private String debrisVolume;
        private String highwayArea;
        private String lengthCable;
        /**
         * This amount is separate from caseMoney in FdsCaseBean. Neither is derived from the
         * other, so a caller wanting them equal must set both.
         */
        private String money;
        private String poleCableL;
        private String facilityName;
        private String pollutionName;
        private String dripName;
        /**
         * This identifier is spelled caseid, not caseId, so code that reads the case id by field
         * name must use this exact spelling for this section.
         */
        private String caseid;

        public String getRes() {
            return res == null ? "" : res;
        }

        public void setRes(String res) {
            this.res = res;
        }

        public String getStackV() {
            return stackV == null ? "" : stackV;
        }

        public void setStackV(String stackV) {
            this.stackV = stackV;
        }

        public String getHighwayArea() {
            return highwayArea == null ? "" : highwayArea;
        }

        public void setHighwayArea(String highwayArea) {
            this.highwayArea = highwayArea;
        }

        /**
         * Length and width are separate strings. No area is computed from them, so a derived value
         * such as highwayArea or diggingArea must be set explicitly.
         */
        public String getLength() {
            return length == null ? "" : length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getLengthCable() {
            return lengthCable == null ? "" : lengthCable;
        }

        public void setLengthCable(String lengthCable) {
            this.lengthCable = lengthCable;
        }

        public String getPolluteArea() {
            return polluteArea == null ? "" : polluteArea;
        }

        public void setPolluteArea(String polluteArea) {
            this.polluteArea = polluteArea;
        }

        public String getDiggingArea() {
            return diggingArea == null ? "" : diggingArea;
        }

        public void setDiggingArea(String diggingArea) {
            this.diggingArea = diggingArea;
        }

        public String getDamageLength() {
            return damageLength == null ? "" : damageLength;
        }

        public void setDamageLength(String damageLength) {
            this.damageLength = damageLength;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStandardNum() {
            return standardNum == null ? "" : standardNum;
        }

        public void setStandardNum(String standardNum) {
            this.standardNum = standardNum;
        }

        /**
         * Returns the section's own case identifier, or an empty string when unset. It is not
         * filled from the case section held by the outer bean.
         */
        public String getCaseid() {
            return caseid == null ? "" : caseid;
        }

        public void setCaseid(String caseid) {
            this.caseid = caseid;
        }

        public String getDripName() {
            return dripName == null ? "" : dripName;
        }

        public void setDripName(String dripName) {
            this.dripName = dripName;
        }

        public String getDebrisVolume() {
            return debrisVolume == null ? "" : debrisVolume;
        }

        public void setDebrisVolume(String debrisVolume) {
            this.debrisVolume = debrisVolume;
        }

        public String getWidth() {
            return width == null ? "" : width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getFacilityName() {
            return facilityName == null ? "" : facilityName;
        }

        public void setFacilityName(String facilityName) {
            this.facilityName = facilityName;
        }

        /**
         * The pole cable value is stored beside lengthCable with no link between them. Each needs
         * its own setter call, and an unset value reads as an empty string.
         */
        public String getPoleCableL() {
            return poleCableL == null ? "" : poleCableL;
        }

        public void setPoleCableL(String poleCableL) {
            this.poleCableL = poleCableL;
        }

        /**
         * The pollution, facility and drip names are free text fields that can be set in any
         * combination, including all three empty.
         */
        public String getPollutionName() {
            return pollutionName == null ? "" : pollutionName;
        }

        public void setPollutionName(String pollutionName) {
            this.pollutionName = pollutionName;
        }
    }
}
