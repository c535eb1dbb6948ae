/*
 * Shows each case number as a single text row whose selected state follows the item's own flag.
 */
package com.evnovo.highwayplatform.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.CaseNumberBean;

import java.util.List;

public class DelCaseNumbersAdapter extends BaseQuickAdapter<CaseNumberBean, BaseViewHolder> {
    public DelCaseNumbersAdapter(List<CaseNumberBean> data) {
        super(R.layout.case_number_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseNumberBean item) {
        TextView tv = helper.getView(R.id.tv_titleContent);

        // Set on every bind so a recycled row never keeps a previous item's selected look; any
        // selector on the view reads this state.
        tv.setSelected(item.isSelected());

        tv.setText(item.getCaseNumber());
    }
}
