/*
 * Binds joint-enforcement over-run entries to list rows, showing plate, capture time, over-run
 * rate, axles and weights. Unless the adapter was built to hide it, the integer handling result is
 * mapped to one of three string resources.
 */
package com.evnovo.highwayplatform.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.TeamWorkListItemBean;

import java.util.ArrayList;

public class OverRunTeamWorkAdapter extends BaseQuickAdapter<TeamWorkListItemBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * This flag is fixed at construction, and when it is true the result column stays empty for
     * every row.
     */
    private boolean isHide;
    public OverRunTeamWorkAdapter(boolean hideResult) {
        super(R.layout.teamwork_item, new ArrayList<>());
        isHide = hideResult;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeamWorkListItemBean overRunRecord) {
        holder.setText(R.id.tv_carNumber,overRunRecord.getCarNo());
        holder.setText(R.id.tv_time,overRunRecord.getCaptureTime());
        holder.setText(R.id.tv_overRun,overRunRecord.getOverRate());
        // Appending an empty string turns the axle count into text before it is set.
        holder.setText(R.id.tv_axis,overRunRecord.getAxleNum() +"");
        holder.setText(R.id.tv_totalWeight,overRunRecord.getTotalWeight()+"吨");
        holder.setText(R.id.tv_overweight,overRunRecord.getOverWeight()+"吨");

        TextView tv_carNumber= holder.getView(R.id.tv_carNumber);
        // Every plate gets the yellow background drawable, whatever the record holds.
        tv_carNumber.setBackgroundResource(R.drawable.car_yellow);

        TextView tv_resultType= holder.getView(R.id.tv_carSpeed);//状态
        if (isHide){
            tv_resultType.setText("");
        }else {
            //根据处理结果展示：-1、0、1
            int tipStatus = overRunRecord.getIllegalResult();
            // -1 maps to wait_del, 0 to no_del and 1 to need_del, and any other value sets no text
            // in this branch.
            switch (tipStatus){
                case -1:
                    tv_resultType.setText(R.string.wait_del);
                    break;
                case 0:
                    tv_resultType.setText(R.string.no_del);
                    break;
                case 1:
                    tv_resultType.setText(R.string.need_del);
                    break;
                default:
                    break;
            }
        }
    }
}
