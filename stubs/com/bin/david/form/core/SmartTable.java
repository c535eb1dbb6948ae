// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: a view holding its config, table data and column-click listener; it sorts rows by a column and gives each cell's value and text. No drawing.
package com.bin.david.form.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here overrides drawing, so the view stays blank where the real SmartTable draws its
 * titles, grid and cells.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private OnColumnClickListener onColumnClickListener;

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        if (tableData != null && tableData.getSortColumn() != null) sort(tableData.getSortColumn());
        requestLayout();
        invalidate();
    }

    public OnColumnClickListener getOnColumnClickListener() {
        return onColumnClickListener;
    }

    /**
     * The listener is only stored: with no touch handling here it is never called, while the real
     * table calls it when a column title is tapped.
     */
    public void setOnColumnClickListener(OnColumnClickListener listener) {
        this.onColumnClickListener = listener;
    }

    public void setSortColumn(Column column, boolean isReverseSort) {
        if (tableData == null || column == null) return;
        column.setReverseSort(isReverseSort);
        tableData.setSortColumn(column);
        sort(column);
        invalidate();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void sort(final Column column) {
        List<T> rows = tableData.getT();
        if (rows == null) return;
        List<T> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> {
            Object x = column.getData(a), y = column.getData(b);
            int c;
            if (x == null || y == null) c = x == null ? (y == null ? 0 : -1) : 1;
            else if (x instanceof Comparable) c = ((Comparable) x).compareTo(y);
            else c = String.valueOf(x).compareTo(String.valueOf(y));
            return column.isReverseSort() ? -c : c;
        });
        tableData.setT(sorted);
    }

    /** The cell at a row and a leaf column (left to right), or null outside the table. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CellInfo getCellInfo(int row, int col) {
        if (tableData == null || tableData.getT() == null) return null;
        List<Column> cols = tableData.getChildColumns();
        if (row < 0 || row >= tableData.getT().size() || col < 0 || col >= cols.size()) return null;
        Column column = cols.get(col);
        Object value = column.getData(tableData.getT().get(row));
        return new CellInfo(column, value, column.format(value), col, row);
    }
}
