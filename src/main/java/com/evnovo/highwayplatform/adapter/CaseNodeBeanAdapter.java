/*
 * Shows each CaseNodeBean as a row with its power name and count, starting from an empty list.
 */
package com.evnovo.highwayplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.CaseNodeBean;

import java.util.ArrayList;

public class CaseNodeBeanAdapter extends BaseQuickAdapter<CaseNodeBean, BaseViewHolder> {


    public CaseNodeBeanAdapter() {
        super(R.layout.case_node_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CaseNodeBean temp) {
        baseViewHolder.setText(R.id.item_tv_powerName, temp.getPowerName());
        // Appending the empty string turns the numeric sum into text for the String form of
        // setText.
        baseViewHolder.setText(R.id.item_tv_num, temp.getSum()+"");
    }

}
