/*
 * Groups six lists of records about one case, each list holding instances of one of the nested
 * static classes, so a single object carries all of them. Unlike CaseHandInfoBean and
 * CaseVerifyBean, none of these getters substitutes a default: an unset list reads null rather
 * than empty, and an unset String field inside a record reads null rather than "". Getters return
 * the stored list itself, so changes made through a returned list show up in this object. The
 * nested classes are static, so records can be created without an outer instance.
 */
package com.evnovo.highwayplatform.model.bean;

import java.util.List;

public class CaseVerifySugBean {

    /**
     * Each of the six lists is null until its setter is called, so a for-each over a getter's
     * result on a fresh instance throws NullPointerException; check for null first.
     */
    private List<FdsNodeResultBean> fdsNodeResult;
    private List<FdsCaseBean> fdsCase;
    private List<FdsNodeCaseBean> fdsNodeCase;
    private List<FdsNodeCaseratifyinfoBean> fdsNodeCaseratifyinfo;
    private List<FdsNodeDiscussionBean> fdsNodeDiscussion;
    private List<FdsNodeYscaseBean> fdsNodeYscase;

    /**
     * Returns the field itself, not a copy; adding to or clearing the returned list changes what
     * this bean holds.
     */
    public List<FdsNodeResultBean> getFdsNodeResult() {
        return fdsNodeResult;
    }

    public void setFdsNodeResult(List<FdsNodeResultBean> fdsNodeResult) {
        this.fdsNodeResult = fdsNodeResult;
    }

    public List<FdsCaseBean> getFdsCase() {
        return fdsCase;
    }

    public void setFdsCase(List<FdsCaseBean> fdsCase) {
        this.fdsCase = fdsCase;
    }

    public List<FdsNodeCaseBean> getFdsNodeCase() {
        return fdsNodeCase;
    }

    public void setFdsNodeCase(List<FdsNodeCaseBean> fdsNodeCase) {
        this.fdsNodeCase = fdsNodeCase;
    }

    public List<FdsNodeCaseratifyinfoBean> getFdsNodeCaseratifyinfo() {
        return fdsNodeCaseratifyinfo;
    }

    public void setFdsNodeCaseratifyinfo(List<FdsNodeCaseratifyinfoBean> fdsNodeCaseratifyinfo) {
        this.fdsNodeCaseratifyinfo = fdsNodeCaseratifyinfo;
    }

    public List<FdsNodeDiscussionBean> getFdsNodeDiscussion() {
        return fdsNodeDiscussion;
    }

    public void setFdsNodeDiscussion(List<FdsNodeDiscussionBean> fdsNodeDiscussion) {
        this.fdsNodeDiscussion = fdsNodeDiscussion;
    }

    /**
     * Same rule as the other list fields: null until set, and the returned list is the stored one.
     */
    public List<FdsNodeYscaseBean> getFdsNodeYscase() {
        return fdsNodeYscase;
    }

    public void setFdsNodeYscase(List<FdsNodeYscaseBean> fdsNodeYscase) {
        this.fdsNodeYscase = fdsNodeYscase;
    }

    /**
     * endType, type and status are ints and read 0 when never set, so a 0 status cannot be told
     * apart from a missing one; status here is an int, while CaseHandInfoBean keeps its status as
     * text.
     */
    public static class FdsCaseBean {

        private int endType;
        private int type;
        private String nodeid;
        private int status;

        public int getEndType() {
            return endType;
        }

