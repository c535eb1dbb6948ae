/*
 * Carries one ranking row: place, person's name and punch count; the name getter maps null to an
 * empty string, while both int fields read 0 until set.
 */
package com.evnovo.highwayplatform.model.bean.clock;

/** One row of the duty-clock ranking. */
public class ClockRankItem {
    private int rank;
    private String name;
    private int clockTimes;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getClockTimes() {
        return clockTimes;
    }

    public void setClockTimes(int clockTimes) {
        this.clockTimes = clockTimes;
    }
}
