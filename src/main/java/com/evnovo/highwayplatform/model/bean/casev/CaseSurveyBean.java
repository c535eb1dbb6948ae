/*
 * Holds one survey record for a case as 70 mutable String fields plus a cached CaseNotifyData.
 * Each getter returns an empty string in place of null, and each setter stores its argument
 * unchanged. On its first call, buildNotify copies 26 of these fields into a new CaseNotifyData
 * and keeps it in mNotifyData. It reads the fields directly, not through the getters, and later
 * calls return that cached object. No setter clears the cache, so the bean must be fully populated
 * before the first buildNotify call, or later edits never reach the notify data.
 */
package com.evnovo.highwayplatform.model.bean.casev;

import com.evnovo.highwayplatform.model.request.CaseNotifyData;

public class CaseSurveyBean {
    /**
     * All String fields start null; the getters turn that into "", whereas buildNotify reads the
     * fields directly and passes null through.
     */
    private String caseId;
    private String express;
    private String linkmanPhone;
    private String askType;
    private String oprationName;
    private String proceNumber;
    private String surveyNumber;
    /**
     * The image-like fields are sceneImage1 to sceneImage4, carrunImage, carrunImage1, runImage,
     * qualImage, idcardImage, commissionImg and commissionImgSwtr. They are opaque strings here,
     * and buildNotify copies none of them.
     */
    private String sceneImage2;
    private String oprationTime;
    private String sceneImage1;
    private String assistNumber;
    private String sceneImage4;
    private String sceneImage3;
    private String dsr;
    private String surveyName;
    private String notifyName;
    /**
     * punishMoney, like caseMoney, is text with no numeric handling; neither is copied, so a
     * notify built from this bean carries no amount.
     */
    private String punishMoney;
    private String surveyPinion;
    private String assistName;
    private String unitAddress;
    /**
     * notifyName and notifyTime are both copied to the notify data; like the other times here,
     * notifyTime is unvalidated text.
     */
    private String notifyTime;
    private String remark;
    private String punishBasis;
    private String commissionName;
    private String ghxhm;
    /**
     * startTime, endtIme, quesStart, quesEnd, cacetime and yjdate are plain strings with no format
     * check or ordering between them; only yjdate goes into the notify data.
     */
    private String startTime;
    private String carrunImage;
    private String serviceAddress;
    private String qualImage;
    private String linkman;
    private String yjdate;
    /**
     * The accessors copy this exact spelling as getEnforcEnumber2 and setEnforcEnumber2, which
     * differs in case from the enforceNumber1 pair; neither number is copied by buildNotify.
     */
    private String enforcEnumber2;
    private String enforceNumber1;
    private String serviceUnit;
    private String trustee;
    private String sdfs;
    private String enforcement;
    private String runImage;
    private String assistId;
    private String caseNumber;
    private String cacetime;
    private String caseMoney;
    private String commissionImg;
    private String illegalDegree;
    private String directorDetail;
    private String extend1;
    private String oprationId;
    private String extend2;
    private String quesAddr;
    /**
     * status is only stored and returned; nothing in the bean branches on it, and buildNotify does
     * not copy it.
     */
    private String status;
    private String gzmode;
    private String surveyId;
    private String idcardImage;
    /**
     * The accessors keep the spelling endtIme, so under JavaBeans naming the property is endtIme.
     */
    private String endtIme;
    private String quesStart;
    private String cbrName;
    private String proceName;
    private String fzkPerson;
    private String quesEnd;
    private String fzrPerson;
    private String businessLicense;
    private String fzrOpinion;
    private String fzkOpinion;
    private String legalCard;
    private String carrunImage1;
    private String commissionImgSwtr;
    private String answPerson;
    private String lawBasis;
    private String userName;
    private String recordId;

    /**
     * Cache filled only by buildNotify; null means no notify data has been built yet. No setter
     * resets it, so it reflects field values as they were at that first call.
     */
    private CaseNotifyData mNotifyData;

    public String getCommissionName() {
        // A commissionName that was never set reads back as "". buildNotify bypasses the getters,
        // so this masking does not carry over to the notify data.
        return commissionName == null ? "" : commissionName;
    }

    public void setCommissionName(String commissionName) {
        this.commissionName = commissionName;
    }

    public String getCaseMoney() {
        return caseMoney == null ? "" : caseMoney;
    }

    public void setCaseMoney(String caseMoney) {
        this.caseMoney = caseMoney;
    }

    public String getTrustee() {
        return trustee == null ? "" : trustee;
    }

