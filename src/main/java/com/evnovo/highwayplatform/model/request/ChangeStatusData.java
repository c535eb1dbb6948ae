/*
 * Holds a record code, two int status values, a content text and a table type for a status change.
 * The only constructor takes all five values. Setters can still replace any of them afterwards,
 * and the String getters return an empty string when a field is null.
 */
package com.evnovo.highwayplatform.model.request;

public class ChangeStatusData {

    private String recordCode;
    private int collectionStatus;
    private int optionStatus;
    private String content;
    private String queryTableType;

    /**
     * Declaring this constructor means the class has no no-arg constructor, so every instance is
     * built with all five values. The two status arguments are both int, so swapping them at a
     * call site compiles without complaint.
     */
    public ChangeStatusData(String recordCode, int collectionStatus, int optionStatus, String content, String queryTableType) {
        this.recordCode = recordCode;
        this.collectionStatus = collectionStatus;
        this.optionStatus = optionStatus;
        this.content = content;
        this.queryTableType = queryTableType;
    }

    /**
     * A null recordCode passed to the constructor is kept as null but read back as an empty
     * string.
     */
    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public int getOptionStatus() {
        return optionStatus;
    }

    public void setOptionStatus(int optionStatus) {
        this.optionStatus = optionStatus;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQueryTableType() {
        return queryTableType == null ? "" : queryTableType;
    }

    public void setQueryTableType(String queryTableType) {
        this.queryTableType = queryTableType;
    }
}
