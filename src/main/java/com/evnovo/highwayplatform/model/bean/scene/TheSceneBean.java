/*
 * Groups one scene record: a status code, a record code, a check flag, a CaseSiteModel, a
 * CaseSiteSiteRecordModel, a deleteIds string and two lists of records. The string and list
 * getters return empty values in place of null. The model getters return whatever was set, null
 * included.
 */
package com.evnovo.highwayplatform.model.bean.scene;

import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

import java.util.ArrayList;
import java.util.List;

public class TheSceneBean {

    private int status;
    private String recordCode;
    /**
     * Defaults to false when never set.
     */
    private boolean check;
    private CaseSiteModel caseSite;
    private CaseSiteSiteRecordModel caseSiteSiteRecord;
    private String deleteIds;
    private List<OtherSceneItemBean> caseSiteOrtherRecordList;
    private List<RecordsBean> basOverDataCollection31List;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRecordCode() {
        return recordCode == null ? "" : recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Unlike the string and list getters, returns null when unset, so callers must null-check
     * before using the model.
     */
    public CaseSiteModel getCaseSite() {
        return caseSite;
    }

    public void setCaseSite(CaseSiteModel caseSite) {
        this.caseSite = caseSite;
    }

    public CaseSiteSiteRecordModel getCaseSiteSiteRecord() {
        return caseSiteSiteRecord;
    }

    public void setCaseSiteSiteRecord(CaseSiteSiteRecordModel caseSiteSiteRecord) {
        this.caseSiteSiteRecord = caseSiteSiteRecord;
    }

    /**
     * Holds all ids as one string that is never split or checked here, and reads "" when unset.
     */
    public String getDeleteIds() {
        return deleteIds == null ? "" : deleteIds;
    }

    public void setDeleteIds(String deleteIds) {
        this.deleteIds = deleteIds;
    }

    public List<OtherSceneItemBean> getCaseSiteOrtherRecordList() {
        // When the field is null this returns a new empty ArrayList on each call. Items added to
        // that list are lost, so callers must build a list and pass it to the setter.
        return caseSiteOrtherRecordList == null ? new ArrayList<>() : caseSiteOrtherRecordList;
    }

    public void setCaseSiteOrtherRecordList(List<OtherSceneItemBean> caseSiteOrtherRecordList) {
        this.caseSiteOrtherRecordList = caseSiteOrtherRecordList;
    }

    public List<RecordsBean> getBasOverDataCollection31List() {
        // Same rule as the other list getter: when the field is null a fresh empty list is
        // returned and never stored back.
        return basOverDataCollection31List == null ? new ArrayList<>() : basOverDataCollection31List;
    }

    public void setBasOverDataCollection31List(List<RecordsBean> basOverDataCollection31List) {
        this.basOverDataCollection31List = basOverDataCollection31List;
    }
}
