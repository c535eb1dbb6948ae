/*
 * Draws a department tree of Node objects on top of TreeRecyclerAdapter, which receives the tree,
 * the default expand level and, in the longer constructor, the expand and collapse icons. This
 * subclass inflates list_item rows and binds each node's checkbox, icon and name. Tapping a
 * checkbox passes its new state to the base class's setChecked for that node.
 */
package com.evnovo.highwayplatform.adapter.base;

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
    public DepartTreeRecyclerAdapter(RecyclerView mTree, Context mContext, List<Node> datas, int defaultExpandLevel, int expandIcon, int collapseIcon) {
        super(mTree, mContext, datas, defaultExpandLevel, expandIcon, collapseIcon);
    }

    public DepartTreeRecyclerAdapter(RecyclerView mTree, Context mContext, List<Node> datas, int defaultExpandLevel) {
        super(mTree, mContext, datas, defaultExpandLevel);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        final MyHoder viewHolder = (MyHoder) holder;
        // This is a click listener rather than a checked-change listener, so the setChecked calls
        // below that restore the node's state do not call back into the model. Each bind replaces
        // the listener, so it always acts on the node now shown.
        viewHolder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked(node, viewHolder.cb.isChecked());
            }
        });

        if (node.isChecked()) {
            viewHolder.cb.setChecked(true);
        } else {
            viewHolder.cb.setChecked(false);
        }
        // An icon value of -1 means none; INVISIBLE keeps the icon's space so labels stay aligned.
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
        public CheckBox cb;
        public TextView label;
        public ImageView icon;

        public MyHoder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_select_tree);
            label = itemView.findViewById(R.id.id_treenode_label);
            icon = itemView.findViewById(R.id.icon);
        }
    }

}
