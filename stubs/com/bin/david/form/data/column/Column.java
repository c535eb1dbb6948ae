// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: a column reading a row bean's field (dotted paths allowed) and formatting it, or a parent grouping child columns.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.MultiLineDrawFormat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Column<T> {
    private final String columnName;
    private String fieldName;
    private IFormat<T> format;
    private MultiLineDrawFormat<T> drawFormat;
    private final List<Column> children = new ArrayList<>();
    private boolean reverseSort;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public Column(String columnName, String fieldName, IFormat<T> format) {
        this(columnName, fieldName);
        this.format = format;
    }

    public Column(String columnName, Column... children) {
        this.columnName = columnName;
        this.children.addAll(Arrays.asList(children));
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isParent() {
        return !children.isEmpty();
    }

    public List<Column> getChildren() {
        return children;
    }

    public IFormat<T> getFormat() {
        return format;
    }

    public void setFormat(IFormat<T> format) {
        this.format = format;
    }

    public MultiLineDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public void setDrawFormat(MultiLineDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat;
    }

    public boolean isReverseSort() {
        return reverseSort;
    }

    public void setReverseSort(boolean reverseSort) {
        this.reverseSort = reverseSort;
    }

    /** The value of this column's field in a row bean, null when absent. */
    @SuppressWarnings("unchecked")
    public T getData(Object row) {
        Object value = row;
        if (fieldName == null) return null;
        for (String name : fieldName.split("\\.")) {
            if (value == null) return null;
            value = readField(value, name);
        }
        return (T) value;
    }

    public String format(T value) {
        if (format != null) return format.format(value);
        return value == null ? "" : String.valueOf(value);
    }

    private static Object readField(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
