package com.evnovo.dc.common.widget.treelist;

/**
 * Receives the tapped node and its row position among the visible rows.
 */
public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
