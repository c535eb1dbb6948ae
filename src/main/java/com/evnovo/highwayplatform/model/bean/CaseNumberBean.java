/*
 * Holds a case number with its id and a selection flag. The string getters return "" in place of
 * null. The three-argument constructor sets all fields at once, while the no-arg one leaves the
 * strings null and selected false.
 */
package com.evnovo.highwayplatform.model.bean;

/** Deleted case number that can be reused. */
public class CaseNumberBean {
    private String caseNumber;
    private String id;
    /**
     * Selection state for a list; false unless set.
     */
    private boolean selected;

    public CaseNumberBean() {
    }

    /**
     * Stores the values as given; null strings are only replaced by "" when read back.
     */
    public CaseNumberBean(String caseNumber, String id, boolean selected) {
        this.caseNumber = caseNumber;
        this.id = id;
        this.selected = selected;
    }

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
