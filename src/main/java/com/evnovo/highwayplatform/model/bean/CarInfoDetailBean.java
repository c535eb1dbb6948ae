/*
 * Groups the detail view of one vehicle into four parts: the owning company, the vehicle message,
 * its permit data and a case summary, each held as its own bean. The outer class and all three
 * nested classes implement Serializable. Serializing an instance also serializes the CarMsgBean
 * and each CaseVerifyBean it holds, so those types must be serializable as well. Null handling
 * differs by class: CompanyBean turns every null String into "", PermissionBean does so only for
 * its size and date fields, and CaseInfoBean and the outer getters return values as stored.
 */
package com.evnovo.highwayplatform.model.bean;

import com.evnovo.highwayplatform.model.bean.caseinfo.CarMsgBean;

import java.io.Serializable;
import java.util.List;

public class CarInfoDetailBean implements Serializable {

    /**
     * Any of the four parts may be null if never set, because the outer getters supply no
     * defaults.
     */
    private CompanyBean company;
    private CarMsgBean carMsg;
    private PermissionBean permission;
    private CaseInfoBean caseMsg;

    /**
     * The accessor pair is named caseInfo while the field is caseMsg. Code that finds properties
     * by accessor name sees caseInfo, and code that reads fields directly sees caseMsg, so
     * renaming either side changes the name that code uses.
     */
    public CaseInfoBean getCaseInfo() {
        return caseMsg;
    }

    /**
     * Replaces the whole case summary, including its list; the previous CaseInfoBean is not kept.
     */
    public void setCaseInfo(CaseInfoBean caseMsg) {
        this.caseMsg = caseMsg;
    }

    public CarMsgBean getCarMsg() {
        return carMsg;
    }

