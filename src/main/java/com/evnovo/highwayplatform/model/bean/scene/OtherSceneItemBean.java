/*
 * Holds one roadside case: a ramp code, place, time, description, an int result, and two evidence
 * photos and two handling files, each with an id, a name and a url. The name, url and text getters
 * return an empty string for null, but the four file and photo id getters return the field exactly
 * as stored. The id setters turn null and "-1" into an empty string, so an id read after its
 * setter has run is never null. build() copies the values into a new bean through those same
 * setters.
 */
package com.evnovo.highwayplatform.model.bean.scene;

public class OtherSceneItemBean {
    /**
     * id
     */
    private String id;
    /**
     * 匝道编号
     */
    private String entranceCode;
    /**
     * 违章地点
     */
    private String illegalPlace;
    /**
     * 违章时间
     */
    private String illegalTime;
    /**
     * 违章描述
     */
    private String illegalDescription;
    /**
     * 处理结果
     */
    private int dealResult;
    /**
     * 现场证据1id
     */
    private String evidencePhoto1Id;
    /**
     * 现场证据2id
     */
    private String evidencePhoto2Id;
    /**
     * 处理文件1id
     */
    private String handleFile1Id;
    /**
     * 处理文件2id
     */
    private String handleFile2Id;

    /**
     * 现场证据1name
     */
    private String evidencePhoto1Name;
    /**
     * 现场证据2name
     */
    private String evidencePhoto2Name;
    /**
     * 处理文件1name
     */
    private String handleFile1Name;
    /**
     * 处理文件2name
     */
    private String handleFile2Name;

    /**
     * 现场证据1url
     */
    private String evidencePhoto1Url;
    /**
     * 现场证据2url
     */
    private String evidencePhoto2Url;
    /**
     * 处理文件1url
     */
    private String handleFile1Url;
    /**
     * 处理文件2url
     */
    private String handleFile2Url;

