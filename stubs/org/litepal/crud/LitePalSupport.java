// Stand-in for LitePal 3.x (org.litepal), which no reachable registry serves: the base of stored models; a model read from or saved to the database remembers its row id.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Row id once saved; transient so Gson leaves it out. */
    transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public void clearSavedState() {
        baseObjId = 0;
    }

    /** Inserts the model, or updates its row once saved; false when the row breaks a constraint. */
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        TableModel.ensureTable(db, getClass());
        String table = TableModel.tableName(getClass());
        if (isSaved()) {
            return db.update(table, TableModel.values(this), "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table, null, TableModel.values(this));
        if (id == -1) return false;
        baseObjId = id;
        TableModel.setId(this, id);
        return true;
    }
}
