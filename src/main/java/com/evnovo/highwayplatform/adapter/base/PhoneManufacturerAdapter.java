/*
 * Lists phone manufacturer entries by name in a one-text-field row; the adapter is built without
 * data, so entries are supplied after construction.
 */
package com.evnovo.highwayplatform.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.PhoneTypeBean;

public class PhoneManufacturerAdapter extends BaseQuickAdapter<PhoneTypeBean, BaseViewHolder> {

    public PhoneManufacturerAdapter() {
        super(R.layout.phone_item_m, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhoneTypeBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
