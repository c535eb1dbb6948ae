// Stand-in for LitePal 3.x (org.litepal), which no reachable registry serves: maps a model class to its table (made on first use): one column per stored field, the long/int field "id" as the row id.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TableModel {
    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();
    private static final Map<SQLiteDatabase, Set<String>> MADE = new WeakHashMap<>();

    private TableModel() {
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /**
     * Creates the class's table the first time it is used. The SQL runs outside the lock ("if not exists" makes a second
     * run harmless): a thread holding the database in a transaction may be waiting for the lock.
     */
    public static void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        synchronized (TableModel.class) {
            Set<String> made = MADE.get(db);
            if (made != null && made.contains(table)) return;
        }
        // Each model class gets its table here on first use, whereas LitePal builds the tables of
        // the classes listed in litepal.xml when it opens the database.
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            Column column = field.getAnnotation(Column.class);
            if (column != null && column.unique()) sql.append(" unique");
        }
        db.execSQL(sql.append(')').toString());
        synchronized (TableModel.class) {
            Set<String> made = MADE.get(db);
            if (made == null) MADE.put(db, made = new HashSet<>());
            made.add(table);
        }
    }

    static synchronized List<Field> columns(Class<?> modelClass) {
        List<Field> fields = COLUMNS.get(modelClass);
        if (fields != null) return fields;
        fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                if (column != null && column.ignore()) continue;
                if (field.getName().equalsIgnoreCase("id") || sqlType(field.getType()) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        COLUMNS.put(modelClass, fields);
        return fields;
    }

    /**
     * Fields of any other type get no column and are never saved or read back, whereas LitePal
     * also stores java.util.Date fields and keeps relations between model classes.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) return "text";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) return "integer";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "real";
        return null;
    }

    static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                String name = field.getName();
                if (value == null) values.putNull(name);
                else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
                else if (value instanceof Character) values.put(name, value.toString());
                else if (value instanceof Number && !(value instanceof Double || value instanceof Float)) {
                    values.put(name, ((Number) value).longValue());
                } else if (value instanceof Number) values.put(name, ((Number) value).doubleValue());
                else values.put(name, (String) value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Sets the model's own "id" field (long or int), if it has one. */
    static void setId(Object model, long id) {
        for (Class<?> c = model.getClass(); c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.getName().equalsIgnoreCase("id") || Modifier.isStatic(field.getModifiers())) continue;
                try {
                    field.setAccessible(true);
                    if (field.getType() == long.class || field.getType() == Long.class) field.set(model, id);
                    else if (field.getType() == int.class || field.getType() == Integer.class) field.set(model, (int) id);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    /** Builds one model from the cursor's current row. */
    public static <T> T read(Cursor cursor, Class<T> modelClass) {
        T model = instantiate(modelClass);
        try {
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0) continue;
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) field.set(model, null);
                } else if (type == String.class) field.set(model, cursor.getString(index));
                else if (type == int.class || type == Integer.class) field.set(model, cursor.getInt(index));
                else if (type == long.class || type == Long.class) field.set(model, cursor.getLong(index));
                else if (type == short.class || type == Short.class) field.set(model, cursor.getShort(index));
                else if (type == byte.class || type == Byte.class) field.set(model, (byte) cursor.getInt(index));
                else if (type == boolean.class || type == Boolean.class) field.set(model, cursor.getInt(index) != 0);
                else if (type == double.class || type == Double.class) field.set(model, cursor.getDouble(index));
                else if (type == float.class || type == Float.class) field.set(model, cursor.getFloat(index));
                else if (type == char.class || type == Character.class) {
                    String s = cursor.getString(index);
                    if (!s.isEmpty()) field.set(model, s.charAt(0));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        setId(model, id);
        if (model instanceof LitePalSupport) ((LitePalSupport) model).baseObjId = id;
        return model;
    }

    /** Uses the no-argument constructor, else the one with fewest parameters given empty values. */
    private static <T> T instantiate(Class<T> modelClass) {
        Constructor<?>[] constructors = modelClass.getDeclaredConstructors();
        Arrays.sort(constructors, new Comparator<Constructor<?>>() {
            @Override
            public int compare(Constructor<?> a, Constructor<?> b) {
                return a.getParameterTypes().length - b.getParameterTypes().length;
            }
        });
        RuntimeException failure = null;
        for (Constructor<?> constructor : constructors) {
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) args[i] = emptyValue(types[i]);
            try {
                constructor.setAccessible(true);
                return modelClass.cast(constructor.newInstance(args));
            } catch (Exception e) {
                failure = new IllegalStateException("Cannot build " + modelClass.getName(), e);
            }
        }
        throw failure != null ? failure : new IllegalStateException("No constructor in " + modelClass.getName());
    }

    private static Object emptyValue(Class<?> type) {
        if (!type.isPrimitive()) return null;
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        if (type == float.class) return 0f;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        return 0;
    }
}
