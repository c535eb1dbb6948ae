package com.evnovo.highwayplatform.model.request;

import com.evnovo.highwayplatform.model.bean.casev.CaseSdhzBean;

/** Service receipt to save, with the confirm flag of the button pressed. */
public class CaseSdhzModel {
    private boolean confirm;
    private CaseSdhzBean caseSdhz;

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public CaseSdhzBean getCaseSdhz() {
        return caseSdhz;
    }

    public void setCaseSdhz(CaseSdhzBean caseSdhz) {
        this.caseSdhz = caseSdhz;
    }
}
