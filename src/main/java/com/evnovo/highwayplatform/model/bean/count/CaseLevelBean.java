/*
 * Holds one row of a case-statistics table, one per city or county, set only through the
 * constructor; the SmartTable annotations turn its five fields into columns ordered by id from 0
 * to 4.
 */
package com.evnovo.highwayplatform.model.bean.count;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "案件统计率表")
public class CaseLevelBean {
    @SmartColumn(id = 0, name = "地市/区县")
    private String areaName;
    @SmartColumn(id = 1, name = "案件总数")
    private int caseCount;
    @SmartColumn(id = 2, name = "待销案")
    private int caseClose;
    @SmartColumn(id = 3, name = "结案数")
    private int caseBeen;
    @SmartColumn(id = 4, name = "结案率")
    private String caseLevel;

    public CaseLevelBean(String areaName, int caseCount, int caseClose, int caseBeen, String caseLevel) {
        this.areaName = areaName;
        this.caseCount = caseCount;
        this.caseClose = caseClose;
        this.caseBeen = caseBeen;
        this.caseLevel = caseLevel;
    }
}
