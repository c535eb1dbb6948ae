/*
 * Fills item_car_weight rows for weighing records and supports load-more paging. The context given
 * to the constructor is kept for image loading. Each bind sets the plate text, a plate icon,
 * station id, weighing time, total weight, cargo and upload station.
 */
package com.evnovo.highwayplatform.adapter.cases;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.model.bean.casecar.CarWeightItemBean;

public class CarWeightListAdapter extends BaseQuickAdapter<CarWeightItemBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public CarWeightListAdapter(Context context) {
        super(R.layout.item_car_weight, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarWeightItemBean data) {
        TextView tvCar = holder.getView(R.id.tv_carNumber);
        tvCar.setText(data.getCarNumber());
        // Every row gets the same plate drawable, whatever the vehicle's plate colour.
        ImageLoaderUtil.loadImage(mContext, R.drawable.ico_chepai_y,holder.getView(R.id.iv_carColor));
        holder.setText(R.id.tv_nodeName,data.getWdsId());
        holder.setText(R.id.tv_enterTime,"称重时间："+data.getGrossTime());
        // Only a positive total weight is printed. Zero or a negative value leaves just the label,
        // so a weight of 0 never appears.
        if(data.getTotalWeight()>0){
            holder.setText(R.id.tv_weight,"总重："+data.getTotalWeight());
        }else {
            holder.setText(R.id.tv_weight,"总重：");
        }

        holder.setText(R.id.tv_goods,"运输货物："+data.getMaterialName());
        holder.setText(R.id.tv_siteName,data.getUpLoadStationName());
    }
}
