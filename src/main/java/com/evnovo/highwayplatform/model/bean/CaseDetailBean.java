/*
 * Gathers the ten sections of one case's details, one bean per section, with plain getters and
 * setters. Every getter returns its field as stored, so a section that was never set comes back
 * null and callers must check each one before use. Unlike CarInfoDetailBean, this class does not
 * implement Serializable.
 */
package com.evnovo.highwayplatform.model.bean;

import com.evnovo.highwayplatform.model.bean.caseinfo.CInfoBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.CaseRatifyInfoBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.CaseResultBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.CloseCaseBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.DiscussionBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.FdsNodeCaseBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.PunishDecideBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.PunishImpartBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.SdhzBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.TakeEvidenceBean;

/**
 * 案件详情
 */
public class CaseDetailBean {

    /**
     * With the field named cInfo and accessors getCInfo and setCInfo, java.beans derives the
     * property name CInfo, not cInfo, because the first two letters after get are upper case. Code
     * that pairs properties with fields by that rule will not match them.
     */
    private CInfoBean cInfo;
    private SdhzBean sdhz;
    private FdsNodeCaseBean fdsNodeCase;
    private TakeEvidenceBean takeEvidence;
    private PunishDecideBean punishDecide;
    private CaseResultBean caseResult;
    private CloseCaseBean closeCase;
    private PunishImpartBean punishImpart;
    private DiscussionBean discussion;
    private CaseRatifyInfoBean caseRatifyInfo;

    /**
     * Returns null until setCaseRatifyInfo is called, because no default section is created.
     */
    public CaseRatifyInfoBean getCaseRatifyInfo() {
        return caseRatifyInfo;
    }

    public void setCaseRatifyInfo(CaseRatifyInfoBean caseRatifyInfo) {
        this.caseRatifyInfo = caseRatifyInfo;
    }

    public CInfoBean getCInfo() {
        return cInfo;
    }

    public void setCInfo(CInfoBean cInfo) {
        this.cInfo = cInfo;
    }

    public SdhzBean getSdhz() {
        return sdhz;
    }

    public void setSdhz(SdhzBean sdhz) {
        this.sdhz = sdhz;
    }

    public FdsNodeCaseBean getFdsNodeCase() {
        return fdsNodeCase;
    }

    public void setFdsNodeCase(FdsNodeCaseBean fdsNodeCase) {
        this.fdsNodeCase = fdsNodeCase;
    }

    public TakeEvidenceBean getTakeEvidence() {
        return takeEvidence;
    }

    public void setTakeEvidence(TakeEvidenceBean takeEvidence) {
        this.takeEvidence = takeEvidence;
    }

    public PunishDecideBean getPunishDecide() {
        return punishDecide;
    }

    public void setPunishDecide(PunishDecideBean punishDecide) {
        this.punishDecide = punishDecide;
    }

    public CaseResultBean getCaseResult() {
        return caseResult;
    }

    public void setCaseResult(CaseResultBean caseResult) {
        this.caseResult = caseResult;
    }

    public CloseCaseBean getCloseCase() {
        return closeCase;
    }

    public void setCloseCase(CloseCaseBean closeCase) {
        this.closeCase = closeCase;
    }

    public PunishImpartBean getPunishImpart() {
        return punishImpart;
    }

    public void setPunishImpart(PunishImpartBean punishImpart) {
        this.punishImpart = punishImpart;
    }

    public DiscussionBean getDiscussion() {
        return discussion;
    }

    /**
     * Each setter stores the section reference as given, with no copy, so later changes to the
     * passed object show through the getter.
     */
    public void setDiscussion(DiscussionBean discussion) {
        this.discussion = discussion;
    }


}
