/*
 * Describes one node of a case's handling as flat string fields (ids, names, enforce numbers,
 * suggestions and their times for the processor, organiser, assisting person and person roles,
 * plus fzk, fzr and cbr) and a list of EvidsBean evidence entries. The outer bean returns every
 * field raw, so its getters can yield null, while every EvidsBean getter maps null to an empty
 * string. The evidence list is stored and returned by reference with no copy and no default, so
 * getEvids is null until setEvids runs.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

import java.util.List;

public class FdsNodeCaseBean {

    /**
     * Times such as cbrSuggtime, fzkSuggtime, fzrSuggtime, caceTime and oprationTime are plain
     * strings; no parsing, formatting or ordering between them is done here.
     */
    private String cbrSuggtime;
    /**
     * The processor, organiser, assisting person and person roles each carry their own id, name
     * and enforce number as separate fields; nothing links them, so a name can be set without its
     * id.
     */
    private String assistingPersonEnforceNumber;
    private String fzkSuggestion;
    private String processorId;
    private String sourceKey;
    private String caseId;
    private String assistingPersonName;
    private String nodeName;
    private String caceTime;
    private String processorName;
    private String oprationTime;
    private String fzkSuggtime;
    private String fzrName;
    private String organiserName;
    private String fzrSuggestion;
    private String processorEnforceNumber;
    private String personName;
    private String cbrName;
    private String fzkName;
    private String organiserId;
    private String fzrSuggtime;
    private String assistingPersonId;
    private String organiserEnforceNumber;
    private String personId;
    private String personEnforceNumber;
    private String handleoPinion;
    /**
     * Null until setEvids is called; holds the caller's list itself.
     */
    private List<EvidsBean> evids;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public String getPersonEnforceNumber() {
        return personEnforceNumber;
    }

    public void setPersonEnforceNumber(String personEnforceNumber) {
        this.personEnforceNumber = personEnforceNumber;
    }

    public String getCbrSuggtime() {
        return cbrSuggtime;
    }

    public void setCbrSuggtime(String cbrSuggtime) {
        this.cbrSuggtime = cbrSuggtime;
    }

    public String getAssistingPersonEnforceNumber() {
        return assistingPersonEnforceNumber;
    }

    public void setAssistingPersonEnforceNumber(String assistingPersonEnforceNumber) {
        this.assistingPersonEnforceNumber = assistingPersonEnforceNumber;
    }

    public String getFzkSuggestion() {
        return fzkSuggestion;
    }

    public void setFzkSuggestion(String fzkSuggestion) {
        this.fzkSuggestion = fzkSuggestion;
    }

    public String getProcessorId() {
        return processorId;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getAssistingPersonName() {
        return assistingPersonName;
    }

    public void setAssistingPersonName(String assistingPersonName) {
        this.assistingPersonName = assistingPersonName;
    }

    public String getCaceTime() {
        return caceTime;
    }

    public void setCaceTime(String caceTime) {
        this.caceTime = caceTime;
    }

    public String getProcessorName() {
        return processorName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    public String getOprationTime() {
        return oprationTime;
    }

    public void setOprationTime(String oprationTime) {
        this.oprationTime = oprationTime;
    }

    public String getFzkSuggtime() {
        return fzkSuggtime;
    }

    public void setFzkSuggtime(String fzkSuggtime) {
        this.fzkSuggtime = fzkSuggtime;
    }

    public String getFzrName() {
        return fzrName;
    }

    public void setFzrName(String fzrName) {
        this.fzrName = fzrName;
    }

    public String getOrganiserName() {
        return organiserName;
    }

    public void setOrganiserName(String organiserName) {
        this.organiserName = organiserName;
    }

    public String getFzrSuggestion() {
        return fzrSuggestion;
    }

    public void setFzrSuggestion(String fzrSuggestion) {
        this.fzrSuggestion = fzrSuggestion;
    }

    public String getProcessorEnforceNumber() {
        return processorEnforceNumber;
    }

    public void setProcessorEnforceNumber(String processorEnforceNumber) {
        this.processorEnforceNumber = processorEnforceNumber;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getCbrName() {
        return cbrName;
    }

    public void setCbrName(String cbrName) {
        this.cbrName = cbrName;
    }

    public String getFzkName() {
        return fzkName;
    }

    public void setFzkName(String fzkName) {
        this.fzkName = fzkName;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getFzrSuggtime() {
        return fzrSuggtime;
    }

    public void setFzrSuggtime(String fzrSuggtime) {
        this.fzrSuggtime = fzrSuggtime;
    }

    public String getAssistingPersonId() {
        return assistingPersonId;
    }

    public void setAssistingPersonId(String assistingPersonId) {
        this.assistingPersonId = assistingPersonId;
    }

    public String getOrganiserEnforceNumber() {
        return organiserEnforceNumber;
    }

    public void setOrganiserEnforceNumber(String organiserEnforceNumber) {
        this.organiserEnforceNumber = organiserEnforceNumber;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getHandleoPinion() {
        return handleoPinion;
    }

    public void setHandleoPinion(String handleoPinion) {
        this.handleoPinion = handleoPinion;
    }

    /**
     * Returns the same list instance passed to setEvids, so adding or removing entries through it
     * changes this bean's evidence.
     */
    public List<EvidsBean> getEvids() {
        return evids;
    }

    /**
     * Stores the reference without copying; passing null sets the list back to null, and an empty
     * list stays empty rather than becoming null.
     */
    public void setEvids(List<EvidsBean> evids) {
        this.evids = evids;
    }

    /**
     * One evidence entry; static nested, so it can be built without an enclosing FdsNodeCaseBean,
     * and all eight of its fields are strings.
     */
    public static class EvidsBean {

        /**
         * num and evidSeq are text, so sequence values compare lexically: "10" comes before "9" if
         * a caller sorts by them as strings.
         */
        private String num;
        private String evidSeq;
        private String evidFk;
        private String regAddress;
        private String createTime;
        private String evidName;
        private String creater;
        private String norms;

        /**
         * Null maps to "", as in every getter of this class, so callers can concatenate or display
         * without null checks; a stored null and a stored "" read the same.
         */
        public String getEvidSeq() {
            return evidSeq == null ? "" : evidSeq;
        }

        public void setEvidSeq(String evidSeq) {
            this.evidSeq = evidSeq;
        }

        /**
         * Falls back to "" rather than a default date, so an empty result means the field was null
         * or blank.
         */
        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNorms() {
            return norms == null ? "" : norms;
        }

        public void setNorms(String norms) {
            this.norms = norms;
        }

        public String getNum() {
            return num == null ? "" : num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCreater() {
            return creater == null ? "" : creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public String getEvidFk() {
            return evidFk == null ? "" : evidFk;
        }

        public void setEvidFk(String evidFk) {
            this.evidFk = evidFk;
        }

        /**
         * An unset regAddress reads as "", so a caller must test isEmpty() before using it rather
         * than checking for null.
         */
        public String getRegAddress() {
            return regAddress == null ? "" : regAddress;
        }

        public void setRegAddress(String regAddress) {
            this.regAddress = regAddress;
        }

        /**
         * Guarded like the rest; setEvidName, like every setter here, stores null unchanged.
         */
        public String getEvidName() {
            return evidName == null ? "" : evidName;
        }

        public void setEvidName(String evidName) {
            this.evidName = evidName;
        }
    }
}
