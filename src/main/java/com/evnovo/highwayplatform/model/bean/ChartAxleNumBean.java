/*
 * Holds one chart entry of vehicle counts grouped by axle number. It keeps a name label, a total,
 * and separate int counts for two- through six-axle vehicles plus an "other" bucket. Each field is
 * a plain getter/setter pair with no logic, so every int reads 0 and the name reads null until
 * set.
 */
package com.evnovo.highwayplatform.model.bean;

public class ChartAxleNumBean {
    /**
     * This total is stored on its own, and nothing here sums the axle fields into it, so callers
     * must keep the two consistent themselves.
     */
    private int   total ;
    private String name;
    private int   otherAxle;
    private int   twoAxle;
    private int   threeAxle;
    private int   fourAxle;
    private int   fiveAxle;
    private int   sixAxle;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOtherAxle() {
        return otherAxle;
    }

    public void setOtherAxle(int otherAxle) {
        this.otherAxle = otherAxle;
    }

    public int getTwoAxle() {
        return twoAxle;
    }

    public void setTwoAxle(int twoAxle) {
        this.twoAxle = twoAxle;
    }

    public int getThreeAxle() {
        return threeAxle;
    }

    public void setThreeAxle(int threeAxle) {
        this.threeAxle = threeAxle;
    }

    public int getFourAxle() {
        return fourAxle;
    }

    public void setFourAxle(int fourAxle) {
        this.fourAxle = fourAxle;
    }

    public int getFiveAxle() {
        return fiveAxle;
    }

    public void setFiveAxle(int fiveAxle) {
        this.fiveAxle = fiveAxle;
    }

    public int getSixAxle() {
        return sixAxle;
    }

    public void setSixAxle(int sixAxle) {
        this.sixAxle = sixAxle;
    }
}
