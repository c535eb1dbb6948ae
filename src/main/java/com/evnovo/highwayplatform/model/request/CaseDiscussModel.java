/*
 * Pairs a collective-discussion record with a confirm flag. confirm is a primitive boolean, so it
 * is false unless set, and getCaseDiscussion returns null when no discussion was attached.
 */
package com.evnovo.highwayplatform.model.request;

import com.evnovo.highwayplatform.model.bean.casev.CaseDiscussBean;

/** Collective discussion to save, with the confirm flag of the button pressed. */
public class CaseDiscussModel {
    private boolean confirm;
    private CaseDiscussBean caseDiscussion;

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public CaseDiscussBean getCaseDiscussion() {
        return caseDiscussion;
    }

    public void setCaseDiscussion(CaseDiscussBean caseDiscussion) {
        this.caseDiscussion = caseDiscussion;
    }
}
