/*
 * Shows audit history rows, turning each status code into a title through the menu type given at
 * construction. A "复审通过" row with blank content gets that phrase as its opinion text.
 */
package com.evnovo.highwayplatform.adapter.overun;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.overrun.ApproveBean;

public class ApproveListAdapter extends BaseQuickAdapter<ApproveBean, BaseViewHolder> {
    /**
     * Holds the status name that convert compares against, not a logging tag.
     */
    private static final String TAG = "复审通过";
    /**
     * getAuditName receives this with each status code, so the same code can give a different
     * title under another menu type.
     */
    private final OverRunMenuType overRunMenuType;

    public ApproveListAdapter(OverRunMenuType overRunMenuType) {
        super(R.layout.item_approvel, null);
        this.overRunMenuType = overRunMenuType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveBean item) {
        // The resolved name fills the title and is reused by the check below.
        String statusName = JsonStatusCode.INSTANCE.getAuditName(overRunMenuType, item.getStatus());
        helper.setText(R.id.tv_title, statusName);
        helper.setText(R.id.tv_time, item.getAuditTime());
        helper.setText(R.id.tv_person, item.getAuditor());
        // 复审通过且审批意见为空时，显示"复审通过"
        if (TAG.equals(statusName) && StringUtils.isBlank(item.getContent())) {
            helper.setText(R.id.tv_option, "复审通过");
        } else {
            // Every other case shows the stored content as it is, even when blank.
            helper.setText(R.id.tv_option, item.getContent());
        }
    }
}
