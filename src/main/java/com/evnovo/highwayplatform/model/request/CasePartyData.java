/*
 * Holds the details of a case party, such as identity, contact and commission data, as mutable
 * fields with plain getters and setters. Every String getter returns an empty string when its
 * field is null. The single int field userType reads as 0 until set. Fields are independent:
 * nothing checks formats or ties one field to another.
 */
package com.evnovo.highwayplatform.model.request;

public class CasePartyData {

    private String caseId;
    /**
     * userType is a primitive int, so a party whose type was never set reads as 0, which cannot be
     * told apart from an explicit 0.
     */
    private int userType;
    /**
     * idcard and legalIdcard are separate free-text fields. Neither is checked for format or
     * length, and setting one does not affect the other.
     */
    private String idcard;
    private String userName;
    private String userSex;
    private String nation;
    private String userPhone;
    /**
     * birthday is stored as text and never parsed, so no date format is enforced and invalid dates
     * pass through unchanged.
     */
    private String birthday;
    private String userAddress;
    /**
     * postCode is a String rather than a number, so leading zeros survive a round trip through the
     * setter and getter.
     */
    private String postCode;
    /**
     * The commission fields (name, card, tel, address) form a second set of contact details that
     * is stored independently of the party's own user fields.
     */
    private String commissionName;
    private String commissionCard;
    private String commissionTel;
    private String commissionAddress;
    private String cardType;
    private String dutyPeople;
    private String legalIdcard;
    private String linkman;

    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Example: setIdcard(null) followed by getIdcard() yields an empty string, so callers see no
     * difference between a cleared id and an empty one.
     */
    public String getIdcard() {
        return idcard == null ? "" : idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSex() {
        return userSex == null ? "" : userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getNation() {
        return nation == null ? "" : nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUserAddress() {
        return userAddress == null ? "" : userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getPostCode() {
        return postCode == null ? "" : postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCommissionName() {
        return commissionName == null ? "" : commissionName;
    }

    public void setCommissionName(String commissionName) {
        this.commissionName = commissionName;
    }

    public String getCommissionCard() {
        return commissionCard == null ? "" : commissionCard;
    }

    public void setCommissionCard(String commissionCard) {
        this.commissionCard = commissionCard;
    }

    public String getCommissionTel() {
        return commissionTel == null ? "" : commissionTel;
    }

    public void setCommissionTel(String commissionTel) {
        this.commissionTel = commissionTel;
    }

    public String getCommissionAddress() {
        return commissionAddress == null ? "" : commissionAddress;
    }

    public void setCommissionAddress(String commissionAddress) {
        this.commissionAddress = commissionAddress;
    }

    public String getCardType() {
        return cardType == null ? "" : cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getDutyPeople() {
        return dutyPeople == null ? "" : dutyPeople;
    }

    public void setDutyPeople(String dutyPeople) {
        this.dutyPeople = dutyPeople;
    }

    public String getLegalIdcard() {
        return legalIdcard == null ? "" : legalIdcard;
    }

    public void setLegalIdcard(String legalIdcard) {
        this.legalIdcard = legalIdcard;
    }

    public String getLinkman() {
        return linkman == null ? "" : linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }
}
