package com.evnovo.highwayplatform.model.request;

/** Case closing to save, with the confirm flag of the button pressed. */
public class CaseCloseModel {
    private boolean confirm;
    private CaseCloseData caseCloseData;

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public CaseCloseData getCaseCloseData() {
        return caseCloseData;
    }

    public void setCaseCloseData(CaseCloseData caseCloseData) {
        this.caseCloseData = caseCloseData;
    }
}
