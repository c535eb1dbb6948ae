/*
 * Holds filters for listing notices: search text, party name, illegal behaviour, a notify-time
 * range and a notice type. The String getters map null to an empty string, while the notice type
 * is a primitive int.
 */
package com.evnovo.highwayplatform.model.request;

public class ResponseListModel {
    /**
     * These two constants name the values noticeType is meant to hold. The setter accepts any int
     * and does not compare it against them.
     */
    public static final int TYPE_LETTER = 1; //通知书
    public static final int TYPE_EVIDENCE = 2;  //去执法处

    private String searchCondition;     //查询条件
    private String partyName;     //当事人
    private String illegalBehavior;     //违法行为
    private String startNotifyTime;     //开始通知时间
    private String endNotifyTime;     //结束通知时间

    /**
     * Defaults to 0 on a new instance, which matches neither TYPE_LETTER nor TYPE_EVIDENCE. A
     * caller that never sets it therefore passes a type outside both.
     */
    private int noticeType; //1：通知书，2：去执法处

    public String getSearchCondition() {
        return searchCondition == null ? "" : searchCondition;
    }

    public void setSearchCondition(String searchCondition) {
        this.searchCondition = searchCondition;
    }

    public String getPartyName() {
        return partyName == null ? "" : partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getIllegalBehavior() {
        return illegalBehavior == null ? "" : illegalBehavior;
    }

    public void setIllegalBehavior(String illegalBehavior) {
        this.illegalBehavior = illegalBehavior;
    }

    public String getStartNotifyTime() {
        return startNotifyTime == null ? "" : startNotifyTime;
    }

    public void setStartNotifyTime(String startNotifyTime) {
        this.startNotifyTime = startNotifyTime;
    }

    public String getEndNotifyTime() {
        return endNotifyTime == null ? "" : endNotifyTime;
    }

    public void setEndNotifyTime(String endNotifyTime) {
        this.endNotifyTime = endNotifyTime;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }
}
