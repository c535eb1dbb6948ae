/*
 * Shows case statistics as item_pro_count cards. The item's type constant picks the title and
 * caption, and only the closing-rate type adds a percent sign to the number. Every card also shows
 * the change against last month, colored by its sign.
 */
package com.evnovo.highwayplatform.adapter.count;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.count.CaseStateBean;

public class CaseStateAdapter extends BaseQuickAdapter<CaseStateBean, BaseViewHolder> {

    public CaseStateAdapter() {
        super(R.layout.item_pro_count);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseStateBean item) {
        // Only the four type constants set the title, caption and number; any other type leaves
        // those views as they were.
        if (item.getType()==CaseStateBean.CASE_NUMBER){
            helper.setText(R.id.tv_title,"案件总数");
            helper.setText(R.id.tv_number_tit,"案件总数");
            helper.setText(R.id.tv_number,""+item.getNumber());
        }else if (item.getType()==CaseStateBean.CLOSE_CASE){
            helper.setText(R.id.tv_title,"待销案");
            helper.setText(R.id.tv_number_tit,"待销案");
            helper.setText(R.id.tv_number,""+item.getNumber());
        }else if (item.getType()==CaseStateBean.CASE_BEEN){
            helper.setText(R.id.tv_title,"已结案");
            helper.setText(R.id.tv_number_tit,"已结案");
            helper.setText(R.id.tv_number,""+item.getNumber());
        }else if (item.getType()==CaseStateBean.LEVEL){
            helper.setText(R.id.tv_title,"结案率");
            helper.setText(R.id.tv_number_tit,"结案率");
            helper.setText(R.id.tv_number,""+item.getNumber()+"%");
        }
        helper.setText(R.id.tv_compare_tit,"较上月");

        // A negative change is printed with its own minus sign in green. Zero or a positive change
        // gets a plus prefix in light red, so 0 shows as +0%.
        if (item.getLastRate()<0){
            helper.setText(R.id.tv_compare,item.getLastRate()+"%");
            helper.setTextColorRes(R.id.tv_compare, R.color.textGreen);
        }else {
            helper.setText(R.id.tv_compare,"+"+item.getLastRate()+"%");
            helper.setTextColorRes(R.id.tv_compare, R.color.textRed_light);
        }
    }
}
