/*
 * Renders a Node tree as RecyclerView rows on top of the shared TreeRecyclerAdapter, binding each
 * row's optional icon, its name and a branch-or-leaf image. A tap on a row either goes to the
 * inherited expandOrCollapse for that position or is passed to the listener set through
 * setOnDeptClickListener, and selectParent decides which of the two a non-leaf row gets.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnovo.dc.common.widget.treelist.Node;
import com.evnovo.dc.common.widget.treelist.OnTreeNodeClickListener;
import com.evnovo.dc.common.widget.treelist.TreeRecyclerAdapter;
import com.evnovo.highwayplatform.R;

import java.util.List;

public class ContactTreeAdapter extends TreeRecyclerAdapter {

    /**
     * Optional; while it is null, taps that would be reported to it do nothing.
     */
    private OnTreeNodeClickListener mClickListener;
    public void setOnDeptClickListener(OnTreeNodeClickListener mTreeListen){
        this.mClickListener = mTreeListen;
    }
    /**
     * When true, non-leaf rows are reported to the listener like leaves instead of being expanded
     * or collapsed; only the longer constructor can set it.
     */
    private boolean selectParent = false;
    public ContactTreeAdapter(RecyclerView mTree,
                              Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree,context, datas, defaultExpandLevel);
    }

    public ContactTreeAdapter(RecyclerView mTree,
                              Context context, boolean selectParent, List<Node> datas,
                              int defaultExpandLevel, int leftPadding, int rightPadding) {
        super(mTree,context, datas, defaultExpandLevel, leftPadding,
                rightPadding);
        this.selectParent = selectParent;
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, int position) {
        final MyHoder viewHolder = (MyHoder) holder;
        // An icon of -1 means the node has none; INVISIBLE rather than GONE keeps the icon's space
        // so the row layout does not shift.
        if (node.getIcon() == -1) {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
        }

        viewHolder.label.setText(node.getName());

        // Non-leaf nodes get the parent image and leaves the plain one, loaded through Glide on
        // every bind so recycled rows never keep the wrong image.
        if (!node.isLeaf()) {
            Glide.with(mContext).load(R.drawable.icon_dept_parent).into(viewHolder.ivDept);
        } else {
            Glide.with(mContext).load(R.drawable.icon_dept).into(viewHolder.ivDept);
        }
        viewHolder.item_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with selectParent false, tapping a branch row goes to expandOrCollapse
                // and never reaches the listener; with it true, or on a leaf, the listener gets
                // mNodes.get(position) and the position captured at bind time.
                if (!selectParent && !node.isLeaf()) {
                    expandOrCollapse(position);
                } else {
                    if (mClickListener != null) {
                        mClickListener.onClick(mNodes.get(position), position);
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHoder(View.inflate(mContext, R.layout.contact_item, null));
    }

    /**
     * Looks up the tap target, name text, branch-or-leaf image and icon once, so each bind reuses
     * the references.
     */
    class MyHoder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView ivDept,icon;
        public RelativeLayout item_click;

        public MyHoder(View itemView) {
            super(itemView);
            item_click = itemView.findViewById(R.id.item_click);
            label = itemView.findViewById(R.id.tv_name);
            ivDept = itemView.findViewById(R.id.iv_dept);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
