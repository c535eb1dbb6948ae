/*
 * Bundles one confirm flag with five nested case records into a single request object. Unlike the
 * flat models, its getters return the nested objects exactly as stored. Any part that was never
 * set therefore reads as null, and the flag reads as false.
 */
package com.evnovo.highwayplatform.model.request;

public class CaseRegisterData {

    private boolean confirm;
    /**
     * The nested objects are not created here, so callers must null-check getCaseInfo() and the
     * other part getters before using their fields.
     */
    private CaseInfoData caseInfo;
    private CasePartyData caseParty;
    private CaseCarData caseCar;
    private CaseOverrunData caseOverrun;
    private CaseDriverData caseDriver;

    /**
     * confirm is a primitive boolean, so an instance that never had it set reports false.
     */
    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public CaseInfoData getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(CaseInfoData caseInfo) {
        this.caseInfo = caseInfo;
    }

    public CasePartyData getCaseParty() {
        return caseParty;
    }

    public void setCaseParty(CasePartyData caseParty) {
        this.caseParty = caseParty;
    }

    public CaseCarData getCaseCar() {
        return caseCar;
    }

    public void setCaseCar(CaseCarData caseCar) {
        this.caseCar = caseCar;
    }

    public CaseOverrunData getCaseOverrun() {
        return caseOverrun;
    }

    public void setCaseOverrun(CaseOverrunData caseOverrun) {
        this.caseOverrun = caseOverrun;
    }

    public CaseDriverData getCaseDriver() {
        return caseDriver;
    }

    public void setCaseDriver(CaseDriverData caseDriver) {
        this.caseDriver = caseDriver;
    }
}