    /**
     * The case's own id; unlike the file ids below, its setter keeps null and "-1" unchanged, and
     * only the getter hides null.
     */
    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntranceCode() {
        return entranceCode==null?"":entranceCode;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    public String getIllegalPlace() { return illegalPlace==null?"":illegalPlace; }

    public void setIllegalPlace(String illegalPlace) {
        this.illegalPlace = illegalPlace;
    }

    public String getIllegalTime() {
        return illegalTime==null?"":illegalTime;
    }

    public void setIllegalTime(String illegalTime) {
        this.illegalTime = illegalTime;
    }

    public String getIllegalDescription() {
        return illegalDescription==null?"":illegalDescription;
    }

    public void setIllegalDescription(String illegalDescription) { this.illegalDescription = illegalDescription; }

    /**
     * A primitive int, so an unset result reads as 0.
     */
    public int getDealResult() {
        return dealResult;
    }

    public void setDealResult(int dealResult) {
        this.dealResult = dealResult;
    }

    /**
     * Returns the field with no null guard; it is null only when setEvidencePhoto1Id has never
     * run, because that setter stores "" in place of null. Code reading a freshly created bean
     * should expect null here.
     */
    public String getEvidencePhoto1Id() {
        return evidencePhoto1Id;
    }

    /**
     * Null and "-1" both become an empty string; for example, setEvidencePhoto1Id("-1") then
     * getEvidencePhoto1Id() gives "", while "42" is kept as "42".
     */
    public void setEvidencePhoto1Id(
        String evidencePhoto1Id) {
        if (evidencePhoto1Id==null || "-1".equals(evidencePhoto1Id)) {
            this.evidencePhoto1Id = "";
        } else {
            this.evidencePhoto1Id = evidencePhoto1Id;
        }
    }

    /**
     * Behaves like the first evidence id: null until its setter runs, and never null after that.
     */
    public String getEvidencePhoto2Id() {
        return evidencePhoto2Id;
    }

    public void setEvidencePhoto2Id(
        String evidencePhoto2Id) {
        // Same normalisation as the first evidence photo: null or "-1" is stored as "".
        if (evidencePhoto2Id==null || "-1".equals(evidencePhoto2Id) ) {
            this.evidencePhoto2Id = "";
        } else {
            this.evidencePhoto2Id = evidencePhoto2Id;
        }
    }

    /**
     * The file ids share the photo-id rule: the getter has no null guard, and normalisation
     * happens only in the setter.
     */
    public String getHandleFile1Id() {
        return handleFile1Id;
    }

    public void setHandleFile1Id(
        String handleFile1Id) {
        if (handleFile1Id==null || "-1".equals(handleFile1Id)) {
            this.handleFile1Id = "";
        } else {
            this.handleFile1Id = handleFile1Id;
        }
    }

    public String getHandleFile2Id() {
        return handleFile2Id;
    }

    public void setHandleFile2Id(
        String handleFile2Id) {
        // Null or "-1" becomes an empty string, so both file ids use one form for "no file".
        if (handleFile2Id==null || "-1".equals(handleFile2Id)) {
            this.handleFile2Id = "";
        } else {
            this.handleFile2Id = handleFile2Id;
        }
    }

    /**
     * Names and urls are stored as given, null included; only their getters hide null.
     */
    public String getEvidencePhoto1Name() {
        return evidencePhoto1Name==null?"":evidencePhoto1Name;
    }

    public void setEvidencePhoto1Name(String evidencePhoto1Name) {
        this.evidencePhoto1Name = evidencePhoto1Name;
    }

    public String getEvidencePhoto2Name() {
        return evidencePhoto2Name==null?"":evidencePhoto2Name;
    }

    public void setEvidencePhoto2Name(String evidencePhoto2Name) {
        this.evidencePhoto2Name = evidencePhoto2Name;
    }

    public String getHandleFile1Name() {
        return handleFile1Name==null?"":handleFile1Name;
    }

    public void setHandleFile1Name(String handleFile1Name) {
        this.handleFile1Name = handleFile1Name;
    }

    public String getHandleFile2Name() {
        return handleFile2Name==null?"":handleFile2Name;
    }

    public void setHandleFile2Name(String handleFile2Name) {
        this.handleFile2Name = handleFile2Name;
    }

    public String getEvidencePhoto1Url() {
        return evidencePhoto1Url==null?"":evidencePhoto1Url;
    }

    public void setEvidencePhoto1Url(String evidencePhoto1Url) {
        this.evidencePhoto1Url = evidencePhoto1Url;
    }

    public String getEvidencePhoto2Url() {
        return evidencePhoto2Url==null?"":evidencePhoto2Url;
    }

    public void setEvidencePhoto2Url(String evidencePhoto2Url) {
        this.evidencePhoto2Url = evidencePhoto2Url;
    }

    public String getHandleFile1Url() {
        return handleFile1Url==null?"":handleFile1Url;
    }

    public void setHandleFile1Url(String handleFile1Url) {
        this.handleFile1Url = handleFile1Url;
    }

    public String getHandleFile2Url() {
        return handleFile2Url==null?"":handleFile2Url;
    }

    public void setHandleFile2Url(String handleFile2Url) {
        this.handleFile2Url = handleFile2Url;
    }

    /**
     * Each value passes through its setter on the new bean, so ids that were null here become ""
     * there; for example, a bean whose handleFile1Id was never set returns null from
     * getHandleFile1Id(), while its copy returns "".
     */
    public OtherSceneItemBean build() {
        OtherSceneItemBean otherSceneItemBean = new OtherSceneItemBean();
        otherSceneItemBean.setId(this.id);
        otherSceneItemBean.setEntranceCode(this.entranceCode);
        otherSceneItemBean.setIllegalPlace(this.illegalPlace);
        otherSceneItemBean.setIllegalTime(this.illegalTime);
        otherSceneItemBean.setIllegalDescription(this.illegalDescription);

        // Copied as a plain int, so an unset result stays 0 in the copy.
        otherSceneItemBean.setDealResult(this.dealResult);

        otherSceneItemBean.setEvidencePhoto1Id(this.evidencePhoto1Id);
        otherSceneItemBean.setEvidencePhoto2Id(this.evidencePhoto2Id);
        otherSceneItemBean.setHandleFile1Id(this.handleFile1Id);
        otherSceneItemBean.setHandleFile2Id(this.handleFile2Id);

        otherSceneItemBean.setEvidencePhoto1Name(this.evidencePhoto1Name);
        otherSceneItemBean.setEvidencePhoto2Name(this.evidencePhoto2Name);
        otherSceneItemBean.setHandleFile1Name(this.handleFile1Name);
        otherSceneItemBean.setHandleFile2Name(this.handleFile2Name);

        // Urls and names are passed in raw, so null stays null in the copy's fields and reads back
        // as an empty string through the getters.
        otherSceneItemBean.setEvidencePhoto1Url(this.evidencePhoto1Url);
        otherSceneItemBean.setEvidencePhoto2Url(this.evidencePhoto2Url);
        otherSceneItemBean.setHandleFile1Url(this.handleFile1Url);
        otherSceneItemBean.setHandleFile2Url(this.handleFile2Url);

        // Returns a separate object; later changes to either bean leave the other as it was.
        return otherSceneItemBean;
    }
}
