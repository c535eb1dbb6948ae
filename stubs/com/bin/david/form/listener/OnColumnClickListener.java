// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: a click on a column title.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.ColumnInfo;

public interface OnColumnClickListener {
    void onClick(ColumnInfo columnInfo);
}