    public void setCarMsg(CarMsgBean carMsg) {
        this.carMsg = carMsg;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public PermissionBean getPermission() {
        return permission;
    }

    public void setPermission(PermissionBean permission) {
        this.permission = permission;
    }

    /**
     * Case summary for the vehicle: three counts plus the list of case records.
     */
    public static class CaseInfoBean implements Serializable {

        /**
         * total, closed and unclosed are each set separately. Nothing here keeps total equal to
         * closed plus unclosed, or to the size of data, so callers should not assume either.
         */
        private int total;
        private int closed;
        private int unclosed;
        private List<CaseVerifyBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getClosed() {
            return closed;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }

        public int getUnclosed() {
            return unclosed;
        }

        public void setUnclosed(int unclosed) {
            this.unclosed = unclosed;
        }

        /**
         * Returns the stored list itself, or null if never set, so changes made through the
         * returned list alter this bean.
         */
        public List<CaseVerifyBean> getData() {
            return data;
        }

        /**
         * Stores the given list reference as is, so later changes the caller makes to that list
         * show through getData.
         */
        public void setData(List<CaseVerifyBean> data) {
            this.data = data;
        }


    }

    /**
     * Permit data for the vehicle. Every field is text, including weights, axle count, sizes and
     * times, so callers must parse numbers or dates themselves.
     */
    public static class PermissionBean implements Serializable {

        private String axlenum;
        private String carnum;
        private String cartype;
        private String company;
        private String endtime;
        private String goodsname;
        private String goodsweight;
        private String handlearea;
        private String handler;
        private String handletime;
        private String isable;
        private String isablerange;
        private String loadingsizeheight;
        /**
         * The spelling longth is part of both the field and the accessor names
         * (getLoadingsizelongth), so changing it changes the property name seen by any code that
         * reads these by name.
         */
        private String loadingsizelongth;
        private String loadingsizewidth;
        private String passid;
        private String pername;
        private String pertype;
        private String projid;
        private String ratedweight;
        private String roads;
        private String selfweight;
        private String starttime;

        /**
         * Only the three loading-size getters and the start and end time getters swap null for "";
         * every other getter in this class can return null.
         */
        public String getLoadingsizelongth() {
            return loadingsizelongth == null ? "" : loadingsizelongth;
        }

        public void setLoadingsizelongth(String loadingsizelongth) {
            this.loadingsizelongth = loadingsizelongth;
        }

        public String getLoadingsizewidth() {
            return loadingsizewidth == null ? "" : loadingsizewidth;
        }

        public void setLoadingsizewidth(String loadingsizewidth) {
            this.loadingsizewidth = loadingsizewidth;
        }

        public String getLoadingsizeheight() {
            return loadingsizeheight == null ? "" : loadingsizeheight;
        }

        public void setLoadingsizeheight(String loadingsizeheight) {
            this.loadingsizeheight = loadingsizeheight;
        }

        /**
         * Returns null when unset, unlike the size and time getters.
         */
        public String getHandler() {
            return handler;
        }

        public void setHandler(String handler) {
            this.handler = handler;
        }

        public String getProjid() {
            return projid;
        }

        public void setProjid(String projid) {
            this.projid = projid;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        public String getIsablerange() {
            return isablerange;
        }

        public void setIsablerange(String isablerange) {
            this.isablerange = isablerange;
        }

        public String getPername() {
            return pername;
        }

        public void setPername(String pername) {
            this.pername = pername;
        }

        public String getPassid() {
            return passid;
        }

        public void setPassid(String passid) {
            this.passid = passid;
        }

        public String getPertype() {
            return pertype;
        }

        public void setPertype(String pertype) {
            this.pertype = pertype;
        }

        /**
         * Returns "" rather than null when no end time was set, so a display needs no null check;
         * that empty string is not a time that can be parsed.
         */
        public String getEndtime() {
            return endtime == null ? "" : endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getStarttime() {
            return starttime == null ? "" : starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getHandlearea() {
            return handlearea;
        }

        public void setHandlearea(String handlearea) {
            this.handlearea = handlearea;
        }

        public String getRoads() {
            return roads;
        }

        public void setRoads(String roads) {
            this.roads = roads;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getIsable() {
            return isable;
        }

        public void setIsable(String isable) {
            this.isable = isable;
        }

        public String getSelfweight() {
            return selfweight;
        }

        public void setSelfweight(String selfweight) {
            this.selfweight = selfweight;
        }

        public String getCarnum() {
            return carnum;
        }

        public void setCarnum(String carnum) {
            this.carnum = carnum;
        }

        public String getHandletime() {
            return handletime;
        }

        public void setHandletime(String handletime) {
            this.handletime = handletime;
        }

        public String getAxlenum() {
            return axlenum;
        }

        public void setAxlenum(String axlenum) {
            this.axlenum = axlenum;
        }

        public String getGoodsweight() {
            return goodsweight;
        }

        public void setGoodsweight(String goodsweight) {
            this.goodsweight = goodsweight;
        }

        public String getRatedweight() {
            return ratedweight;
        }

        public void setRatedweight(String ratedweight) {
            this.ratedweight = ratedweight;
        }

        /**
         * A plain String holding the company, unlike the outer class's company field, which is a
         * whole CompanyBean.
         */
        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }
    }

    /**
     * Company record. Every String getter returns "" for a null field, while econType is an int
     * that reads 0 when never set.
     */
    public static class CompanyBean implements Serializable {

        private String address;
        private String code;
        /**
         * Counts such as totalDriver, totalCar, involvedCar and untreatedCar are kept as strings.
         * Their getters yield "" for a missing count, so converting with Integer.parseInt must
         * handle "" as well as non-numeric text.
         */
        private String totalDriver;
        private String printDate;
        private String totalCar;
        private String cardType;
        private int econType;
        private String involvedCar;
        private String licenseNum;
        private String busiAddress;
        private String untreatedCar;
        private String represId;
        private String untreatedDriver;
        private String involvedDriver;
        /**
         * A string flag whose getter returns "" when unset, which callers must treat as different
         * from any value actually set.
         */
        private String isBlack;
        private String organCode;
        private String dealer;
        private String name;
        private String postCode;
        private String tel;
        private String id;
        private String busiScope;
        private String represName;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTotalDriver() {
            return totalDriver == null ? "" : totalDriver;
        }

        public void setTotalDriver(String totalDriver) {
            this.totalDriver = totalDriver;
        }

        public String getPrintDate() {
            return printDate == null ? "" : printDate;
        }

        public void setPrintDate(String printDate) {
            this.printDate = printDate;
        }

        public String getTotalCar() {
            return totalCar == null ? "" : totalCar;
        }

        public void setTotalCar(String totalCar) {
            this.totalCar = totalCar;
        }

        public String getCardType() {
            return cardType == null ? "" : cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        /**
         * Returns 0 when unset, since a primitive int cannot be null.
         */
        public int getEconType() {
            return econType;
        }

        public void setEconType(int econType) {
            this.econType = econType;
        }

        public String getInvolvedCar() {
            return involvedCar == null ? "" : involvedCar;
        }

        public void setInvolvedCar(String involvedCar) {
            this.involvedCar = involvedCar;
        }

        public String getLicenseNum() {
            return licenseNum == null ? "" : licenseNum;
        }

        public void setLicenseNum(String licenseNum) {
            this.licenseNum = licenseNum;
        }

        public String getBusiAddress() {
            return busiAddress == null ? "" : busiAddress;
        }

        public void setBusiAddress(String busiAddress) {
            this.busiAddress = busiAddress;
        }

        public String getUntreatedCar() {
            return untreatedCar == null ? "" : untreatedCar;
        }

        public void setUntreatedCar(String untreatedCar) {
            this.untreatedCar = untreatedCar;
        }

        public String getRepresId() {
            return represId == null ? "" : represId;
        }

        public void setRepresId(String represId) {
            this.represId = represId;
        }

        public String getUntreatedDriver() {
            return untreatedDriver == null ? "" : untreatedDriver;
        }

        public void setUntreatedDriver(String untreatedDriver) {
            this.untreatedDriver = untreatedDriver;
        }

        public String getInvolvedDriver() {
            return involvedDriver == null ? "" : involvedDriver;
        }

        public void setInvolvedDriver(String involvedDriver) {
            this.involvedDriver = involvedDriver;
        }

        public String getIsBlack() {
            return isBlack == null ? "" : isBlack;
        }

        public void setIsBlack(String isBlack) {
            this.isBlack = isBlack;
        }

        public String getOrganCode() {
            return organCode == null ? "" : organCode;
        }

        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }

        public String getDealer() {
            return dealer == null ? "" : dealer;
        }

        public void setDealer(String dealer) {
            this.dealer = dealer;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPostCode() {
            return postCode == null ? "" : postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * Returns "" for a missing id, so an empty string means the id was never set or was set to
         * "".
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBusiScope() {
            return busiScope == null ? "" : busiScope;
        }

        public void setBusiScope(String busiScope) {
            this.busiScope = busiScope;
        }

        public String getRepresName() {
            return represName == null ? "" : represName;
        }

        public void setRepresName(String represName) {
            this.represName = represName;
        }
    }
}
