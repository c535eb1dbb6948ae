// Stand-in for LitePal 3.x (org.litepal), which no reachable registry serves: a query built by LitePal.where(...).
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.TableModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String limit;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        TableModel.ensureTable(db, modelClass);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> list = new ArrayList<>();
        // Rows come back ordered by id here, whereas LitePal's own find adds no order by clause
        // unless order() was called.
        try (Cursor cursor = db.query(TableModel.tableName(modelClass), null, where, args, null, null, "id", limit)) {
            while (cursor.moveToNext()) list.add(TableModel.read(cursor, modelClass));
        }
        return list;
    }
}
