/*
 * Shows RuleBean items as rows of the item_inspect_drop_down layout, displaying only the rule name
 * and keeping the row's checkbox hidden.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.waring.RuleBean;

public class InspectRuleListAdapter extends BaseQuickAdapter<RuleBean, BaseViewHolder> {
    public InspectRuleListAdapter(Context context) {
        // Starts with null data, which the base adapter treats as an empty list until items are
        // set.
        super(R.layout.item_inspect_drop_down, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuleBean item) {
        CheckBox ckBoxSelect = helper.getView(R.id.ckBoxSelect);
        // Hidden on every bind, since row holders are reused and the layout's checkbox is not used
        // by this list.
        ckBoxSelect.setVisibility(View.GONE);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getName());
    }
}
