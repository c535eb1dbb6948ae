/*
 * Holds one ratify record for a case as nine strings: a case id, a node name, a source key, and
 * person, time and opinion fields under the fzk and fzr prefixes. Every getter maps a null field
 * to an empty string, so readers never receive null, while setters store null as given.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

public class CaseRatifyInfoBean {

    /**
     * Fields start null; the empty-string mapping lives only in the getters, so a blank value and
     * an unset one read the same.
     */
    private String fzkRatifyTime;
    private String nodeName;
    private String caseId;
    private String fzkRatifyOpinion;
    private String fzrRatifyPerson;
    private String fzrRatifyTime;
    private String sourceKey;
    private String fzrRatifyOpinion;
    private String fzkRatifyPerson;

    public String getNodeName() {
        return nodeName == null ? "" : nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getSourceKey() {
        return sourceKey == null ? "" : sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    /**
     * For example, a bean with only fzkRatifyTime set still returns "" from getFzrRatifyTime
     * rather than null.
     */
    public String getFzkRatifyTime() {
        return fzkRatifyTime == null ? "" : fzkRatifyTime;
    }

    public void setFzkRatifyTime(String fzkRatifyTime) {
        this.fzkRatifyTime = fzkRatifyTime;
    }

    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getFzkRatifyOpinion() {
        return fzkRatifyOpinion == null ? "" : fzkRatifyOpinion;
    }

    public void setFzkRatifyOpinion(String fzkRatifyOpinion) {
        this.fzkRatifyOpinion = fzkRatifyOpinion;
    }

    public String getFzrRatifyPerson() {
        return fzrRatifyPerson == null ? "" : fzrRatifyPerson;
    }

    public void setFzrRatifyPerson(String fzrRatifyPerson) {
        this.fzrRatifyPerson = fzrRatifyPerson;
    }

    public String getFzrRatifyTime() {
        return fzrRatifyTime == null ? "" : fzrRatifyTime;
    }

    public void setFzrRatifyTime(String fzrRatifyTime) {
        this.fzrRatifyTime = fzrRatifyTime;
    }

    public String getFzrRatifyOpinion() {
        return fzrRatifyOpinion == null ? "" : fzrRatifyOpinion;
    }

    public void setFzrRatifyOpinion(String fzrRatifyOpinion) {
        this.fzrRatifyOpinion = fzrRatifyOpinion;
    }

    public String getFzkRatifyPerson() {
        return fzkRatifyPerson == null ? "" : fzkRatifyPerson;
    }

    public void setFzkRatifyPerson(String fzkRatifyPerson) {
        this.fzkRatifyPerson = fzkRatifyPerson;
    }
}
