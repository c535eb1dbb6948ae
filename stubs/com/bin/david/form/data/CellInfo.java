// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: one cell: its column, value, text and position.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo<T> {
    public Column<T> column;
    public T data;
    public String value;
    public int col;
    public int row;

    public CellInfo(Column<T> column, T data, String value, int col, int row) {
        this.column = column;
        this.data = data;
        this.value = value;
        this.col = col;
        this.row = row;
    }
}
