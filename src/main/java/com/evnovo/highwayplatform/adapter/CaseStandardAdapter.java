/*
 * Drop-down rows of case standards, showing each breach degree with a check box and a title that
 * both mirror the bean's select flag.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.CaseStandardBean;

public class CaseStandardAdapter extends BaseQuickAdapter<CaseStandardBean, BaseViewHolder> {

    private Context context;


    public CaseStandardAdapter(Context context) {
        super(R.layout.item_station_drop_down, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseStandardBean item) {
        CheckBox ckBoxSelect = helper.getView(R.id.ckBoxSelect);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getBreachdergee());
        // The title's selected state follows the same flag as the check box, so selector styling
        // matches it. Nothing here changes the bean, so a selection must be set on the item and
        // then rebound.
        tvTitle.setSelected(item.isSelect());
        ckBoxSelect.setChecked(item.isSelect());

    }

}
