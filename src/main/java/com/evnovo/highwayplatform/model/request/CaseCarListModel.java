/*
 * Carries a case-vehicle list query: a plate number, a case status string, a parking number, two
 * pairs of Left/Right parking date strings, and page and rows for paging. String getters return ""
 * for null, and the two ints are 0 when never set.
 */
package com.evnovo.highwayplatform.model.request;

public class CaseCarListModel {
    private String carNo;
    //案件状态
    private String parkingStatus;
    private String parkingNo;
    /**
     * The Left and Right values of each date pair are stored separately, with no parsing and no
     * ordering check between them, and either may be unset and read as "".
     */
    private String parkingInDateLeft;
    private String parkingInDateRight;
    private String parkingOutDateLeft;
    private String parkingOutDateRight;
    /**
     * Page and rows are plain ints with no range check; an instance that never had them set
     * reports 0 for both.
     */
    private int page;
    private int rows;

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getParkingStatus() {
        return parkingStatus == null ? "" : parkingStatus;
    }

    public void setParkingStatus(String parkingStatus) {
        this.parkingStatus = parkingStatus;
    }

    public String getParkingNo() {
        return parkingNo == null ? "" : parkingNo;
    }

    public void setParkingNo(String parkingNo) {
        this.parkingNo = parkingNo;
    }

    public String getParkingInDateLeft() {
        return parkingInDateLeft == null ? "" : parkingInDateLeft;
    }

    public void setParkingInDateLeft(String parkingInDateLeft) {
        this.parkingInDateLeft = parkingInDateLeft;
    }

    public String getParkingInDateRight() {
        return parkingInDateRight == null ? "" : parkingInDateRight;
    }

    public void setParkingInDateRight(String parkingInDateRight) {
        this.parkingInDateRight = parkingInDateRight;
    }

    public String getParkingOutDateLeft() {
        return parkingOutDateLeft == null ? "" : parkingOutDateLeft;
    }

    public void setParkingOutDateLeft(String parkingOutDateLeft) {
        this.parkingOutDateLeft = parkingOutDateLeft;
    }

    public String getParkingOutDateRight() {
        return parkingOutDateRight == null ? "" : parkingOutDateRight;
    }

    public void setParkingOutDateRight(String parkingOutDateRight) {
        this.parkingOutDateRight = parkingOutDateRight;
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
}
