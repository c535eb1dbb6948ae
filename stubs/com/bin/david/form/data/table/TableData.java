// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: the rows, columns, sort column and title format of a table.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<Column> columns;
    private List<T> t;
    private Column sortColumn;
    private TitleImageDrawFormat titleDrawFormat;

    public TableData(String tableName, List<T> t, Column... columns) {
        this.tableName = tableName;
        this.t = t;
        this.columns = new ArrayList<>(Arrays.asList(columns));
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** The leaf columns, left to right, parents replaced by their children. */
    public List<Column> getChildColumns() {
        List<Column> out = new ArrayList<>();
        addLeaves(columns, out);
        return out;
    }

    private static void addLeaves(List<Column> cols, List<Column> out) {
        for (Column c : cols) {
            if (c.isParent()) addLeaves(c.getChildren(), out);
            else out.add(c);
        }
    }

    public Column getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(Column sortColumn) {
        this.sortColumn = sortColumn;
    }

    public TitleImageDrawFormat getTitleDrawFormat() {
        return titleDrawFormat;
    }

    public void setTitleDrawFormat(TitleImageDrawFormat titleDrawFormat) {
        this.titleDrawFormat = titleDrawFormat;
    }
}
