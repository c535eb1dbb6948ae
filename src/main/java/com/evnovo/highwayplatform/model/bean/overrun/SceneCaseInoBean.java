/*
 * Carries a SceneCaseInfoBean together with two vehicle text values, filled through setters and
 * read back through getters.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

public class SceneCaseInoBean {
    private SceneCaseInfoBean caseInfo;
    private String carNo;
    private String carNoColor;

    /**
     * Unlike the text getters, this returns null when no case info was set, so callers must check
     * it.
     */
    public SceneCaseInfoBean getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(SceneCaseInfoBean caseInfo) {
        this.caseInfo = caseInfo;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNoColor() {
        return carNoColor == null ? "" : carNoColor;
    }

    public void setCarNoColor(String carNoColor) {
        this.carNoColor = carNoColor;
    }
}
