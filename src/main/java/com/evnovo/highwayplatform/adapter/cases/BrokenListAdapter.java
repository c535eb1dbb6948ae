/*
 * Binds vehicle entries into item_borken_list rows and supports load-more paging through
 * LoadMoreModule. Each bind fills the plate text, a plate-colour icon, a two-state label and three
 * dates formatted as yyyy-MM-dd.
 */
package com.evnovo.highwayplatform.adapter.cases;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.broken.BrokenItemBean;

public class BrokenListAdapter extends BaseQuickAdapter<BrokenItemBean, BaseViewHolder> implements LoadMoreModule {
    public BrokenListAdapter() {
        super(R.layout.item_borken_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrokenItemBean data) {
        TextView tvCar = holder.getView(R.id.tv_carNumber);
        tvCar.setText(data.getCarNumber());
        // The icon comes from StringUtils.getCarNoColor applied to the item's license colour, so
        // each row's icon follows its own colour value.
        ImageLoaderUtil.loadImage(getContext(), StringUtils.getCarNoColor(data.getLicenseColor()),holder.getView(R.id.iv_carColor));
        // A blackTmp of 0 shows the pending-publication label; any other value, including a
        // negative one, shows the published label.
        if (data.getBlackTmp()==0){
            holder.setText(R.id.tv_nodeName,"待公示");
        }else {
            holder.setText(R.id.tv_nodeName,"已公示");
        }
        holder.setText(R.id.tv_enterTime, TimeUtils.StringFormat(data.getBlackBeginTime(),"yyyy-MM-dd"));
        holder.setText(R.id.tv_area,"失信名单区域："+ StringUtils.getAreaCode(data.getAreaCode()));
        holder.setText(R.id.tv_siteName,"公示开始时间："+TimeUtils.StringFormat(data.getPublicStartTime(),"yyyy-MM-dd"));
    }
}
