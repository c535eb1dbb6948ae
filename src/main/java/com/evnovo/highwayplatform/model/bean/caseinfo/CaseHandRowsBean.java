/*
 * Carries a page of case rows: an int count and a list of RowsBean records, each a flat set of
 * text fields for one case plus an int status. The outer object and every row are plain mutable
 * holders; setters store what they are given and getters hand it back with no checks, copies or
 * conversion. Weights, rates and money are kept as strings, so any arithmetic or comparison on
 * them needs parsing by the caller. Seven row getters turn a null field into an empty string,
 * while the rest, and the outer getters, can return null.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

import java.util.List;

public class CaseHandRowsBean {

    /**
     * Kept apart from rows; nothing here sets it from rows.size(), so the two can differ, for
     * example total 40 alongside a list of 10, and callers must not assume they match. Reads 0
     * until set.
     */
    private int total;
    /**
     * Null until setRows is called; there is no empty-list default.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it are seen by every other
     * holder of this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference rather than copying it; passing null makes getRows return
     * null again.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One case row; static nested, so instances need no enclosing CaseHandRowsBean and can be
     * built or passed around on their own.
     */
    public static class RowsBean {

        private String caseId;
        private String caseCode;
        private String caseNumber;
        /**
         * The weight, rate and money fields in this block are strings, so a value such as "49.5"
         * is held as text and compares lexically: "100".compareTo("49.5") is negative because '1'
         * sorts before '4'.
         */
        private String approvedTotalWeight;
        private String year;
        private String totalWeight;
        private String approvedWeight;
        private String axis;
        private String unloadWeight;
        private String overWeight;
        private String overRate;
        private String punishMoney;
        private String carType;
        /**
         * Typed as Object rather than String, as are trailerApprovedTotalWeight and serverLicence;
         * their getters return Object, so callers must cast or call toString and handle null
         * themselves.
         */
        private Object trailerNumber;
        private Object trailerApprovedTotalWeight;
        private String userName;
        private String updatePerson;
        private String stationCode;
        /**
         * Primitive int, so it reads 0 when never set and cannot be null; statusName is held
         * separately and nothing here derives one from the other.
         */
        private int status;
        private String statusName;
        private String driverName;
        private String driverPhone;
        private String driverLicence;
        private Object serverLicence;
        private String driverAddress;
        private String createTime;
        private String updateTime;
        private String caseOccurAddress;
        private String vehicleType;
        private String transferTime;
        private String transferDept;
        private String createPerson;
        private String enforceName;
        private String deptId;
        private String punishTime;
        private String queryTime;
        private String goods;
        private String imageCar;
        private String imageUnload;
        private String imageTrafficPolicePunishForm;
        private String trafficPolicePunishNumber;
        private String startAddress;
        private String endAddress;
        private String userType;
        private String trafficPoliceDeduct;
        private String carNumber;
        private String captureTime;
        private String punishDept;
        private String unloadAfterTotalWeight;

        /**
         * Null is replaced with an empty string, so display code can use the result directly;
         * setting "" and setting null look the same through this getter.
         */
        public String getStatusName() {
            return statusName == null ? "" : statusName;
        }

        /**
         * Stores null as given; only the getter maps it to an empty string.
         */
        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getCaseCode() {
            return caseCode;
        }

        public void setCaseCode(String caseCode) {
            this.caseCode = caseCode;
        }

        public String getImageUnload() {
            return imageUnload;
        }

        public void setImageUnload(String imageUnload) {
            this.imageUnload = imageUnload;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getUnloadWeight() {
            return unloadWeight;
        }

        public void setUnloadWeight(String unloadWeight) {
            this.unloadWeight = unloadWeight;
        }

        public String getApprovedWeight() {
            return approvedWeight;
        }

        public void setApprovedWeight(String approvedWeight) {
            this.approvedWeight = approvedWeight;
        }

        public String getCaptureTime() {
            return captureTime;
        }

        public void setCaptureTime(String captureTime) {
            this.captureTime = captureTime;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getGoods() {
            return goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        /**
         * Same null-to-empty mapping as getStatusName: after setAxis(null) this returns "", so
         * callers cannot tell an unset axis from a blank one.
         */
        public String getAxis() {
            return axis == null ? "" : axis;
        }

        public void setAxis(String axis) {
            this.axis = axis;
        }

        public String getApprovedTotalWeight() {
            return approvedTotalWeight;
        }

        public void setApprovedTotalWeight(String approvedTotalWeight) {
            this.approvedTotalWeight = approvedTotalWeight;
        }

        public String getUnloadAfterTotalWeight() {
            return unloadAfterTotalWeight;
        }

        public void setUnloadAfterTotalWeight(String unloadAfterTotalWeight) {
            this.unloadAfterTotalWeight = unloadAfterTotalWeight;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getPunishDept() {
            return punishDept;
        }

        public void setPunishDept(String punishDept) {
            this.punishDept = punishDept;
        }

        public String getCaseNumber() {
            return caseNumber;
        }

        public void setCaseNumber(String caseNumber) {
            this.caseNumber = caseNumber;
        }

        /**
         * Never returns null, unlike getCaseCode and getCaseNumber, which return the raw field.
         */
        public String getCaseId() {
            return caseId == null ? "" : caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getEnforceName() {
            return enforceName;
        }

        public void setEnforceName(String enforceName) {
            this.enforceName = enforceName;
        }

        public String getOverWeight() {
            return overWeight;
        }

        public void setOverWeight(String overWeight) {
            this.overWeight = overWeight;
        }

        /**
         * overRate and punishMoney below both fall back to "" rather than "0", so a caller parsing
         * them as numbers must handle the empty string, which Double.parseDouble rejects with
         * NumberFormatException.
         */
        public String getOverRate() {
            return overRate == null ? "" : overRate;
        }

        public void setOverRate(String overRate) {
            this.overRate = overRate;
        }

        public String getPunishMoney() {
            return punishMoney == null ? "" : punishMoney;
        }

        public void setPunishMoney(String punishMoney) {
            this.punishMoney = punishMoney;
        }

        /**
         * Falls back to "" like the other guarded getters; getStartAddress and getEndAddress
         * further down do not, and can return null.
         */
        public String getCaseOccurAddress() {
            return caseOccurAddress == null ? "" : caseOccurAddress;
        }

        public void setCaseOccurAddress(String caseOccurAddress) {
            this.caseOccurAddress = caseOccurAddress;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getTransferTime() {
            return transferTime;
        }

        public void setTransferTime(String transferTime) {
            this.transferTime = transferTime;
        }

        public String getTransferDept() {
            return transferDept;
        }

        public void setTransferDept(String transferDept) {
            this.transferDept = transferDept;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public String getDriverLicence() {
            return driverLicence;
        }

        public void setDriverLicence(String driverLicence) {
            this.driverLicence = driverLicence;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getDriverAddress() {
            return driverAddress;
        }

        public void setDriverAddress(String driverAddress) {
            this.driverAddress = driverAddress;
        }

        /**
         * Returns the Object as stored; no conversion to a number or string happens here.
         */
        public Object getTrailerApprovedTotalWeight() {
            return trailerApprovedTotalWeight;
        }

        public void setTrailerApprovedTotalWeight(Object trailerApprovedTotalWeight) {
            this.trailerApprovedTotalWeight = trailerApprovedTotalWeight;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getPunishTime() {
            return punishTime;
        }

        public void setPunishTime(String punishTime) {
            this.punishTime = punishTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getQueryTime() {
            return queryTime;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }

        /**
         * The only weight getter that guards against null; getApprovedWeight,
         * getApprovedTotalWeight, getOverWeight, getUnloadWeight and getUnloadAfterTotalWeight
         * return null when unset.
         */
        public String getTotalWeight() {
            return totalWeight == null ? "" : totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getImageCar() {
            return imageCar;
        }

        public void setImageCar(String imageCar) {
            this.imageCar = imageCar;
        }

        public String getUpdatePerson() {
            return updatePerson;
        }

        public void setUpdatePerson(String updatePerson) {
            this.updatePerson = updatePerson;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        /**
         * Returns 0 for a row whose status was never set, since the field is a primitive int.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Like getTrailerNumber and getTrailerApprovedTotalWeight, this hands back an untyped
         * Object with no null guard.
         */
        public Object getServerLicence() {
            return serverLicence;
        }

        public void setServerLicence(Object serverLicence) {
            this.serverLicence = serverLicence;
        }

        public Object getTrailerNumber() {
            return trailerNumber;
        }

        public void setTrailerNumber(Object trailerNumber) {
            this.trailerNumber = trailerNumber;
        }

        public String getImageTrafficPolicePunishForm() {
            return imageTrafficPolicePunishForm;
        }

        public void setImageTrafficPolicePunishForm(String imageTrafficPolicePunishForm) {
            this.imageTrafficPolicePunishForm = imageTrafficPolicePunishForm;
        }

        public String getTrafficPolicePunishNumber() {
            return trafficPolicePunishNumber;
        }

        public void setTrafficPolicePunishNumber(String trafficPolicePunishNumber) {
            this.trafficPolicePunishNumber = trafficPolicePunishNumber;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * One of the unguarded string accessors: returns null when the field was never set.
         */
        public String getTrafficPoliceDeduct() {
            return trafficPoliceDeduct;
        }

        public void setTrafficPoliceDeduct(String trafficPoliceDeduct) {
            this.trafficPoliceDeduct = trafficPoliceDeduct;
        }
    }
}
