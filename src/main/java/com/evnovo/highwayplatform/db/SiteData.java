/*
 * Holds one station option, a code with display text, which Gson reads from server JSON and
 * LitePal stores under the stationType that DbDao.saveStation stamps on it. As in CategoryData,
 * the JSON id maps to the unique realId column and myId to the local id, and the selection flag is
 * not persisted.
 */
package com.evnovo.highwayplatform.db;

import com.google.gson.annotations.SerializedName;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class SiteData extends LitePalSupport {

    @SerializedName("myId")
    private long id;//数据库ID

    /**
     * Set by saveStation from the requested type; getStationType and getStationByFuzzy filter on
     * it.
     */
    private int stationType;  //站点类型

    @Column(ignore = true)
    private boolean isSeleted =false;  //是否选中   默认未选中  前台为多选设置

    private String code;  //代码  指标在接口调用中传入的参数

    private String text;  //名称  指标的名称

    @SerializedName("id")
    @Column(unique = true)
    private String realId;

    /**
     * The name argument is stored in text, the column that the fuzzy station search matches.
     */
    public SiteData(String code,String name) {
        this.code=code;
        this.text=name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRealId() {
        return realId == null ? "" : realId;
    }

    public void setRealId(String realId) {
        this.realId = realId;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSeleted() {
        return isSeleted;
    }

    public void setSeleted(boolean seleted) {
        isSeleted = seleted;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }
}
