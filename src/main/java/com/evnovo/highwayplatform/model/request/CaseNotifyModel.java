package com.evnovo.highwayplatform.model.request;

/** Penalty notice to save, with the confirm flag of the button pressed. */
public class CaseNotifyModel {
    private boolean confirm;
    private CaseNotifyData caseNotify;

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public CaseNotifyData getCaseNotify() {
        return caseNotify;
    }

    public void setCaseNotify(CaseNotifyData caseNotify) {
        this.caseNotify = caseNotify;
    }
}
