package com.evnovo.dc.common.widget.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree list: its id, its parent's id (pId) and a label, plus an optional payload
 * (bean). The adapter links nodes into a tree by id/pId and sets level, expansion and icon.
 * Parent and children are links, not data, and are not serialized.
 *
 * @param <T> the id type
 * @param <B> the payload type
 */
public class Node<T, B> {

    private T id;
    private T pId;
    private String name;
    private int level;
    private boolean isExpand = false;
    private int icon = -1;
    private boolean isChecked = false;
    private transient Node parent;
    private transient List<Node> children;
    public B bean;

    public Node(T id, T pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public Node(T id, T pId, String name, B bean) {
        this(id, pId, name);
        this.bean = bean;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpand() {
        return isExpand;
    }

    void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * The expand/collapse icon resource; -1 for a leaf or when the adapter has no icons.
     */
    public int getIcon() {
        return icon;
    }

    void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        if (children == null) children = new ArrayList<>();
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return getChildren().isEmpty();
    }

    /**
     * Shown when every ancestor is expanded.
     */
    boolean isVisible() {
        return parent == null || (parent.isExpand() && parent.isVisible());
    }
}
