/*
 * Lists cases by case number so the user can choose which to delete, reusing the
 * item_station_drop_down row layout. The check box and the title's selected state both follow each
 * bean's isSelect flag. Callers change a selection by updating the bean and rebinding that row.
 */
package com.evnovo.highwayplatform.adapter.cases;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;

//删除案件选择
public class DelCaseNumberAdapter extends BaseQuickAdapter<CaseInfoBean, BaseViewHolder> {

    public DelCaseNumberAdapter() {
        super(R.layout.item_station_drop_down, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseInfoBean data) {
        CheckBox imageView = helper.getView(R.id.ckBoxSelect);
        TextView textView = helper.getView(R.id.tvTitle);
        textView.setText(data.getCaseNumber());
        textView.setSelected(data.isSelect());
        imageView.setChecked(data.isSelect());
    }
}
