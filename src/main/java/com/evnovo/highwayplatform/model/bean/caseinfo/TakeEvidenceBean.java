/*
 * Holds one case's evidence record as flat string properties, plus a list of question-and-answer
 * rows in a nested static class. Every outer getter turns a null field into an empty string, and
 * the list getter turns a null list into a fresh empty list, so readers of the outer bean never
 * see null. The nested rows do not do this: their getters return whatever was stored, null
 * included. Setters store values as given, with no checks, trimming or cross-field rules, so data
 * flows in through setters and out through the null-mapping getters.
 */
package com.evnovo.highwayplatform.model.bean.caseinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The getters cannot tell a never-set field, a field set to null, and a field set to "" apart,
 * because all three read back as "". Code that needs to know whether a value was supplied cannot
 * learn it from this class.
 */
public class TakeEvidenceBean {

    /**
     * Every scalar field is a String, including the money, degree and time values, so no numeric
     * range, date format or ordering is enforced here.
     */
    private String carRunImage;
    private String nodeName;
    private String sourceKey;
    private String personEnforceNumber;
    private String pDataVervison;
    private String surveyPersonid;
    private String idCardImage;
    private String illegalDegree;
    private String assistingPersonEnforceNumber;
    private String questionEndTime;
    private String surveyPersonName;
    private String caseId;
    private String partyNames;
    private String assistingPersonName;
    private String processorName;
    private String questionStartTime;
    private String sceneImage1;
    private String startTime;
    private String sceneImage2;
    private String punishMoney;
    private String sceneImage3;
    private String sceneImage4;
    /**
     * The overrun image slots are six separate fields (overrunImage and overrunImage1 through
     * overrunImage5), declared out of order. Adding a slot means a new field with its own getter
     * and setter, not a list entry.
     */
    private String overrunImage4;
    private String powerId;
    private String xzhandlePersonid;
    private String overrunImage5;
    private String questionAdd;
    private String organiserName;
    private String driverImage;
    private String punishOpinion;
    private String processorEnforceNumber;
    private String businessImage;
    private String powerVervison;
    private String personName;
    private String dataVervison;
    private String answerPerson;
    private String organiserId;
    private String overrunImage;
    private String organiserEnforceNumber;
    private String personId;
    private String trustee;
    private String endTime;
    private String runImage;
    private String overrunImage1;
    private String overrunImage2;
    private String xzhandlePerson;
    private String overrunImage3;

    /**
     * Every outer getter follows this pattern. For example, with carRunImage unset,
     * getCarRunImage() returns "". After setCarRunImage("a.jpg") it returns "a.jpg", and after
     * setCarRunImage(null) it returns "" again.
     */
    public String getCarRunImage() {
        return carRunImage==null?"":carRunImage;
    }

    public void setCarRunImage(String carRunImage) {
        this.carRunImage = carRunImage;
    }

