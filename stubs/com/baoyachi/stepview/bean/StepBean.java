// Stand-in for StepView (com.baoyachi.stepview), which no reachable registry serves: one step's name and state
// (1 done, 0 current, -1 not reached).
package com.baoyachi.stepview.bean;

public class StepBean {
    private final String name;
    private final int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
