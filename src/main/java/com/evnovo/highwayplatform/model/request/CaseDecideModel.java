package com.evnovo.highwayplatform.model.request;

import com.evnovo.highwayplatform.model.bean.casev.CaseDecideBean;

/** Penalty decision to save, with the confirm flag of the button pressed. */
public class CaseDecideModel {
    private boolean confirm;
    private CaseDecideBean caseDecide;

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public CaseDecideBean getCaseDecide() {
        return caseDecide;
    }

    public void setCaseDecide(CaseDecideBean caseDecide) {
        this.caseDecide = caseDecide;
    }
}
