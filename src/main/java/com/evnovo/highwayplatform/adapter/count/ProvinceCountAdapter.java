/*
 * Shows overweight-vehicle statistics as item_pro_count cards. Unlike the other count adapters,
 * the title and caption come from the row position rather than from the item: position 0 gets the
 * overload-rate label, position 1 gets the hundred-ton label, and every later position gets the
 * overload-100% label. The data list therefore has to be supplied in that order.
 */
package com.evnovo.highwayplatform.adapter.count;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.count.ProvinceCountBean;

public class ProvinceCountAdapter extends BaseQuickAdapter<ProvinceCountBean, BaseViewHolder> {

    public ProvinceCountAdapter() {
        super(R.layout.item_pro_count, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceCountBean item) {
        switch (helper.getAdapterPosition()){
            case 0:
                helper.setText(R.id.tv_title,"超限率");
                helper.setText(R.id.tv_number_tit,"超限数(辆次)");
                break;
            case 1:
                helper.setText(R.id.tv_title,"百吨王");
                helper.setText(R.id.tv_number_tit,"百吨王(辆次)");
                break;
            default:
                helper.setText(R.id.tv_title,"超限100%");
                helper.setText(R.id.tv_number_tit,"超限100%(辆次)");
                break;
        }

        helper.setText(R.id.tv_compare_tit,"较上月");
        helper.setText(R.id.tv_number,""+item.getNumber());
        // The change is signed as in the other count cards. A negative value is printed unchanged
        // in green, while zero or a positive value gets a plus prefix and light red.
        if (item.getLastRate()<0){
            helper.setText(R.id.tv_compare,item.getLastRate()+"%");
            helper.setTextColorRes(R.id.tv_compare, R.color.textGreen);
        }else {
            helper.setText(R.id.tv_compare,"+"+item.getLastRate()+"%");
            helper.setTextColorRes(R.id.tv_compare, R.color.textRed_light);
        }
    }
}
