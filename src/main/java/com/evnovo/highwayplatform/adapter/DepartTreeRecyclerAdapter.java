/*
 * Renders a Node tree as checkable RecyclerView rows on top of TreeRecyclerAdapter. Each bind
 * wires the row's CheckBox to the inherited setChecked, then shows the node's stored checked
 * state, optional icon and name, so the node holds the checked state and the box only mirrors it.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.dc.common.widget.treelist.Node;
import com.evnovo.dc.common.widget.treelist.TreeRecyclerAdapter;
import com.evnovo.highwayplatform.R;

import java.util.List;

public class DepartTreeRecyclerAdapter extends TreeRecyclerAdapter {
    /**
     * Also hands the base class two icon resources for expanded and not-expanded nodes; the
     * shorter constructor passes none.
     */
    public DepartTreeRecyclerAdapter(RecyclerView recyclerView, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(recyclerView, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public DepartTreeRecyclerAdapter(RecyclerView recyclerView, Context context, List<Node> datas, int defaultExpandLevel) {
        super(recyclerView, context, datas, defaultExpandLevel);
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, int position) {
        final MyHoder viewHolder = (MyHoder) holder;

        viewHolder.cb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Runs after the click has already toggled the box, so isChecked holds the new
                // value that is passed on together with the node.
                setChecked(node, viewHolder.cb.isChecked());

            }
        });
        // CheckBox.setChecked does not fire the click listener set above, so restoring the node's
        // state here starts no setChecked call back into the tree.
        if (node.isChecked()) {
            viewHolder.cb.setChecked(true);
        } else {
            viewHolder.cb.setChecked(false);
        }
        // -1 marks a node without an icon; INVISIBLE keeps its space in the row.
        if (node.getIcon() == -1) {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
        }
        viewHolder.label.setText(node.getName());


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHoder(View.inflate(mContext, R.layout.list_item, null));
    }

    class MyHoder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;
        public CheckBox cb;

        public MyHoder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_select_tree);
            label = itemView.findViewById(R.id.id_treenode_label);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
