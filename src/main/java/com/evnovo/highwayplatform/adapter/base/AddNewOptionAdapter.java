/*
 * Shows OptionBean entries as item_add_new_option rows whose only bound value is the content text;
 * the adapter starts empty and is filled through the base adapter's data methods.
 */
package com.evnovo.highwayplatform.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.OptionBean;

public class AddNewOptionAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {

    public AddNewOptionAdapter() {
        super(R.layout.item_add_new_option, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OptionBean item) {
        baseViewHolder.setText(R.id.tv_content, item.getContent());
    }
}
