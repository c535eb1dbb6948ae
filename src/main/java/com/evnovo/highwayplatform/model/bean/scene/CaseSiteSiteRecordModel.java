/*
 * Holds one weighing record entirely as strings: six weight figures, a ramp code, and three
 * capture photos and two unload photos, each with an id, a name and a url. Every getter returns an
 * empty string in place of null, so readers never receive null from this class. The five photo-id
 * setters also turn the marker "-1" into an empty string, while the other setters store whatever
 * they are given, null included. build() creates a second instance by passing this record's values
 * through those same setters.
 */
package com.evnovo.highwayplatform.model.bean.scene;

public class CaseSiteSiteRecordModel {
     /**
      * Key of the record; the setter stores it unchanged, null and "-1" included, and only the
      * getter replaces null with an empty string.
      */
     private String id;
     /**
      * 超重率
      */
     private String overRate;
     /**
      * 超重
      */
     private String overWeight;
     /**
      * 匝道编号
      */
     private String entranceCode;
     /**
      * 总重量
      */
     private String totalWeight;
     /**
      * 限重
      */
     private String limitWeight;
     /**
      * 卸货重量
      */
     private String unloadWeight;
     /**
      * 取证后总重量
      */
     private String unloadAfterTotalWeight;

    /**
     * 抓拍照片1id
     */
    private String capturePhoto1Id;
    /**
     * 抓拍照片2id
     */
    private String capturePhoto2Id;
    /**
     * 抓拍照片3id
     */
    private String capturePhoto3Id;
    /**
     * 卸货照片1id
     */
    private String unloadPhoto1Id;
    /**
     * 卸货照片2id
     */
    private String unloadPhoto2Id;

    /**
     * 抓拍照片1name
     */
    private String capturePhoto1Name;
    /**
     * 抓拍照片2name
     */
    private String capturePhoto2Name;
    /**
     * 抓拍照片3name
     */
    private String capturePhoto3Name;
    /**
     * 卸货照片1name
     */
    private String unloadPhoto1Name;
    /**
     * 卸货照片2name
     */
    private String unloadPhoto2Name;

    /**
     * 抓拍照片1url
     */
    private String capturePhoto1Url;
    /**
     * 抓拍照片2url
     */
    private String capturePhoto2Url;
    /**
     * 抓拍照片3url
     */
    private String capturePhoto3Url;
    /**
     * 卸货照片1url
     */
    private String unloadPhoto1Url;
    /**
     * 卸货照片2url
     */
    private String unloadPhoto2Url;

    /**
     * Held as text, not a number, so nothing here parses it or checks its range; a null value
     * reads back as an empty string.
     */
    public String getOverWeight() {
        return overWeight == null?"":overWeight;
    }

    public void setOverWeight(String overWeight) {
        this.overWeight = overWeight;
    }

    /**
     * The rate is returned exactly as it was set; because null reads as an empty string, a caller
     * cannot tell an unset rate from one explicitly set to "".
     */
    public String getOverRate() {
        return overRate == null?"":overRate;
    }

    public void setOverRate(String overRate) {
        this.overRate = overRate;
    }

