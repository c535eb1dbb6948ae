/*
 * Groups a named category with its CategoryData entries; the name getter maps null to an empty
 * string, but getChildren returns the list as stored, which may be null.
 */
package com.evnovo.highwayplatform.model.bean.common;

import com.evnovo.highwayplatform.db.CategoryData;
import java.util.List;

/** Dictionary category with its entries. */
public class AllParam {
    private String name;
    private List<CategoryData> children;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CategoryData> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryData> children) {
        this.children = children;
    }
}
