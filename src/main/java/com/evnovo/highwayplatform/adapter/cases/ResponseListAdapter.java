/*
 * Lists case inquiry notices in response_list rows with load-more paging. Taps on the more icon go
 * to the child click listener. Each row shows the document code, party name, illegal behaviour and
 * notify time, plus one line that switches between a phone number and a road section.
 */
package com.evnovo.highwayplatform.adapter.cases;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.letter.LetterItemBean;
import com.evnovo.highwayplatform.model.request.ResponseListModel;

/**
 * @description 案件询问
 */
public class ResponseListAdapter extends BaseQuickAdapter<LetterItemBean, BaseViewHolder> implements LoadMoreModule {

    public ResponseListAdapter() {
        super(R.layout.response_list, null);
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, LetterItemBean bean) {
        viewHolder.setText(R.id.tv_title, bean.getDocCode())
                .setText(R.id.tv_name, "当事人/单位："+bean.getPartyName());
        // Evidence notices show the contact phone in the road slot; every other notice type shows
        // the road section there.
        if(bean.getNoticeType()==ResponseListModel.TYPE_EVIDENCE){
            viewHolder.setText(R.id.tv_road, "联系电话："+bean.getLinkPhone());
        }else {
            viewHolder.setText(R.id.tv_road, "路段："+bean.getRoad());
        }

        viewHolder.setText(R.id.tv_illegalBehavior, "违法行为："+bean.getIllegalBehavior());

        viewHolder.setText(R.id.tv_content, "通知时间："+bean.getNotifyTime());
    }
}
