/*
 * Serializable pair of a power id and a power name, read and written through getId/setId and
 * getTab_name/setTab_name.
 */
package com.evnovo.highwayplatform.model.bean;

import java.io.Serializable;
import java.util.List;

public  class PowerBean implements Serializable {
    protected String powerId;
    protected String powerName;


    /**
     * Takes the name first and the id second, the reverse of the field order, so swapped arguments
     * still compile without any warning.
     */
    public PowerBean(String powerName,String powerId) {
        this.powerId = powerId;
        this.powerName = powerName;
    }

    public String getId() {
        return powerId;
    }

    public void setId(String powerId) {
        this.powerId = powerId;
    }

    public String getTab_name() {
        return powerName;
    }

    public void setTab_name(String powerName) {
        this.powerName = powerName;
    }

    public List getTabs() {
        return null;
    }

    public void setTabs(List tabs) {

    }

}
