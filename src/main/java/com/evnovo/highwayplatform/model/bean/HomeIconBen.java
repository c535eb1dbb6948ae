/*
 * Describes one entry of a multi-type list: a name, a resource id, a user role, a selection flag
 * and an item type. Implementing MultiItemEntity lets a BaseRecyclerViewAdapterHelper multi-type
 * adapter call getItemType to choose the layout for each entry.
 */
package com.evnovo.highwayplatform.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeIconBen implements MultiItemEntity {
    /**
     * These three constants are values meant for itemType; any other int passed to the constructor
     * or to setItemType is stored without a check.
     */
    public final static int TYPE_TITLE   = 1;
    public final static int TYPE_CONTENT = 2;
    public final static int TYPE_IMG = 3;

    private int itemType;

    private String name;
    private int resId ;
    private int userRole ;
    /**
     * The constructor does not set this flag, so it starts false.
     */
    private boolean isSelect ;

    public HomeIconBen(int itemType, String name, int resId, int userRole) {
        this.itemType = itemType;
        this.name = name;
        this.resId = resId;
        this.userRole = userRole;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    @Override
    public int getItemType() {
        return itemType;
    }



}
