/*
 * Pairs a data id with a table-type selector. Both are given to the only constructor and can be
 * replaced by setters, and each getter reads null back as an empty string.
 */
package com.evnovo.highwayplatform.model.request;

//查询稽查处理数量
public class QueryListByData {
    private String dataId;
    private String queryTableType;

    public QueryListByData(String dataId, String queryTableType) {
        this.dataId = dataId;
        this.queryTableType = queryTableType;
    }

    public String getDataId() {
        return dataId == null ? "" : dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getQueryTableType() {
        return queryTableType == null ? "" : queryTableType;
    }

    public void setQueryTableType(String queryTableType) {
        this.queryTableType = queryTableType;
    }
}
