/*
 * Shows site online-status statistics as item_pro_count cards. The item's type constant picks one
 * of four titles: total sites, online count, repair count or online rate. Only the rate card gets
 * a percent suffix on its number. Each card then shows last month's change, with green for a
 * decrease and light red for no change or an increase.
 */
package com.evnovo.highwayplatform.adapter.count;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.count.SiteOnLineStateBean;

public class SiteOnLineStateAdapter extends BaseQuickAdapter<SiteOnLineStateBean, BaseViewHolder> {

    public SiteOnLineStateAdapter() {
        super(R.layout.item_pro_count, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteOnLineStateBean item) {
        // Any type outside the four constants sets none of the title, caption or number views, so
        // those views keep whatever they held before.
        if (item.getType()==SiteOnLineStateBean.STATE_COUNT){
            helper.setText(R.id.tv_title,"站点总数");
            helper.setText(R.id.tv_number_tit,"站点总数");
            helper.setText(R.id.tv_number,""+item.getNumber());
        }else if (item.getType()==SiteOnLineStateBean.ONLINE_NUMBER){
            helper.setText(R.id.tv_title,"在线数量");
            helper.setText(R.id.tv_number_tit,"在线数量");
            helper.setText(R.id.tv_number,""+item.getNumber());
        }else if (item.getType()==SiteOnLineStateBean.REPAIR_NUMBER){
            helper.setText(R.id.tv_title,"报修数量");
            helper.setText(R.id.tv_number_tit,"报修数量");
            helper.setText(R.id.tv_number,""+item.getNumber());
        }else if (item.getType()==SiteOnLineStateBean.ONLINE_RATE){
            helper.setText(R.id.tv_title,"在线率");
            helper.setText(R.id.tv_number_tit,"在线率");
            helper.setText(R.id.tv_number,""+item.getNumber()+"%");
        }
        helper.setText(R.id.tv_compare_tit,"较上月");

        // A negative change already carries its minus sign, so it is printed unchanged. Zero or a
        // positive change is prefixed with a plus, so 0 shows as +0%.
        if (item.getLastRate()<0){
            helper.setText(R.id.tv_compare,item.getLastRate()+"%");
            helper.setTextColorRes(R.id.tv_compare, R.color.textGreen);
        }else {
            helper.setText(R.id.tv_compare,"+"+item.getLastRate()+"%");
            helper.setTextColorRes(R.id.tv_compare, R.color.textRed_light);
        }
    }
}
