/*
 * Holds one document record with location, notification, party, enforcement and evidence fields,
 * plus a nested list of CheckListBean entries. Gson SerializedName annotations bind four fields to
 * JSON keys that differ from their Java names. Every string getter except getDeptId turns null
 * into the empty string, and the list getter turns null into an empty list, while setters store
 * values unchanged. With only the implicit constructor, the two long evidence times and noticeType
 * start at 0.
 */
package com.evnovo.highwayplatform.model.bean.letter;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LetterItemBean {

    /**
     * The area-prefixed province, city and county fields and the plain province, city and county
     * fields below are independent, each with its own accessors; setting one set never changes the
     * other.
     */
    private String areaCity;
    private String areaCounty;
    private String areaProvince;
    private String city;
    private String county;
    private String createTime;
    private String dealPlace;
    private String deptId;
    private String docCode;
    private String docName;
    private String endNotifyTime;
    private String id;
    private String idCard;
    private String idCardAddress;
    private String illegalBehavior;
    /**
     * The numbered pairs lawEnforcementNumber1/2, lawPerson1/2 and
     * enforcement1Sign/enforcement2Sign each have separate getters and setters, and nothing here
     * ties a 1 field to its 2 partner or requires both to be set.
     */
    private String lawEnforcementNumber1;
    private String lawEnforcementNumber2;
    private String lawGist;
    private String lawPerson1;
    private String lawPerson2;
    private String linkPhone;
    private String notifyTime;
    private String partyName;
    private String partySignature;
    private String province;
    private String road;
    private String startNotifyTime;
    private String updateTime;
    private List<CheckListBean> caseOrderEvidenceList;
    private String law;
    /**
     * Primitive int, so an absent value reads as 0, and no range is enforced by its setter.
     */
    private int noticeType;
    private String enforcement1Sign;
    private String enforcement2Sign;
    private String direction; // 方向
    /**
     * Gson reads and writes this long under the key evidenceStartTimeLss, while the plain
     * evidenceStartTime key belongs to the String field evidenceStartTimeS below. The key is fixed
     * by the annotation, so renaming this Java field does not change the JSON name.
     */
    @SerializedName(value = "evidenceStartTimeLss")
    private long evidenceStartTime;
    /**
     * Same crossing for the end time: this long uses evidenceEndTimeLss, and evidenceEndTimeS
     * takes the evidenceEndTime key.
     */
    @SerializedName(value = "evidenceEndTimeLss")
    private long evidenceEndTime;
    private String deptName;
    private String carNo;
    private String dealPhone;
    /**
     * Because this String field owns the evidenceStartTime key, a JSON object carrying both keys
     * fills the text and the long form of the start time separately, and nothing in this class
     * keeps the two consistent.
     */
    @SerializedName(value = "evidenceStartTime")
    private String evidenceStartTimeS;
    /**
     * Text form of the end time under the plain key; like its start twin, it is never derived from
     * or synchronised with the long value.
     */
    @SerializedName(value = "evidenceEndTime")
    private String evidenceEndTimeS;

    /**
     * As with the other null-defaulting getters, an unset field and one set to "" both return "",
     * so callers cannot tell them apart through the getter.
     */
    public String getLaw() {
        return law == null ? "" : law;
    }

    public void setLaw(String law) {
        this.law = law;
    }

    public String getEvidenceStartTimeS() {
        return evidenceStartTimeS == null ? "" : evidenceStartTimeS;
    }

    public void setEvidenceStartTimeS(String evidenceStartTimeS) {
        this.evidenceStartTimeS = evidenceStartTimeS;
    }

    public String getEvidenceEndTimeS() {
        return evidenceEndTimeS == null ? "" : evidenceEndTimeS;
    }

    public void setEvidenceEndTimeS(String evidenceEndTimeS) {
        this.evidenceEndTimeS = evidenceEndTimeS;
    }

    /**
     * Returns the long as stored with no conversion from the text form, so it is 0 whenever only
     * the text key was supplied or nothing was set.
     */
    public long getEvidenceStartTime() {
        return evidenceStartTime;
    }

    public void setEvidenceStartTime(long evidenceStartTime) {
        this.evidenceStartTime = evidenceStartTime;
    }

    public long getEvidenceEndTime() {
        return evidenceEndTime;
    }

    public void setEvidenceEndTime(long evidenceEndTime) {
        this.evidenceEndTime = evidenceEndTime;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDealPhone() {
        return dealPhone == null ? "" : dealPhone;
    }

    public void setDealPhone(String dealPhone) {
        this.dealPhone = dealPhone;
    }

    public String getIdCardAddress() {
        return idCardAddress == null ? "" : idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getDirection() {
        return direction == null ? "" : direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getAreaCity() {
        return areaCity == null ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCounty() {
        return areaCounty == null ? "" : areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getAreaProvince() {
        return areaProvince == null ? "" : areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county == null ? "" : county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDealPlace() {
        return dealPlace == null ? "" : dealPlace;
    }

    public void setDealPlace(String dealPlace) {
        this.dealPlace = dealPlace;
    }

    /**
     * Unlike every other string getter here, this returns the field as stored, so it yields null
     * when no deptId was set and callers must check before using it.
     */
    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDocCode() {
        return docCode == null ? "" : docCode;
    }

    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }

    public String getDocName() {
        return docName == null ? "" : docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getEndNotifyTime() {
        return endNotifyTime == null ? "" :endNotifyTime;
    }

    public void setEndNotifyTime(String endNotifyTime) {
        this.endNotifyTime = endNotifyTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIllegalBehavior() {
        return illegalBehavior == null ? "" : illegalBehavior;
    }

    public void setIllegalBehavior(String illegalBehavior) {
        this.illegalBehavior = illegalBehavior;
    }

    public String getLawEnforcementNumber1() {
        return lawEnforcementNumber1 == null ? "" : lawEnforcementNumber1;
    }

    public void setLawEnforcementNumber1(String lawEnforcementNumber1) {
        this.lawEnforcementNumber1 = lawEnforcementNumber1;
    }

    public String getLawEnforcementNumber2() {
        return lawEnforcementNumber2 == null ? "" : lawEnforcementNumber2;
    }

    public void setLawEnforcementNumber2(String lawEnforcementNumber2) {
        this.lawEnforcementNumber2 = lawEnforcementNumber2;
    }

    public String getLawGist() {
        return lawGist == null ? "" : lawGist;
    }

    public void setLawGist(String lawGist) {
        this.lawGist = lawGist;
    }

    public String getLawPerson1() {
        return lawPerson1  == null ? "" : lawPerson1;
    }

    public void setLawPerson1(String lawPerson1) {
        this.lawPerson1 = lawPerson1;
    }

    public String getLawPerson2() {
        return lawPerson2 == null ? "" : lawPerson2;
    }

    public void setLawPerson2(String lawPerson2) {
        this.lawPerson2 = lawPerson2;
    }

    public String getLinkPhone() {
        return linkPhone  == null ? "" : linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getNotifyTime() {
        return notifyTime   == null ? "" :notifyTime;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public String getPartyName() {
        return partyName   == null ? "" :partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPartySignature() {
        return partySignature   == null ? "" :partySignature;
    }

    public void setPartySignature(String partySignature) {
        this.partySignature = partySignature;
    }

    public String getProvince() {
        return province   == null ? "" :province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRoad() {
        return road   == null ? "" :road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getStartNotifyTime() {
        return startNotifyTime  == null ? "" :startNotifyTime;
    }

    public void setStartNotifyTime(String startNotifyTime) {
        this.startNotifyTime = startNotifyTime;
    }

    public String getUpdateTime() {
        return updateTime    == null ? "" :updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getEnforcement1Sign() {
        return enforcement1Sign    == null ? "" :enforcement1Sign;
    }

    public void setEnforcement1Sign(String enforcement1Sign) {
        this.enforcement1Sign = enforcement1Sign;
    }

    public String getEnforcement2Sign() {
        return enforcement2Sign    == null ? "" :enforcement2Sign;
    }

    public void setEnforcement2Sign(String enforcement2Sign) {
        this.enforcement2Sign = enforcement2Sign;
    }

    /**
     * There is no separate unset state: 0 is returned both when the value was set to 0 and when it
     * was never set.
     */
    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * When the field is null this returns a fresh empty ArrayList without storing it, so items
     * added to that list are lost; call setCaseOrderEvidenceList first to keep additions. When the
     * field is set, the stored list itself is returned and changes made to it persist.
     */
    public List<CheckListBean> getCaseOrderEvidenceList() {
        return caseOrderEvidenceList == null ? new ArrayList<>() : caseOrderEvidenceList;
    }

    public void setCaseOrderEvidenceList(List<CheckListBean> caseOrderEvidenceList) {
        this.caseOrderEvidenceList = caseOrderEvidenceList;
    }

}
