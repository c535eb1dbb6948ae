/*
 * Draws each CountTypeBean, from a list given at construction, as a test_count_item card. The
 * getDrawable image is loaded into iv_mark using the stored context, the title and subtitle fill
 * two text views, and the entry control takes its background resource from getBackground.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.model.bean.CountTypeBean;

import java.util.List;

public class TestingCountingAdapter extends  BaseQuickAdapter<CountTypeBean, BaseViewHolder>{
    private Context context;
    public TestingCountingAdapter(List<CountTypeBean> data,Context context) {
        super(R.layout.test_count_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CountTypeBean item) {
        ImageLoaderUtil.loadImage(context,item.getDrawable(),baseViewHolder.getView(R.id.iv_mark));
        baseViewHolder.setText(R.id.tv_title,item.getTitle());
        baseViewHolder.setText(R.id.tv_subTitle,item.getSubtitle());
        // Looked up as a TextView, so btn_enter only needs to be a TextView or one of its
        // subclasses in the layout.
        TextView button =  baseViewHolder.getView(R.id.btn_enter);
        button.setBackgroundResource(item.getBackground());
    }
}
