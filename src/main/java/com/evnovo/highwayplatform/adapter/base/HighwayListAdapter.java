/*
 * Paged list of road-surface feedback records. Each row shows a title built from the road name and
 * start and end stakes, plus the status, event number, patrol time, event type, current workflow
 * step and reporter. Whether delete is shown is fixed at construction, and edit is offered only
 * for records awaiting submission. Taps on both buttons reach the host through the base adapter's
 * child-click listener.
 */
package com.evnovo.highwayplatform.adapter.base;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.road.HighwayItemBean;

import java.util.List;

/**
 * 路面反馈列表适配器
 */
public class HighwayListAdapter extends BaseQuickAdapter<HighwayItemBean, BaseViewHolder> implements LoadMoreModule {

    private boolean isAble; // true 可删除

    public HighwayListAdapter(boolean isAble) {
        super(R.layout.item_highway_item, null);
        this.isAble = isAble;
        addChildClickViewIds(R.id.btn_delete, R.id.btn_edit);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HighwayItemBean highwayItemBean) {
        // setGone hides the view when its flag is true, so delete shows only when isAble is true.
        baseViewHolder.setGone(R.id.btn_delete, !isAble);
        baseViewHolder.setText(R.id.tv_title, StringUtils.appendTitle(highwayItemBean.getRoadName(), highwayItemBean.getStartStake(), highwayItemBean.getEndStake()));
        //0 待提交 1处理中 2已完成
        if (highwayItemBean.getStatus() == 0) {
            baseViewHolder.setText(R.id.tv_statusName, "状态：待提交");
            baseViewHolder.setGone(R.id.btn_edit, false);
        } else if (highwayItemBean.getStatus() == 1) {
            baseViewHolder.setText(R.id.tv_statusName, "状态：处理中");
            baseViewHolder.setGone(R.id.btn_edit, true);
        } else {
            baseViewHolder.setText(R.id.tv_statusName, "状态：已完成");
            baseViewHolder.setGone(R.id.btn_edit, true);
        }

        baseViewHolder.setText(R.id.tv_number, "事件编号：" + highwayItemBean.getCode());
        baseViewHolder.setText(R.id.tv_startTime, "巡查时间：" + highwayItemBean.getFindDate());
        // Resolves the type code to its name from the local category table on every bind.
        List<CategoryData> highwayType = DbDao.getCategoryCodeName("事件类型", highwayItemBean.getType());
        if (highwayType.size() > 0) {
            baseViewHolder.setText(R.id.tv_eventType, String.format("事件类型： %s", highwayType.get(0).getName()));
        } else {
            // An unmatched code still sets the label, with an empty name, so a recycled row never
            // keeps the previous record's type.
            baseViewHolder.setText(R.id.tv_eventType, String.format("事件类型： %s", ""));
        }

        baseViewHolder.setText(R.id.tv_node, "流程环节：" + highwayItemBean.getCurrentLink());
        ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_entryper, baseViewHolder.getView(R.id.iv_user));
        baseViewHolder.setText(R.id.tv_name, highwayItemBean.getReportUserName());
    }
}
