/*
 * Holds one intercept entry of three strings and an int state. The four-argument constructor is
 * the only one, so no instance can be made without supplying every field, and getters return each
 * field unchanged, so null strings pass straight through to callers.
 */
package com.evnovo.highwayplatform.model.bean.flow;

public class FlowSetItemBean {
    private String interceptDay;

    private String interceptLine;

    private String interceptUser;

    private int interceptState;

    /**
     * Arguments are stored in order with no checks; interceptState is a primitive and so always
     * has a value, while any of the strings may be null.
     */
    public FlowSetItemBean(String interceptDay, String interceptLine, String interceptUser, int interceptState) {
        this.interceptDay = interceptDay;
        this.interceptLine = interceptLine;
        this.interceptUser = interceptUser;
        this.interceptState = interceptState;
    }

    public String getInterceptDay() {
        return interceptDay;
    }

    public void setInterceptDay(String interceptDay) {
        this.interceptDay = interceptDay;
    }

    public String getInterceptLine() {
        return interceptLine;
    }

    public void setInterceptLine(String interceptLine) {
        this.interceptLine = interceptLine;
    }

    public String getInterceptUser() {
        return interceptUser;
    }

    public void setInterceptUser(String interceptUser) {
        this.interceptUser = interceptUser;
    }

    public int getInterceptState() {
        return interceptState;
    }

    public void setInterceptState(int interceptState) {
        this.interceptState = interceptState;
    }
}