    public String getNodeName() {
        return nodeName==null?"":nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getSourceKey() {
        return sourceKey==null?"":sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public String getPersonEnforceNumber() {
        return personEnforceNumber==null?"":personEnforceNumber;
    }

    public void setPersonEnforceNumber(String personEnforceNumber) {
        this.personEnforceNumber = personEnforceNumber;
    }

    /**
     * The accessor names keep the field's lowercase leading "p" right after "get" and "set".
     * Renaming the field or these methods changes the property name that reflection-based tools
     * derive from them.
     */
    public String getpDataVervison() {
        return pDataVervison==null?"":pDataVervison;
    }

    public void setpDataVervison(String pDataVervison) {
        this.pDataVervison = pDataVervison;
    }

    public String getSurveyPersonid() {
        return surveyPersonid==null?"":surveyPersonid;
    }

    public void setSurveyPersonid(String surveyPersonid) {
        this.surveyPersonid = surveyPersonid;
    }

    public String getIdCardImage() {
        return idCardImage==null?"":idCardImage;
    }

    public void setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
    }

    public String getIllegalDegree() {
        return illegalDegree==null?"":illegalDegree;
    }

    public void setIllegalDegree(String illegalDegree) {
        this.illegalDegree = illegalDegree;
    }

    public String getAssistingPersonEnforceNumber() {
        return assistingPersonEnforceNumber==null?"":assistingPersonEnforceNumber;
    }

    public void setAssistingPersonEnforceNumber(String assistingPersonEnforceNumber) {
        this.assistingPersonEnforceNumber = assistingPersonEnforceNumber;
    }

    public String getQuestionEndTime() {
        return questionEndTime==null?"":questionEndTime;
    }

    public void setQuestionEndTime(String questionEndTime) {
        this.questionEndTime = questionEndTime;
    }

    public String getSurveyPersonName() {
        return surveyPersonName==null?"":surveyPersonName;
    }

    public void setSurveyPersonName(String surveyPersonName) {
        this.surveyPersonName = surveyPersonName;
    }

    /**
     * The caseId here and the caseId on each TakeQsBean are separate fields. No code in this class
     * copies one to the other or checks that they match.
     */
    public String getCaseId() {
        return caseId==null?"":caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getPartyNames() {
        return partyNames==null?"":partyNames;
    }

    public void setPartyNames(String partyNames) {
        this.partyNames = partyNames;
    }

    public String getAssistingPersonName() {
        return assistingPersonName==null?"":assistingPersonName;
    }

    public void setAssistingPersonName(String assistingPersonName) {
        this.assistingPersonName = assistingPersonName;
    }

    public String getProcessorName() {
        return processorName==null?"":processorName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    public String getQuestionStartTime() {
        return questionStartTime==null?"":questionStartTime;
    }

    public void setQuestionStartTime(String questionStartTime) {
        this.questionStartTime = questionStartTime;
    }

    public String getSceneImage1() {
        return sceneImage1==null?"":sceneImage1;
    }

    public void setSceneImage1(String sceneImage1) {
        this.sceneImage1 = sceneImage1;
    }

    /**
     * Time values are plain strings, so getStartTime and getEndTime may return values in any
     * format, or "" when unset. Nothing here checks that the start comes before the end.
     */
    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSceneImage2() {
        return sceneImage2==null?"":sceneImage2;
    }

    public void setSceneImage2(String sceneImage2) {
        this.sceneImage2 = sceneImage2;
    }

    /**
     * The amount is kept as text. A caller that parses it must handle the unset case:
     * Integer.parseInt(getPunishMoney()) on an unset field parses "" and throws
     * NumberFormatException.
     */
    public String getPunishMoney() {
        return punishMoney==null?"":punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public String getSceneImage3() {
        return sceneImage3==null?"":sceneImage3;
    }

    public void setSceneImage3(String sceneImage3) {
        this.sceneImage3 = sceneImage3;
    }

    /**
     * The scene image slots are exactly four fields, sceneImage1 through sceneImage4. There is no
     * slot 0 or 5, unlike the overrun series.
     */
    public String getSceneImage4() {
        return sceneImage4==null?"":sceneImage4;
    }

    public void setSceneImage4(String sceneImage4) {
        this.sceneImage4 = sceneImage4;
    }

    public String getOverrunImage4() {
        return overrunImage4==null?"":overrunImage4;
    }

    public void setOverrunImage4(String overrunImage4) {
        this.overrunImage4 = overrunImage4;
    }

    public String getPowerId() {
        return powerId==null?"":powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public String getXzhandlePersonid() {
        return xzhandlePersonid==null?"":xzhandlePersonid;
    }

    public void setXzhandlePersonid(String xzhandlePersonid) {
        this.xzhandlePersonid = xzhandlePersonid;
    }

    public String getOverrunImage5() {
        return overrunImage5==null?"":overrunImage5;
    }

    public void setOverrunImage5(String overrunImage5) {
        this.overrunImage5 = overrunImage5;
    }

    public String getQuestionAdd() {
        return questionAdd==null?"":questionAdd;
    }

    public void setQuestionAdd(String questionAdd) {
        this.questionAdd = questionAdd;
    }

    public String getOrganiserName() {
        return organiserName==null?"":organiserName;
    }

    public void setOrganiserName(String organiserName) {
        this.organiserName = organiserName;
    }

    public String getDriverImage() {
        return driverImage==null?"":driverImage;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public String getPunishOpinion() {
        return punishOpinion==null?"":punishOpinion;
    }

    public void setPunishOpinion(String punishOpinion) {
        this.punishOpinion = punishOpinion;
    }

    public String getProcessorEnforceNumber() {
        return processorEnforceNumber==null?"":processorEnforceNumber;
    }

    public void setProcessorEnforceNumber(String processorEnforceNumber) {
        this.processorEnforceNumber = processorEnforceNumber;
    }

    public String getBusinessImage() {
        return businessImage==null?"":businessImage;
    }

    public void setBusinessImage(String businessImage) {
        this.businessImage = businessImage;
    }

    public String getPowerVervison() {
        return powerVervison==null?"":powerVervison;
    }

    public void setPowerVervison(String powerVervison) {
        this.powerVervison = powerVervison;
    }

    public String getPersonName() {
        return personName==null?"":personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getDataVervison() {
        return dataVervison==null?"":dataVervison;
    }

    public void setDataVervison(String dataVervison) {
        this.dataVervison = dataVervison;
    }

    public String getAnswerPerson() {
        return answerPerson==null?"":answerPerson;
    }

    public void setAnswerPerson(String answerPerson) {
        this.answerPerson = answerPerson;
    }

    public String getOrganiserId() {
        return organiserId==null?"":organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getOverrunImage() {
        return overrunImage==null?"":overrunImage;
    }

    public void setOverrunImage(String overrunImage) {
        this.overrunImage = overrunImage;
    }

    public String getOrganiserEnforceNumber() {
        return organiserEnforceNumber==null?"":organiserEnforceNumber;
    }

    public void setOrganiserEnforceNumber(String organiserEnforceNumber) {
        this.organiserEnforceNumber = organiserEnforceNumber;
    }

    public String getPersonId() {
        return personId==null?"":personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getTrustee() {
        return trustee==null?"":trustee;
    }

    public void setTrustee(String trustee) {
        this.trustee = trustee;
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRunImage() {
        return runImage==null?"":runImage;
    }

    public void setRunImage(String runImage) {
        this.runImage = runImage;
    }

    public String getOverrunImage1() {
        return overrunImage1==null?"":overrunImage1;
    }

    public void setOverrunImage1(String overrunImage1) {
        this.overrunImage1 = overrunImage1;
    }

    public String getOverrunImage2() {
        return overrunImage2==null?"":overrunImage2;
    }

    public void setOverrunImage2(String overrunImage2) {
        this.overrunImage2 = overrunImage2;
    }

    public String getXzhandlePerson() {
        return xzhandlePerson==null?"":xzhandlePerson;
    }

    public void setXzhandlePerson(String xzhandlePerson) {
        this.xzhandlePerson = xzhandlePerson;
    }

    public String getOverrunImage3() {
        return overrunImage3==null?"":overrunImage3;
    }

    public void setOverrunImage3(String overrunImage3) {
        this.overrunImage3 = overrunImage3;
    }


    /**
     * This list field is declared after all the scalar accessors, but it belongs to the same
     * record. It starts as null, like every other field, until setTakeQs is called.
     */
    private List<TakeQsBean> takeQs;

    /**
     * When the field is null, a new ArrayList is built on each call and never stored. So
     * getTakeQs().add(row) on an unset bean is lost, and the next call returns another empty list.
     * Call setTakeQs first if rows must stick. Once a list is set, the same instance comes back,
     * so changes made through it change the bean.
     */
    public List<TakeQsBean> getTakeQs() {
        return takeQs==null?new ArrayList<>():takeQs;
    }

    /**
     * Stores the caller's list reference by plain assignment. Later changes the caller makes to
     * that list show through getTakeQs. Passing null returns the bean to the empty-list-on-read
     * behaviour.
     */
    public void setTakeQs(List<TakeQsBean> takeQs) {
        this.takeQs = takeQs;
    }

    /**
     * Being static, a row can be created without an outer bean. Nothing links a row back to the
     * TakeEvidenceBean that holds it other than its presence in the list.
     */
    public static class TakeQsBean {

        /**
         * Unlike the outer class, these fields are read back without null mapping, so a row built
         * without setters has all six values null.
         */
        private String sourceKey;
        private String entryTime;
        private String answer;
        private String question;
        private String caseId;
        private String id;

        /**
         * Returns null when unset, not "". Code moving between outer and row getters must
         * null-check here even though it need not on the outer bean.
         */
        public String getSourceKey() {
            return sourceKey;
        }

        public void setSourceKey(String sourceKey) {
            this.sourceKey = sourceKey;
        }

        /**
         * The entry time is a plain string with no format enforced. Sorting rows by it compares
         * text, not time values.
         */
        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        /**
         * The answer and question of a row are independent fields. A row may hold a question with
         * a null answer, or the reverse, since nothing pairs them.
         */
        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        /**
         * No uniqueness is enforced on id across the list. Two rows with the same id can both be
         * stored, and list order is whatever the setter's list held.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
