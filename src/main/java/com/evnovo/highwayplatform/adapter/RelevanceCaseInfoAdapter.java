/*
 * Lists the events linked to a case, one row per CarDetailsBean, copying its time, node id,
 * description, driver name, vehicle number and status straight into text views.
 */
package com.evnovo.highwayplatform.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.CarDetailsBean;

import java.util.ArrayList;

public class RelevanceCaseInfoAdapter extends BaseQuickAdapter<CarDetailsBean, BaseViewHolder> {
    public RelevanceCaseInfoAdapter() {
        // The adapter starts with an empty list, and rows are filled later.
        super(R.layout.relevance_info_item, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,CarDetailsBean baseResponse) {

        holder.setText(R.id.tv_item_time,baseResponse.getOccrTime());
        holder.setText(R.id.tv_item_stage,baseResponse.getNodeid());
        holder.setText(R.id.tv_item_content,baseResponse.getOccrDescribe());
        holder.setText(R.id.tv_item_Name,baseResponse.getDriverName());
        holder.setText(R.id.tv_item_number,baseResponse.getCarNumber());
        // The status is set as the bean returns it, with no label lookup.
        holder.setText(R.id.tv_item_state,baseResponse.getStatus());
    }
}
