/*
 * Binds FlowLawItemBean rows to the item_flow_set layout and turns each task's status into the
 * state label and the wording of its single action button. Taps on that button are reported as
 * child clicks, which FlowLawFragment handles, and load-more support comes from implementing
 * LoadMoreModule.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawItemBean;

public class FlowSetAdapter extends BaseQuickAdapter<FlowLawItemBean, BaseViewHolder> implements LoadMoreModule {

	public FlowSetAdapter() {
		// Starts with no data; the fragment supplies rows through setNewInstance and addData.
		super(R.layout.item_flow_set, null);
		// Registers the button so its taps reach the fragment's onItemChildClick with the row
		// position.
		addChildClickViewIds(R.id.btn_intercept);
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, FlowLawItemBean bean) {
		baseViewHolder.setText(R.id.tv_intercept_day, "计划巡查日期：" + TimeUtils.StringFormat(bean.getPlanStartTime(), "yyyy-MM-dd"));
		baseViewHolder.setText(R.id.tv_intercept_line, "巡查路线：" + bean.getRouteName());
		baseViewHolder.setText(R.id.tv_intercept_user, "巡查人员：" + bean.getInspectors());
		switch (bean.getStatus()) {
			case FlowLawItemBean.DAIXUNCHA:
				//待巡查
				baseViewHolder.setText(R.id.tv_intercept_state, "待巡查");
				baseViewHolder.setText(R.id.btn_intercept, "开始巡查");
				break;
			case FlowLawItemBean.XUNCHAZHONG:
				//巡查中
				baseViewHolder.setText(R.id.tv_intercept_state, "巡查中");
				baseViewHolder.setText(R.id.btn_intercept, "继续巡查");
				break;
			case FlowLawItemBean.XUNCHAWANCHENG:
				//巡查完成
				baseViewHolder.setText(R.id.tv_intercept_state, "巡查完成");
				baseViewHolder.setText(R.id.btn_intercept, "查看详情");
				break;
			case FlowLawItemBean.YUQIXUNCHA:
				//逾期巡查
				baseViewHolder.setText(R.id.tv_intercept_state, "逾期巡查");
				baseViewHolder.setText(R.id.btn_intercept, "查看详情");
				break;
			// Any other status sets neither text, so those two views keep what the layout or an
			// earlier bind of the recycled holder left.
			default:
				break;
		}
	}
}
