package com.evnovo.highwayplatform.model.request;

import com.evnovo.highwayplatform.model.bean.casev.CaseResultNodeBean;

/** Execution result to save, with the confirm flag of the button pressed. */
public class CaseResultModel {
    private boolean confirm;
    private CaseResultNodeBean caseResult;

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public CaseResultNodeBean getCaseResult() {
        return caseResult;
    }

    public void setCaseResult(CaseResultNodeBean caseResult) {
        this.caseResult = caseResult;
    }
}
