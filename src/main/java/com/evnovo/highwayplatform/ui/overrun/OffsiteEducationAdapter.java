/*
 * Renders each OffsiteEducationBean as one row of item_offsite_education. convert copies the time,
 * name, phone and content from the bean and turns the numeric status into a display name through
 * JsonStatusCode. The list starts with null data and is filled later by the owning fragment.
 */
package com.evnovo.highwayplatform.ui.overrun;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.model.bean.overrun.OffsiteEducationBean;

public class OffsiteEducationAdapter extends BaseQuickAdapter<OffsiteEducationBean, BaseViewHolder> {
    public OffsiteEducationAdapter() {
        super(R.layout.item_offsite_education, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, OffsiteEducationBean item) {
        // The title is fixed text meaning SMS education and is the same for every row.
        holder.setText(R.id.tv_title, "短信教育");
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_person, item.getName());
        holder.setText(R.id.tv_phone, item.getPhone());
        holder.setText(R.id.tv_status, JsonStatusCode.INSTANCE.getMessageSendStatusName(item.getStatus()));
        holder.setText(R.id.tv_content, item.getContent());
    }
}
