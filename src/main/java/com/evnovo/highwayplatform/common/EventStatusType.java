/*
 * Ties each review or mailing status to an int code from 0 to 11 and a label. getName maps a null
 * label to an empty string, while getValue returns the int directly.
 */
package com.evnovo.highwayplatform.common;

public enum EventStatusType {

    // 审核状态(等待录入、暂存、待法制科审核、待负责人审核、法制科退回、负责人退回、结案、待发起、一次邮寄、二次邮寄、三次邮寄、等待期）
    STATUS_WAIT(0, "等待录入"),
    STATUS_ZC(1, "暂存"),
    STATUS_FZK(2, "待法制科审核"),
    STATUS_FZR(3, "待负责人审核"),
    STATUS_FZKHT(4, "法制科退回"),
    STATUS_FZRHT(5, "负责人退回"),
    STATUS_JA(6, "结案"),
    STATUS_DFQ(7, "待发起"),
    STATUS_ONE(8, "一次邮寄"),
    STATUS_TWO(9, "二次邮寄"),
    STATUS_THREE(10, "三次邮寄"),
    STATUS_DDQ(11,"等待期");


    private int value;
    private String name;

    EventStatusType(int value, String name) {
        this.value=value;
        this.name=name;
    }

    public int getValue() {
        return value;
    }
    /**
     * The constant is one shared instance, so a new code set here is seen wherever this constant
     * is used.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }
    public void setName(String name) {
        this.name = name;
    }
}
