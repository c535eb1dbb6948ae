/*
 * Holds one evidence line of five string fields. The constructor fills four of them and leaves
 * registerAddressOther null until setRegisterAddressOther is called. Every getter returns the
 * empty string for a null field, so a freshly constructed entry reports registerAddressOther as ""
 * while its setters keep null as given.
 */
package com.evnovo.highwayplatform.model.bean.letter;

public class CheckListBean {

    private String evidenceName;
    private String specification;
    private String number;
    private String registerAddress;
    private String registerAddressOther;

    public CheckListBean(String evidenceName, String specification, String number, String registerAddress) {
        this.evidenceName = evidenceName;
        this.specification = specification;
        this.number = number;
        this.registerAddress = registerAddress;
    }

    public String getEvidenceName() {
        return evidenceName == null ? "" : evidenceName;
    }

    public void setEvidenceName(String evidenceName) {
        this.evidenceName = evidenceName;
    }

    public String getSpecification() {
        return specification == null ? "" : specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * The number is kept as text; the getter returns the string as stored, or "" for null, and
     * does no parsing or range checking.
     */
    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRegisterAddress() {
        return registerAddress == null ? "" : registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterAddressOther() {
        return registerAddressOther == null ? "" : registerAddressOther;
    }

    public void setRegisterAddressOther(String registerAddressOther) {
        this.registerAddressOther = registerAddressOther;
    }
}
