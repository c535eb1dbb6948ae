// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: the column a click on a title landed on.
package com.bin.david.form.data.column;

public class ColumnInfo {
    public Column column;

    public ColumnInfo(Column column) {
        this.column = column;
    }
}
