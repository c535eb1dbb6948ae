/*
 * Renders each DealVOListBean as a drop-down row that shows its link name, with the bean's check
 * flag copied onto both the title's selected state and the checkbox.
 */
package com.evnovo.highwayplatform.adapter.road;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.road.DealVOListBean;

public class ReportNextLinkAdapter extends BaseQuickAdapter<DealVOListBean, BaseViewHolder> {

    public ReportNextLinkAdapter() {
        super(R.layout.item_station_drop_down,null);

    }

    @Override
    protected void convert(BaseViewHolder holder, DealVOListBean linkVOListBean) {
        CheckBox ckBoxSelect = holder.getView(R.id.ckBoxSelect);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        tvTitle.setText(linkVOListBean.getLinkName());
        tvTitle.setSelected(linkVOListBean.isCheck());
        ckBoxSelect.setChecked(linkVOListBean.isCheck());
    }

}
