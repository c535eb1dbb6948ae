/*
 * Generic holder for a list of rows of any type T plus an int result code.
 */
package com.evnovo.highwayplatform.model.bean.scene;

import java.util.List;

/** Legacy answer: rows, or a result flag (1 yes). */
public class ModelBean<T> {
    private List<T> rows;
    /**
     * A primitive int, so it reads as 0 when the reply had no result.
     */
    private int result;

    public List<T> getRows() {
        // May return null when no rows were set.
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