    public void setTrustee(String trustee) {
        this.trustee = trustee;
    }

    public String getOprationId() {
        return oprationId == null ? "" : oprationId;
    }

    public void setOprationId(String oprationId) {
        this.oprationId = oprationId;
    }

    public String getOprationName() {
        return oprationName == null ? "" : oprationName;
    }

    public void setOprationName(String oprationName) {
        this.oprationName = oprationName;
    }

    public String getOprationTime() {
        return oprationTime == null ? "" : oprationTime;
    }

    public void setOprationTime(String oprationTime) {
        // oprationTime is one of the copied fields. Setting it after the first buildNotify call
        // changes this getter's result but not the cached notify data.
        this.oprationTime = oprationTime;
    }

    public String getProceName() {
        return proceName == null ? "" : proceName;
    }

    public void setProceName(String proceName) {
        this.proceName = proceName;
    }

    public String getProceNumber() {
        return proceNumber == null ? "" : proceNumber;
    }

    public void setProceNumber(String proceNumber) {
        this.proceNumber = proceNumber;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpress() {
        return express == null ? "" : express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getYjdate() {
        return yjdate == null ? "" : yjdate;
    }

    public void setYjdate(String yjdate) {
        this.yjdate = yjdate;
    }

    public String getGhxhm() {
        return ghxhm == null ? "" : ghxhm;
    }

    public void setGhxhm(String ghxhm) {
        this.ghxhm = ghxhm;
    }

    public String getExtend1() {
        return extend1 == null ? "" : extend1;
    }

    /**
     * extend1 and extend2 are copied into the notify data as they are, null included.
     */
    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getExtend2() {
        return extend2 == null ? "" : extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getGzmode() {
        // gzmode is copied unchanged into the notify data; no value is checked against any set of
        // allowed codes here.
        return gzmode == null ? "" : gzmode;
    }

    public void setGzmode(String gzmode) {
        this.gzmode = gzmode;
    }

    public String getDirectorDetail() {
        return directorDetail == null ? "" : directorDetail;
    }

    public void setDirectorDetail(String directorDetail) {
        this.directorDetail = directorDetail;
    }

    public String getServiceUnit() {
        return serviceUnit == null ? "" : serviceUnit;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    public String getServiceAddress() {
        return serviceAddress == null ? "" : serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getDsr() {
        return dsr == null ? "" : dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getEnforcement() {
        return enforcement == null ? "" : enforcement;
    }

    public void setEnforcement(String enforcement) {
        this.enforcement = enforcement;
    }

    public String getUnitAddress() {
        return unitAddress == null ? "" : unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public String getLinkman() {
        return linkman == null ? "" : linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkmanPhone() {
        return linkmanPhone == null ? "" : linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public String getEnforceNumber1() {
        return enforceNumber1 == null ? "" : enforceNumber1;
    }

    public void setEnforceNumber1(String enforceNumber1) {
        this.enforceNumber1 = enforceNumber1;
    }

    public String getEnforcEnumber2() {
        return enforcEnumber2 == null ? "" : enforcEnumber2;
    }

    public void setEnforcEnumber2(String enforcEnumber2) {
        this.enforcEnumber2 = enforcEnumber2;
    }

    public String getNotifyName() {
        return notifyName == null ? "" : notifyName;
    }

    public void setNotifyName(String notifyName) {
        this.notifyName = notifyName;
    }

    public String getNotifyTime() {
        return notifyTime == null ? "" : notifyTime;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public String getSdfs() {
        // sdfs is one of the copied fields and is passed through as raw text.
        return sdfs == null ? "" : sdfs;
    }

    public void setSdfs(String sdfs) {
        this.sdfs = sdfs;
    }

    public String getCbrName() {
        // cbrName, fzkPerson, fzrPerson, fzkOpinion and fzrOpinion are stored only; none is passed
        // to the notify data.
        return cbrName == null ? "" : cbrName;
    }

    public void setCbrName(String cbrName) {
        this.cbrName = cbrName;
    }

    public String getFzkPerson() {
        return fzkPerson == null ? "" : fzkPerson;
    }

    public void setFzkPerson(String fzkPerson) {
        this.fzkPerson = fzkPerson;
    }

    public String getFzrPerson() {
        return fzrPerson == null ? "" : fzrPerson;
    }

    public void setFzrPerson(String fzrPerson) {
        this.fzrPerson = fzrPerson;
    }

    public String getFzkOpinion() {
        return fzkOpinion == null ? "" : fzkOpinion;
    }

    public void setFzkOpinion(String fzkOpinion) {
        this.fzkOpinion = fzkOpinion;
    }

    public String getFzrOpinion() {
        return fzrOpinion == null ? "" : fzrOpinion;
    }

    public void setFzrOpinion(String fzrOpinion) {
        this.fzrOpinion = fzrOpinion;
    }

    public String getBusinessLicense() {
        return businessLicense == null ? "" : businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getAssistNumber() {
        return assistNumber == null ? "" : assistNumber;
    }

    public void setAssistNumber(String assistNumber) {
        this.assistNumber = assistNumber;
    }

    public String getSurveyId() {
        // surveyId is not copied. Of the identifiers, only caseId, oprationId, assistNumber and
        // proceNumber go across to the notify data.
        return surveyId == null ? "" : surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getCommissionImgSwtr() {
        return commissionImgSwtr == null ? "" : commissionImgSwtr;
    }

    public void setCommissionImgSwtr(String commissionImgSwtr) {
        this.commissionImgSwtr = commissionImgSwtr;
    }

    public String getLegalCard() {
        return legalCard == null ? "" : legalCard;
    }

    public void setLegalCard(String legalCard) {
        this.legalCard = legalCard;
    }

    public String getEndtIme() {
        return endtIme == null ? "" : endtIme;
    }

    public void setEndtIme(String endtIme) {
        this.endtIme = endtIme;
    }

    public String getQuesAddr() {
        return quesAddr == null ? "" : quesAddr;
    }

    public void setQuesAddr(String quesAddr) {
        this.quesAddr = quesAddr;
    }

    public String getQuesStart() {
        return quesStart == null ? "" : quesStart;
    }

    public void setQuesStart(String quesStart) {
        this.quesStart = quesStart;
    }

    public String getIllegalDegree() {
        return illegalDegree == null ? "" : illegalDegree;
    }

    public void setIllegalDegree(String illegalDegree) {
        this.illegalDegree = illegalDegree;
    }

    public String getCacetime() {
        return cacetime == null ? "" : cacetime;
    }

    public void setCacetime(String cacetime) {
        this.cacetime = cacetime;
    }

    public String getCarrunImage() {
        return carrunImage == null ? "" : carrunImage;
    }

    public void setCarrunImage(String carrunImage) {
        this.carrunImage = carrunImage;
    }

    public String getRecordId() {
        // recordId, surveyId and caseId are held side by side; the bean does not link or check
        // them against each other.
        return recordId == null ? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getQualImage() {
        return qualImage == null ? "" : qualImage;
    }

    public void setQualImage(String qualImage) {
        this.qualImage = qualImage;
    }

    public String getCarrunImage1() {
        return carrunImage1 == null ? "" : carrunImage1;
    }

    public void setCarrunImage1(String carrunImage1) {
        this.carrunImage1 = carrunImage1;
    }

    public String getSurveyName() {
        return surveyName == null ? "" : surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getAskType() {
        return askType == null ? "" : askType;
    }

    public void setAskType(String askType) {
        this.askType = askType;
    }

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        // caseId is copied into the notify data. If it is set only after buildNotify has run once,
        // the notify data keeps the value it had then, which is null if it was never set before.
        this.caseId = caseId;
    }

    public String getIdcardImage() {
        return idcardImage == null ? "" : idcardImage;
    }

    public void setIdcardImage(String idcardImage) {
        this.idcardImage = idcardImage;
    }

    public String getSceneImage1() {
        return sceneImage1 == null ? "" : sceneImage1;
    }

    public void setSceneImage1(String sceneImage1) {
        this.sceneImage1 = sceneImage1;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSceneImage2() {
        return sceneImage2 == null ? "" : sceneImage2;
    }

    public void setSceneImage2(String sceneImage2) {
        this.sceneImage2 = sceneImage2;
    }

    public String getPunishMoney() {
        return punishMoney == null ? "" : punishMoney;
    }

    public void setPunishMoney(String punishMoney) {
        this.punishMoney = punishMoney;
    }

    public String getSceneImage3() {
        return sceneImage3 == null ? "" : sceneImage3;
    }

    public void setSceneImage3(String sceneImage3) {
        this.sceneImage3 = sceneImage3;
    }

    public String getAssistId() {
        return assistId == null ? "" : assistId;
    }

    public void setAssistId(String assistId) {
        this.assistId = assistId;
    }

    public String getSceneImage4() {
        return sceneImage4 == null ? "" : sceneImage4;
    }

    public void setSceneImage4(String sceneImage4) {
        this.sceneImage4 = sceneImage4;
    }

    public String getCommissionImg() {
        return commissionImg == null ? "" : commissionImg;
    }

    public void setCommissionImg(String commissionImg) {
        this.commissionImg = commissionImg;
    }

    public String getQuesEnd() {
        return quesEnd == null ? "" : quesEnd;
    }

    public void setQuesEnd(String quesEnd) {
        this.quesEnd = quesEnd;
    }

    public String getLawBasis() {
        return lawBasis == null ? "" : lawBasis;
    }

    public void setLawBasis(String lawBasis) {
        // lawBasis and punishBasis are not part of the notify data.
        this.lawBasis = lawBasis;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAnswPerson() {
        return answPerson == null ? "" : answPerson;
    }

    public void setAnswPerson(String answPerson) {
        // answPerson, userName and assistId are stored only; assistName and assistNumber are
        // copied but assistId is not.
        this.answPerson = answPerson;
    }

    public String getSurveyPinion() {
        return surveyPinion == null ? "" : surveyPinion;
    }

    public void setSurveyPinion(String surveyPinion) {
        this.surveyPinion = surveyPinion;
    }

    public String getAssistName() {
        return assistName == null ? "" : assistName;
    }

    public void setAssistName(String assistName) {
        this.assistName = assistName;
    }

    public String getSurveyNumber() {
        return surveyNumber == null ? "" : surveyNumber;
    }

    public void setSurveyNumber(String surveyNumber) {
        this.surveyNumber = surveyNumber;
    }

    public String getRunImage() {
        return runImage == null ? "" : runImage;
    }

    public void setRunImage(String runImage) {
        this.runImage = runImage;
    }

    public String getPunishBasis() {
        return punishBasis == null ? "" : punishBasis;
    }

    public void setPunishBasis(String punishBasis) {
        this.punishBasis = punishBasis;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        // Like every setter, this leaves mNotifyData untouched.
        this.status = status;
    }

    // Built on first call and cached; later calls return the same instance.
    public CaseNotifyData buildNotify() {
        // Only a null cache triggers a copy, so the first call decides the content for the
        // object's lifetime. Example: setCaseId("A1"), buildNotify(), setCaseId("B2"),
        // buildNotify() returns notify data whose caseId is still A1.
        if (mNotifyData == null) {
            // A fresh CaseNotifyData per bean; it is filled completely before being stored in the
            // cache below.
            CaseNotifyData notifyData = new CaseNotifyData();
            // Copies read the raw fields, not the getters, so an unset field arrives as null
            // rather than "". 26 fields are copied, from assistName down to ghxhm; the image,
            // opinion, money and basis fields are left out.
            notifyData.setAssistName(this.assistName);
            notifyData.setAssistNumber(this.assistNumber);
            notifyData.setCaseId(this.caseId);
            notifyData.setDirectorDetail(this.directorDetail);
            notifyData.setDsr(this.dsr);
            notifyData.setExtend1(this.extend1);
            notifyData.setExtend2(this.extend2);
            notifyData.setGzmode(this.gzmode);
            notifyData.setNotifyName(this.notifyName);
            notifyData.setNotifyTime(this.notifyTime);
            notifyData.setOprationId(this.oprationId);
            notifyData.setOprationName(this.oprationName);
            notifyData.setOprationTime(this.oprationTime);
            notifyData.setProceName(this.proceName);
            notifyData.setProceNumber(this.proceNumber);
            notifyData.setRemark(this.remark);
            notifyData.setSdfs(this.sdfs);
            notifyData.setServiceAddress(this.serviceAddress);
            notifyData.setServiceUnit(this.serviceUnit);
            // enforcement is copied, while enforceNumber1 and enforcEnumber2 are not.
            notifyData.setEnforcement(this.enforcement);
            notifyData.setUnitAddress(this.unitAddress);
            notifyData.setLinkman(this.linkman);
            notifyData.setLinkmanPhone(this.linkmanPhone);
            notifyData.setExpress(this.express);
            notifyData.setYjdate(this.yjdate);
            notifyData.setGhxhm(this.ghxhm);
            // Stored only after every copy has run, so if a setter call throws part-way,
            // mNotifyData stays null and the next call builds again from scratch.
            mNotifyData = notifyData;
        }
        // Returns the shared cached object, so changes made to it through its own setters are seen
        // by every later buildNotify caller.
        return mNotifyData;
    }
}