        public void setEndType(int endType) {
            this.endType = endType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * May return null, because no "" fallback is applied.
         */
        public String getNodeid() {
            return nodeid;
        }

        public void setNodeid(String nodeid) {
            this.nodeid = nodeid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Five fields use all-capital names and one, cbrName, uses camel case; each accessor repeats
     * the field name exactly, such as getCBRSUGGTIME. Under java.beans naming, a name whose first
     * two letters are capitals is not decapitalized, so these properties are named CBRSUGGTIME and
     * so on, while cbrName stays cbrName.
     */
    public static class FdsNodeCaseBean {

        private String CBRSUGGTIME;
        private String FZRSUGGESTION;
        private String FZRNAME;
        private String cbrName;
        private String HANDLEOPINION;
        private String FZRSUGGTIME;

        /**
         * Returns null when never set, like every accessor in the nested classes.
         */
        public String getCbrName() {
            return cbrName;
        }

        public void setCbrName(String cbrName) {
            this.cbrName = cbrName;
        }

        public String getCBRSUGGTIME() {
            return CBRSUGGTIME;
        }

        public void setCBRSUGGTIME(String CBRSUGGTIME) {
            this.CBRSUGGTIME = CBRSUGGTIME;
        }

        public String getFZRSUGGESTION() {
            return FZRSUGGESTION;
        }

        public void setFZRSUGGESTION(String FZRSUGGESTION) {
            this.FZRSUGGESTION = FZRSUGGESTION;
        }

        public String getFZRNAME() {
            return FZRNAME;
        }

        public void setFZRNAME(String FZRNAME) {
            this.FZRNAME = FZRNAME;
        }

        public String getHANDLEOPINION() {
            return HANDLEOPINION;
        }

        public void setHANDLEOPINION(String HANDLEOPINION) {
            this.HANDLEOPINION = HANDLEOPINION;
        }

        public String getFZRSUGGTIME() {
            return FZRSUGGTIME;
        }

        public void setFZRSUGGTIME(String FZRSUGGTIME) {
            this.FZRSUGGTIME = FZRSUGGTIME;
        }
    }

    /**
     * Nine text fields, each set and read independently with no defaulting; fields whose names
     * share a prefix are not tied together, so setting one leaves the others null.
     */
    public static class FdsNodeCaseratifyinfoBean {

        private String FZKRATIFYOPINION;
        private String PUNISHOPINIONTIME;
        private String FZKRATIFYPERSON;
        private String FZKRATIFYTIME;
        private String FZRRATIFYOPINION;
        private String FZRRATIFYPERSON;
        private String FZRRATIFYTIME;
        private String SURVEYPERSONNAME;
        private String PUNISHOPINION;

        public String getFZKRATIFYPERSON() {
            return FZKRATIFYPERSON;
        }

        public void setFZKRATIFYPERSON(String FZKRATIFYPERSON) {
            this.FZKRATIFYPERSON = FZKRATIFYPERSON;
        }

        public String getFZKRATIFYTIME() {
            return FZKRATIFYTIME;
        }

        public void setFZKRATIFYTIME(String FZKRATIFYTIME) {
            this.FZKRATIFYTIME = FZKRATIFYTIME;
        }

        public String getFZRRATIFYPERSON() {
            return FZRRATIFYPERSON;
        }

        public void setFZRRATIFYPERSON(String FZRRATIFYPERSON) {
            this.FZRRATIFYPERSON = FZRRATIFYPERSON;
        }

        public String getFZKRATIFYOPINION() {
            return FZKRATIFYOPINION;
        }

        public void setFZKRATIFYOPINION(String FZKRATIFYOPINION) {
            this.FZKRATIFYOPINION = FZKRATIFYOPINION;
        }

        public String getPUNISHOPINION() {
            return PUNISHOPINION;
        }

        public void setPUNISHOPINION(String PUNISHOPINION) {
            this.PUNISHOPINION = PUNISHOPINION;
        }

        public String getPUNISHOPINIONTIME() {
            return PUNISHOPINIONTIME;
        }

        public void setPUNISHOPINIONTIME(String PUNISHOPINIONTIME) {
            this.PUNISHOPINIONTIME = PUNISHOPINIONTIME;
        }

        public String getFZRRATIFYOPINION() {
            return FZRRATIFYOPINION;
        }

        public void setFZRRATIFYOPINION(String FZRRATIFYOPINION) {
            this.FZRRATIFYOPINION = FZRRATIFYOPINION;
        }

        public String getSURVEYPERSONNAME() {
            return SURVEYPERSONNAME;
        }

        public void setSURVEYPERSONNAME(String SURVEYPERSONNAME) {
            this.SURVEYPERSONNAME = SURVEYPERSONNAME;
        }

        public String getFZRRATIFYTIME() {
            return FZRRATIFYTIME;
        }

        public void setFZRRATIFYTIME(String FZRRATIFYTIME) {
            this.FZRRATIFYTIME = FZRRATIFYTIME;
        }
    }

    /**
     * Three text fields returned exactly as stored, null when unset.
     */
    public static class FdsNodeDiscussionBean {

        private String FZROPINION;
        private String FZROPINIONTIME;
        private String DFZRNAME;

        /**
         * Getter and setter pass the value straight through; nothing trims, formats or checks
         * these strings.
         */
        public String getFZROPINION() {
            return FZROPINION;
        }

        public void setFZROPINION(String FZROPINION) {
            this.FZROPINION = FZROPINION;
        }

        public String getFZROPINIONTIME() {
            return FZROPINIONTIME;
        }

        public void setFZROPINIONTIME(String FZROPINIONTIME) {
            this.FZROPINIONTIME = FZROPINIONTIME;
        }

        public String getDFZRNAME() {
            return DFZRNAME;
        }

        public void setDFZRNAME(String DFZRNAME) {
            this.DFZRNAME = DFZRNAME;
        }
    }

    /**
     * Two text fields, invoiceImage1 and invoiceImage2, kept independently; either may be null
     * while the other is set.
     */
    public static class FdsNodeResultBean {

        private String invoiceImage1;
        private String invoiceImage2;

        public String getInvoiceImage1() {
            return invoiceImage1;
        }

        public void setInvoiceImage1(String invoiceImage1) {
            this.invoiceImage1 = invoiceImage1;
        }

        public String getInvoiceImage2() {
            return invoiceImage2;
        }

        public void setInvoiceImage2(String invoiceImage2) {
            this.invoiceImage2 = invoiceImage2;
        }
    }

    /**
     * Mixes camel-case fields with one all-capital field, REPEALREASON, whose accessors are
     * getREPEALREASON and setREPEALREASON; all six return null when unset.
     */
    public static class FdsNodeYscaseBean {

        private String fzrPersonName;
        private String personName;
        private String handleTime;
        private String fzrReason;
        private String REPEALREASON;
        private String fzrReasonTime;

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public String getFzrReason() {
            return fzrReason;
        }

        public void setFzrReason(String fzrReason) {
            this.fzrReason = fzrReason;
        }

        public String getFzrReasonTime() {
            return fzrReasonTime;
        }

        public void setFzrReasonTime(String fzrReasonTime) {
            this.fzrReasonTime = fzrReasonTime;
        }

        /**
         * Under java.beans naming this property is REPEALREASON, not repealreason, because its
         * first two letters are capitals.
         */
        public String getREPEALREASON() {
            return REPEALREASON;
        }

        public void setREPEALREASON(String REPEALREASON) {
            this.REPEALREASON = REPEALREASON;
        }

        public String getFzrPersonName() {
            return fzrPersonName;
        }

        public void setFzrPersonName(String fzrPersonName) {
            this.fzrPersonName = fzrPersonName;
        }
    }
}
