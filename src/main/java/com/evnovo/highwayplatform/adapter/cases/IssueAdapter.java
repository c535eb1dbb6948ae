/*
 * Shows common questions and their answers in case_question_item rows. Each row is numbered from
 * its adapter position plus one, so the first row shows 1. The number is recomputed whenever a row
 * is rebound.
 */
package com.evnovo.highwayplatform.adapter.cases;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.casev.QuestionBean;

/**
 * 常见问题
 */
public class IssueAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    public IssueAdapter() {
        super(R.layout.case_question_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionBean bean) {
        holder.setText(R.id.tv_mark, "" + (holder.getAdapterPosition() + 1))
                .setText(R.id.tv_title, bean.getQuestion())
                .setText(R.id.tv_content, bean.getAnswer());
    }
}
