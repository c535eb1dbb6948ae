/*
 * Holds one dictionary entry, a code with its display name, which Gson fills from server JSON and
 * LitePal stores as a table row through DbDao. The JSON key id goes into realId, which has a
 * unique column constraint, and myId maps to the local id, so the two ids stay apart. The
 * selection flag and the min/max range are marked ignore, so they live only in memory. Every
 * String getter turns null into "" so callers need no null checks.
 */
package com.evnovo.highwayplatform.db;

import com.google.gson.annotations.SerializedName;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class CategoryData extends LitePalSupport {

    @SerializedName("myId")
    private long id;//数据库ID

    private String createTime; //创建时间

    private String updateTime; //修改时间

    /**
     * DbDao's type and fuzzy lookups return only rows whose status is 1.
     */
    private int status;  //状态

    private int isDeleted; //是否删除

    /**
     * DbDao.saveAllCategory sets this to the parent group's name, and DbDao's filtered lookups
     * match on this column.
     */
    private String categoryId;  //分类ID

    private String code;  //代码  指标在接口调用中传入的参数

    private String name;  //名称  指标的名称

    private String remark; // 备注

    /**
     * DbDao.saveCategory stamps every item in its list with the type passed to it.
     */
    private String category; // 一级标识

    @SerializedName("id")
    @Column(unique = true)
    private String realId;

    @Column(ignore = true)
    private boolean isSelected=false;  //是否选中   默认未选中  为多选设置

    @Column(ignore = true)
    private String min;

    @Column(ignore = true)
    private String max;

    //数值项
    public CategoryData(String name,String min,String max) {
        // Builds an in-memory range item; min and max are ignored columns, so a row read back from
        // the table has neither.
        this.name=name;
        this.min=min;
        this.max=max;
    }

    //带选中状态的数据项
    public CategoryData(String name,String code,boolean select) {
        // select seeds the in-memory multi-select flag; only code and name reach the table.
        this.code=code;
        this.name=name;
        this.isSelected=select;
    }

    //其他数据项
    public CategoryData(String name, String code) {
        this.code=code;
        this.name=name;
    }

    /**
     * Returns "" rather than null; for any row loaded from the table this is always "", because
     * the column is not stored.
     */
    public String getMin() {
        return min == null ? "" : min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max == null ? "" : max;
    }

    public void setMax(String max) {
        this.max = max;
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

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCategoryId() {
        return categoryId==null?"":categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCategory() {
        return category==null?"":category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Reads the unpersisted selection flag, so items freshly loaded from the table report false.
     */
    public boolean isSeleted() {
        return isSelected;
    }

    public void setSeleted(boolean isSeleted) {
        this.isSelected = isSeleted;
    }
}
