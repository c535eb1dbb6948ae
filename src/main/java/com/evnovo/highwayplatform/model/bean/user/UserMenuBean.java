/*
 * Each menu entry keeps a name, an href and nested child entries of the same type, giving a tree
 * of any depth.
 */
package com.evnovo.highwayplatform.model.bean.user;

import java.util.ArrayList;
import java.util.List;

/** Menu permission of the user's role, with its sub-menus. */
public class UserMenuBean {
    private String name;
    private String href;

    private List<UserMenuBean> children;

    /**
     * A null children field yields a new, unstored empty list, so adding to the result has no
     * effect on the bean; use setChildren instead.
     */
    public List<UserMenuBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<UserMenuBean> children) {
        this.children = children;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHref() {
        return href == null ? "" : href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
