package com.evnovo.highwayplatform.model.request;

import com.evnovo.highwayplatform.model.bean.casev.CaseSurveyBean;

/** Investigation evidence to save, with the confirm flag of the button pressed. */
public class CaseSurveyModel {
    private boolean confirm;
    private CaseSurveyBean caseEvidence;

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public CaseSurveyBean getCaseEvidence() {
        return caseEvidence;
    }

    public void setCaseEvidence(CaseSurveyBean caseEvidence) {
        this.caseEvidence = caseEvidence;
    }
}
