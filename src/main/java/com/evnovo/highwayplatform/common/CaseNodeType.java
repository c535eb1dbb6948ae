/*
 * Maps each case-handling stage to a string code and a label, and both getters turn a null field
 * into an empty string. Codes are not all digits (NODE_G uses "G"), and "10" sorts before "2" as a
 * string.
 */
package com.evnovo.highwayplatform.common;

public enum CaseNodeType {

    NODE_O("0", "待立案"),
    NODE_1("1", "案件登记"),
    NODE_2("2", "立案审批"),
    NODE_3("3", "调查取证"),
    NODE_4("4", "案件审核"),
    NODE_G("G", "集体讨论"),
    NODE_5("5", "处罚告知"),
    NODE_6("6", "处罚决定"),
    NODE_7("7", "决定书送达回证"),
    NODE_8("8", "执行结果"),
    NODE_9("9", "案件结案"),
    NODE_10("10", "告知书送达回证"),
    NODE_11("11", "缴款催告单送达回证"),
    NODE_12("12", "两法衔接");

    private String value;

    private String name;

    CaseNodeType(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    /**
     * Changes the code stored on the constant itself, and each constant is a single shared
     * instance.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
