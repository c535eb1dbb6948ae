/*
 * Draws case entries into item_case_punish rows for the case-handling list, with load-more paging.
 * Clicks on the two buttons go to the adapter's child click listener, where the caller decides
 * what each one does. The convert method only sets texts, including a status line with a fallback
 * and a button label that depends on the case node.
 */
package com.evnovo.highwayplatform.adapter.cases;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;

/**
 * @description 案件处理
 */
public class CaseIsDealtWithAdapter extends BaseQuickAdapter<CaseInfoBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public CaseIsDealtWithAdapter(Context context) {
        super(R.layout.item_case_punish, null);
        mContext = context;
        addChildClickViewIds(R.id.btn_book, R.id.btn_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, CaseInfoBean data) {
        TextView tvCar = holder.getView(R.id.tv_carNumber);
        tvCar.setText(data.getCarInfo());
        holder.setText(R.id.tv_nodeName, data.getNodeName());
        holder.setText(R.id.tv_caseNumber, data.getCaseNumber());
        holder.setText(R.id.tv_partyInfo, "当事人：" + data.getPartyInfo());
        holder.setText(R.id.tv_driverInfo, "驾驶人：" + data.getDriverInfo());
        // When the bean carries no status name, StringUtils.getStatusName turns the numeric status
        // into text. A non-blank name from the bean always wins.
        if (StringUtils.isBlank(data.getStatusName())) {
            holder.setText(R.id.tv_statusName, "状态：" + StringUtils.getStatusName(data.getStatus()));
        } else {
            holder.setText(R.id.tv_statusName, "状态：" + data.getStatusName());
        }

        holder.setText(R.id.tv_time, data.getOccurTime());

        // The constant sits on the left of equals, so a null node name takes the else branch and
        // shows the handle label. Only the closed-case node shows the view label.
        if("案件结案".equals(data.getNodeName())){
            holder.setText(R.id.btn_del, "查看");
        }else {
            holder.setText(R.id.btn_del, "处理");
        }
    }
}
