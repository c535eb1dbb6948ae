/*
 * Renders each message row with a fixed notice icon, the date part of the creation time, a
 * completion-status label, the content text, and a type name that DbDao looks up under the 短信类型
 * category.
 */
package com.evnovo.highwayplatform.adapter;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter() {
        super(R.layout.item_message, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageBean bean) {
        ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_notice, holder.getView(R.id.iv_mark));
        //1、创建时间（只取日期部分）
        if (StringUtils.isNotBlank(bean.getCreateTime())) {
            // Splitting on a space keeps only the text before the first space, so a value holding
            // a date and a time shows just the date, and a value with no space shows whole.
            holder.setText(R.id.tv_time, bean.getCreateTime().split(" ")[0]);
        } else {
            // A blank time clears the field, so a reused row does not show an earlier message's
            // date.
            holder.setText(R.id.tv_time, "");
        }
        //2、完结状态
        holder.setText(R.id.tv_status, StringUtils.getCompletionStatus(bean.getStatus()));
        //3、事件内容
        holder.setText(R.id.tv_content, bean.getContent());
        //4、短信类型
        holder.setText(R.id.tv_name, DbDao.getCategoryCodeOneName("短信类型", bean.getType()));
    }
}
