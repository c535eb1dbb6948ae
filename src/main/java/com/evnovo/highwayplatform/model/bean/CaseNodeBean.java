/*
 * Holds, for one power name, case counts per workflow node plus an end count and a sum. Only
 * powerName is null-guarded and reads back as "". Every count is an int that stays 0 until its
 * setter is called.
 */
package com.evnovo.highwayplatform.model.bean;

/** Case count per workflow node (n1..n9, ng, end, sum) of one power. */
public class CaseNodeBean {
    /**
     * A null name is read back as "".
     */
    private String powerName;
    /**
     * n1 to n9 are independent counts; nothing here ties them to one another or to sum.
     */
    private int n1;
    private int n2;
    private int n3;
    private int n4;
    private int n5;
    private int n6;
    private int n7;
    private int n8;
    private int n9;
    /**
     * ng and end are stored and returned as given, with no range check.
     */
    private int ng;
    private int end;
    /**
     * Stored as received and not derived from the node counts: after setN1(2) and setN2(3), getSum
     * still returns 0 until setSum is called.
     */
    private int sum;

    public String getPowerName() {
        return powerName == null ? "" : powerName;
    }

    public void setPowerName(String powerName) {
        this.powerName = powerName;
    }

    public int getN1() {
        return n1;
    }

    public void setN1(int n1) {
        this.n1 = n1;
    }

    public int getN2() {
        return n2;
    }

    public void setN2(int n2) {
        this.n2 = n2;
    }

    public int getN3() {
        return n3;
    }

    public void setN3(int n3) {
        this.n3 = n3;
    }

    public int getN4() {
        return n4;
    }

    public void setN4(int n4) {
        this.n4 = n4;
    }

    public int getN5() {
        return n5;
    }

    public void setN5(int n5) {
        this.n5 = n5;
    }

    public int getN6() {
        return n6;
    }

    public void setN6(int n6) {
        this.n6 = n6;
    }

    public int getN7() {
        return n7;
    }

    public void setN7(int n7) {
        this.n7 = n7;
    }

    public int getN8() {
        return n8;
    }

    public void setN8(int n8) {
        this.n8 = n8;
    }

    public int getN9() {
        return n9;
    }

    public void setN9(int n9) {
        this.n9 = n9;
    }

    public int getNg() {
        return ng;
    }

    public void setNg(int ng) {
        this.ng = ng;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
