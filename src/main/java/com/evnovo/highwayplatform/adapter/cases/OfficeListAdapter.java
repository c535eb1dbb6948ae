/*
 * Lists documents in office_item rows with the document name, the node name and make time joined
 * by " | ", and a fixed document icon. The adapter keeps no selection of its own. The row
 * container's selected state and the check box both mirror each bean's isSelect, so toggling means
 * changing the bean and refreshing that row.
 */
package com.evnovo.highwayplatform.adapter.cases;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.model.bean.casev.OfficeItemBean;

public class OfficeListAdapter extends BaseQuickAdapter<OfficeItemBean, BaseViewHolder>  {

    public OfficeListAdapter() {
        super(R.layout.office_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficeItemBean bean) {
        CheckBox checkBox = holder.getView(R.id.ck_Select);
        TextView tvTitle = holder.getView(R.id.tv_name);
        tvTitle.setText(bean.getDocName());
        ConstraintLayout layout = holder.getView(R.id.constraintLayout);
        holder.setText(R.id.tv_phone, bean.getNodeName() + " | " + bean.getMaketime());
        ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_lb_ws,holder.getView(R.id.iv_mark));
        layout.setSelected(bean.isSelect());
        checkBox.setChecked(bean.isSelect());
    }
}
