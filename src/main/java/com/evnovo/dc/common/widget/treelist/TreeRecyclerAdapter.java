package com.evnovo.dc.common.widget.treelist;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a tree given as a flat Node list linked by id/pId. Rows show the
 * visible nodes in depth-first order, indented by level; tapping a parent row expands or
 * collapses it. Nodes up to defaultExpandLevel start expanded.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected RecyclerView mTree;
    /** Visible nodes, one per row. */
    protected List<Node> mNodes = new ArrayList<>();
    /** All nodes in depth-first order. */
    protected List<Node> mAllNodes = new ArrayList<>();
    private final int iconExpand;
    private final int iconNoExpand;
    private final int indent;

    /**
     * @param iconExpand   icon of a collapsed parent (tap to expand)
     * @param iconNoExpand icon of an expanded parent
     */
    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        this.indent = (int) (20 * context.getResources().getDisplayMetrics().density);
        setNodes(datas, defaultExpandLevel);
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        View item = holder.itemView;
        item.setPadding(node.getLevel() * indent, item.getPaddingTop(), item.getPaddingRight(), item.getPaddingBottom());
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) expandOrCollapse(pos);
            }
        });
        onBindViewHolder(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    /**
     * Replaces the whole tree.
     */
    public void addDataAll(List<Node> datas, int defaultExpandLevel) {
        setNodes(datas, defaultExpandLevel);
        notifyDataSetChanged();
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    /**
     * Toggles the parent at a visible position; a leaf is left alone.
     */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (node.isLeaf()) return;
        node.setExpand(!node.isExpand());
        updateIcon(node);
        refreshVisible();
        notifyDataSetChanged();
    }

    /**
     * Checks or unchecks a node with all its descendants; each ancestor is then checked exactly
     * when all its children are.
     */
    public void setChecked(Node node, boolean checked) {
        checkDown(node, checked);
        for (Node p = node.getParent(); p != null; p = p.getParent()) {
            boolean all = true;
            for (Object child : p.getChildren()) {
                all &= ((Node) child).isChecked();
            }
            p.setChecked(all);
        }
        notifyDataSetChanged();
    }

    private void checkDown(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) {
            checkDown((Node) child, checked);
        }
    }

    private void setNodes(List<Node> datas, int defaultExpandLevel) {
        List<Node> nodes = datas == null ? new ArrayList<Node>() : new ArrayList<>(datas);
        for (Node n : nodes) {
            n.setParent(null);
            n.getChildren().clear();
        }
        for (Node n : nodes) {
            for (Node m : nodes) {
                if (m != n && m.getpId() != null && m.getpId().equals(n.getId())) {
                    n.getChildren().add(m);
                    m.setParent(n);
                }
            }
        }
        mAllNodes = new ArrayList<>();
        for (Node n : nodes) {
            if (n.isRoot()) addTree(n, 0, defaultExpandLevel);
        }
        refreshVisible();
    }

    private void addTree(Node node, int level, int defaultExpandLevel) {
        if (mAllNodes.contains(node)) return;
        mAllNodes.add(node);
        node.setLevel(level);
        node.setExpand(level < defaultExpandLevel);
        updateIcon(node);
        for (Object child : node.getChildren()) {
            addTree((Node) child, level + 1, defaultExpandLevel);
        }
    }

    private void updateIcon(Node node) {
        node.setIcon(node.isLeaf() ? -1 : node.isExpand() ? iconNoExpand : iconExpand);
    }

    private void refreshVisible() {
        mNodes = new ArrayList<>();
        for (Node n : mAllNodes) {
            if (n.isVisible()) mNodes.add(n);
        }
    }
}
