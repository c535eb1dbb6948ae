/*
 * Holds one id and name pair, which toString prints in a readable form.
 */
package com.evnovo.highwayplatform.model.bean.waring;

public class SynergyPersonListBean {
    private String synergyPersonId;
    private String synergyPersonName;

    @Override
    public String toString() {
        return "SynergyPersonListBean{" +
                "synergyId='" + synergyPersonId + '\'' +
                ", synergyName='" + synergyPersonName + '\'' +
                '}';
    }

    /**
     * Accessor names differ from the fields, so bean-property tools see synergyId and synergyName,
     * while field-based tools see synergyPersonId and synergyPersonName.
     */
    public String getSynergyId() {
        return synergyPersonId;
    }

    public void setSynergyId(String synergyId) {
        this.synergyPersonId = synergyId;
    }

    public String getSynergyName() {
        return synergyPersonName;
    }

    public void setSynergyName(String synergyName) {
        this.synergyPersonName = synergyName;
    }
}
