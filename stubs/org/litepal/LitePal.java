// Stand-in for LitePal 3.x (org.litepal), which no reachable registry serves: rows in Android's SQLite (database litepal.db), one table per model class, values bound as parameters.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.TableModel;
import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public class LitePal {
    private static final String DATABASE_NAME = "litepal.db";
    private static Context context;
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app != context && helper != null) {
            helper.close();
            helper = null;
        }
        context = app;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** conditions[0] is the where clause with ? marks, the rest its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(null).find(modelClass);
    }

    /** Saves all in one transaction: all are saved, or none and false. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        List<T> inserted = new ArrayList<>();
        boolean ok = true;
        db.beginTransaction();
        try {
            for (T model : collection) {
                boolean wasSaved = model.isSaved();
                if (!model.save()) {
                    ok = false;
                    break;
                }
                if (!wasSaved) inserted.add(model);
            }
            if (ok) db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            if (!ok) for (T model : inserted) model.clearSavedState();
        }
        return ok;
    }

    public static <T extends LitePalSupport> SaveExecutor saveAllAsync(final Collection<T> collection) {
        return new SaveExecutor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return saveAll(collection);
            }
        });
    }

    /** Deletes the rows matching conditions (all rows when none are given); answers how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        TableModel.ensureTable(db, modelClass);
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db.delete(TableModel.tableName(modelClass), where != null ? where : "1", args);
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        return new UpdateOrDeleteExecutor(new Callable<Integer>() {
            @Override
            public Integer call() {
                return deleteAll(modelClass, conditions);
            }
        });
    }

    /** Forgets that the models were saved, so the next save inserts them as new rows. */
    public static <T extends LitePalSupport> void markAsDeleted(Collection<T> collection) {
        for (T model : collection) model.clearSavedState();
    }
}