    /**
     * An unset id reads as an empty string, so a caller looking for a missing key has to test
     * isEmpty() rather than null.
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

    /**
     * Total, limit and unload weights are independent strings; nothing here checks that they parse
     * as numbers or that the total exceeds the limit.
     */
    public String getTotalWeight() {
        return totalWeight==null?"":totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getLimitWeight() {
        return limitWeight==null?"":limitWeight;
    }

    public void setLimitWeight(String limitWeight) {
        this.limitWeight = limitWeight;
    }

    public String getUnloadWeight() {
        return unloadWeight==null?"":unloadWeight;
    }

    public void setUnloadWeight(String unloadWeight) {
        this.unloadWeight = unloadWeight;
    }

    /**
     * Not derived from totalWeight and unloadWeight; it holds whatever its setter received, so
     * callers must keep the three values consistent themselves.
     */
    public String getUnloadAfterTotalWeight() {
        return unloadAfterTotalWeight==null?"":unloadAfterTotalWeight;
    }

    public void setUnloadAfterTotalWeight(String unloadAfterTotalWeight) {
        this.unloadAfterTotalWeight = unloadAfterTotalWeight;
    }

    /**
     * When the value came in through the setter it can never be "-1", because that setter stores
     * an empty string in its place.
     */
    public String getCapturePhoto1Id() {
        return capturePhoto1Id==null?"":capturePhoto1Id;
    }

    /**
     * Null and the string "-1" both become an empty string, so later readers see one form for a
     * missing photo; for example, setCapturePhoto1Id("-1") followed by getCapturePhoto1Id()
     * returns "". Any other text, including blanks, is stored unchanged.
     */
    public void setCapturePhoto1Id(String capturePhoto1Id) {
        if (capturePhoto1Id==null || "-1".equals(capturePhoto1Id)) {
            this.capturePhoto1Id = "";
        } else {
            this.capturePhoto1Id = capturePhoto1Id;
        }
    }

    public String getCapturePhoto2Id() {
        return capturePhoto2Id==null?"":capturePhoto2Id;
    }

    /**
     * Same rule as the first capture photo: null or "-1" is stored as an empty string, and any
     * other value is kept as given.
     */
    public void setCapturePhoto2Id(String capturePhoto2Id) {
        if (capturePhoto2Id==null || "-1".equals(capturePhoto2Id)) {
            this.capturePhoto2Id = "";
        } else {
            this.capturePhoto2Id = capturePhoto2Id;
        }
    }

    public String getCapturePhoto3Id() {
        return capturePhoto3Id==null?"":capturePhoto3Id;
    }

    /**
     * Third capture photo id, normalised the same way, so all three capture ids share one
     * representation for "no photo".
     */
    public void setCapturePhoto3Id(String capturePhoto3Id) {
        if (capturePhoto3Id==null || "-1".equals(capturePhoto3Id)) {
            this.capturePhoto3Id = "";
        } else {
            this.capturePhoto3Id = capturePhoto3Id;
        }
    }

    public String getUnloadPhoto1Id() {
        return unloadPhoto1Id==null?"":unloadPhoto1Id;
    }

    /**
     * Unload photo ids follow the capture-photo rule: null or "-1" is stored as an empty string.
     */
    public void setUnloadPhoto1Id(String unloadPhoto1Id) {
        if (unloadPhoto1Id==null || "-1".equals(unloadPhoto1Id)) {
            this.unloadPhoto1Id = "";
        } else {
            this.unloadPhoto1Id = unloadPhoto1Id;
        }
    }

    public String getUnloadPhoto2Id() {
        return unloadPhoto2Id==null?"":unloadPhoto2Id;
    }

    public void setUnloadPhoto2Id(String unloadPhoto2Id) {
        if (unloadPhoto2Id==null || "-1".equals(unloadPhoto2Id)) {
            this.unloadPhoto2Id = "";
        } else {
            this.unloadPhoto2Id = unloadPhoto2Id;
        }
    }

    public String getCapturePhoto1Name() {
        return capturePhoto1Name==null?"":capturePhoto1Name;
    }

    /**
     * Unlike the id setters, the name setters keep null and "-1" as given; only the getter hides
     * null.
     */
    public void setCapturePhoto1Name(String capturePhoto1Name) {
        this.capturePhoto1Name = capturePhoto1Name;
    }

    public String getCapturePhoto2Name() {
        return capturePhoto2Name==null?"":capturePhoto2Name;
    }

    public void setCapturePhoto2Name(String capturePhoto2Name) {
        this.capturePhoto2Name = capturePhoto2Name;
    }

    public String getCapturePhoto3Name() {
        return capturePhoto3Name==null?"":capturePhoto3Name;
    }

    public void setCapturePhoto3Name(String capturePhoto3Name) {
        this.capturePhoto3Name = capturePhoto3Name;
    }

    public String getUnloadPhoto1Name() {
        return unloadPhoto1Name==null?"":unloadPhoto1Name;
    }

    public void setUnloadPhoto1Name(String unloadPhoto1Name) {
        this.unloadPhoto1Name = unloadPhoto1Name;
    }

    public String getUnloadPhoto2Name() {
        return unloadPhoto2Name==null?"":unloadPhoto2Name;
    }

    public void setUnloadPhoto2Name(String unloadPhoto2Name) {
        this.unloadPhoto2Name = unloadPhoto2Name;
    }

    /**
     * The url is returned as stored, with no check on its form; null becomes an empty string.
     */
    public String getCapturePhoto1Url() {
        return capturePhoto1Url==null?"":capturePhoto1Url;
    }

    public void setCapturePhoto1Url(String capturePhoto1Url) {
        this.capturePhoto1Url = capturePhoto1Url;
    }

    public String getCapturePhoto2Url() {
        return capturePhoto2Url==null?"":capturePhoto2Url;
    }

    public void setCapturePhoto2Url(String capturePhoto2Url) {
        this.capturePhoto2Url = capturePhoto2Url;
    }

    public String getCapturePhoto3Url() {

        return capturePhoto3Url==null?"":capturePhoto3Url;
    }

    public void setCapturePhoto3Url(String capturePhoto3Url) {
        this.capturePhoto3Url = capturePhoto3Url;
    }

    public String getUnloadPhoto1Url() {
        return unloadPhoto1Url==null?"":unloadPhoto1Url;
    }

    public void setUnloadPhoto1Url(String unloadPhoto1Url) {
        this.unloadPhoto1Url = unloadPhoto1Url;
    }

    public String getUnloadPhoto2Url() {
        return unloadPhoto2Url==null?"":unloadPhoto2Url;
    }

    public void setUnloadPhoto2Url(String unloadPhoto2Url) {
        this.unloadPhoto2Url = unloadPhoto2Url;
    }

    /**
     * Creates a new instance and hands the listed values to the matching setters, so the copy's
     * photo ids are already normalised; for example, a null capturePhoto1Id here becomes "" in the
     * copy's field rather than null. The strings are shared rather than duplicated, which needs no
     * deep copy because String is immutable, and this record is left unchanged.
     */
    public CaseSiteSiteRecordModel build() {
         CaseSiteSiteRecordModel caseSiteSiteRecordModel = new CaseSiteSiteRecordModel();
         caseSiteSiteRecordModel.setId(this.id);
         caseSiteSiteRecordModel.setEntranceCode(this.entranceCode);
         caseSiteSiteRecordModel.setTotalWeight(this.totalWeight);
         caseSiteSiteRecordModel.setLimitWeight(this.limitWeight);
         caseSiteSiteRecordModel.setUnloadWeight(this.unloadWeight);
         caseSiteSiteRecordModel.setUnloadAfterTotalWeight(this.unloadAfterTotalWeight);
         caseSiteSiteRecordModel.setCapturePhoto1Id(this.capturePhoto1Id);
         caseSiteSiteRecordModel.setCapturePhoto2Id(this.capturePhoto2Id);
         caseSiteSiteRecordModel.setCapturePhoto3Id(this.capturePhoto3Id);
         caseSiteSiteRecordModel.setUnloadPhoto1Id(this.unloadPhoto1Id);
         caseSiteSiteRecordModel.setUnloadPhoto2Id(this.unloadPhoto2Id);

         // Raw fields are passed here rather than getter results, so null names and urls stay null
         // in the copy's fields, and the copy's getters still return empty strings for them.
         caseSiteSiteRecordModel.setCapturePhoto1Name(this.capturePhoto1Name);
         caseSiteSiteRecordModel.setCapturePhoto2Name(this.capturePhoto2Name);
         caseSiteSiteRecordModel.setCapturePhoto3Name(this.capturePhoto3Name);
         caseSiteSiteRecordModel.setUnloadPhoto1Name(this.unloadPhoto1Name);
         caseSiteSiteRecordModel.setUnloadPhoto2Name(this.unloadPhoto2Name);

         caseSiteSiteRecordModel.setCapturePhoto1Url(this.capturePhoto1Url);
         caseSiteSiteRecordModel.setCapturePhoto2Url(this.capturePhoto2Url);
         caseSiteSiteRecordModel.setCapturePhoto3Url(this.capturePhoto3Url);
         caseSiteSiteRecordModel.setUnloadPhoto1Url(this.unloadPhoto1Url);
         caseSiteSiteRecordModel.setUnloadPhoto2Url(this.unloadPhoto2Url);
        // The caller owns the returned copy; later setter calls on either object leave the other
        // as it was.
        return caseSiteSiteRecordModel;
    }

}
