/*
 * Wraps one name given at construction; getName returns "" when it is null.
 */
package com.evnovo.highwayplatform.model.bean;

public class CarNumberBean {

    private String name;

    public CarNumberBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
