/*
 * Binds each large-permit query result to one row of a load-more list. It fills plate, trailer
 * plate, weights, size, area, declaration number and validity period from the bean, and colours a
 * status badge by its validity flag.
 */
package com.evnovo.highwayplatform.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.search.LargePermitQueryBean;

public class LargePermitQueryAdapter extends BaseQuickAdapter<LargePermitQueryBean, BaseViewHolder> implements LoadMoreModule {

    public LargePermitQueryAdapter() {
        super(R.layout.item_large_permit_query, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LargePermitQueryBean bean) {

        // A 、 is appended to the plate, so a plate X shows as X、 ahead of the trailer plate text
        // set next.
        holder.setText(R.id.car_license_plate, bean.getCarLicensePlate() + "、");//车牌
        holder.setText(R.id.trailer_plate, bean.getTrailerPlate());//挂车车牌
        holder.setText(R.id.car_weight, bean.getCarWeight());//车重
        holder.setText(R.id.goods_weight,bean.getGoodsWeight());//货重
        holder.setText(R.id.car_size, bean.getCarSize());//尺寸
        holder.setText(R.id.administrative_division_of_acceptance, bean.getArea());//行政区划
        holder.setText(R.id.declare_no, "申报号：" + bean.getDeclareNo());//申报号
        holder.setText(R.id.large_permit_time, "有效期：" + bean.getPermitTime());//有效期

        TextView car_state = holder.getView(R.id.car_state);//有效
        TextView tv_weight = holder.getView(R.id.cw);//车重
        TextView tv_goodweight = holder.getView(R.id.gw);//货重
        TextView tv_size = holder.getView(R.id.cz);//尺寸
        TextView tv_acceptance = holder.getView(R.id.ad);//受理行政区划

        // The caption labels are fixed text written on every bind, not values read from the bean.
        tv_weight.setText("车辆自重");
        tv_goodweight.setText("货物总重");
        tv_size.setText("尺寸");
        tv_acceptance.setText("受理行政区划");

        // A true flag shows 有效 on a blue_700 background and false shows 无效 on red_700. Both
        // branches set the text and the colour, so a reused row never keeps the other state.
        if (bean.isCarState()){//有效
            car_state.setText("有效");
            car_state.setBackgroundResource(R.color.blue_700);
        }else {
            car_state.setText("无效");
            car_state.setBackgroundResource(R.color.red_700);
        }
    }
}
