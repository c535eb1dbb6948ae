/*
 * Lists punishment approval steps. It maps each progress node to a title and fills the approver,
 * time and result.
 */
package com.evnovo.highwayplatform.adapter.overun;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.frags.overrun.PunishApproveBean;

public class PunishApproveListAdapter extends BaseQuickAdapter<PunishApproveBean, BaseViewHolder> {

    public PunishApproveListAdapter() {
        // Uses the same row layout as the audit list, so the field titles are set again in
        // convert.
        super(R.layout.item_approvel, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunishApproveBean item) {
        helper.setText(R.id.tv_title, StringUtils.getPunishNodeName(item.getProgressNode()));
        helper.setText(R.id.tv_person, item.getPersonelName());
        // These calls replace the layout's default titles with approval wording.
        helper.setText(R.id.tv_person_title, "审批人：");
        helper.setText(R.id.tv_time_title, "审批时间：");
        helper.setText(R.id.tv_time, item.getDealTime());
        helper.setText(R.id.tv_option_title, "审批结果：");
        helper.setText(R.id.tv_option, item.getDealDesc());
    }
}
