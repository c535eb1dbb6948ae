/*
 * Carries a rule reference together with a plate number and a plate colour, all set through the
 * single constructor.
 */
package com.evnovo.highwayplatform.model.bean.waring;

public class RuleModel {

    private String carNo;
    private Integer carNoColor;
    private String ruleIds;

    public RuleModel(String ruleId, String carNo, Integer carNoColor) {
        this.ruleIds = ruleId;
        this.carNo = carNo;
        this.carNoColor = carNoColor;
    }

    /**
     * The accessors are named for ruleId but read and write the ruleIds field, so a mapper that
     * works from fields sees ruleIds, while one that uses accessors sees ruleId.
     */
    public String getRuleId() {
        return ruleIds;
    }

    public void setRuleId(String ruleId) {
        this.ruleIds = ruleId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public Integer getCarNoColor() {
        return carNoColor;
    }

    public void setCarNoColor(Integer carNoColor) {
        this.carNoColor = carNoColor;
    }
}
