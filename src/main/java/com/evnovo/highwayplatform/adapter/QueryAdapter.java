/*
 * Fills home query tiles with an image, title and subtitle taken from each statistics item, and
 * loads images with the context passed at construction.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.model.bean.StatisticalAnalysisBean;

import java.util.List;

public class QueryAdapter extends BaseQuickAdapter<StatisticalAnalysisBean, BaseViewHolder> {
    private Context mContext;

    public QueryAdapter(Context context, List<StatisticalAnalysisBean> data) {
        super(R.layout.item_home_query, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StatisticalAnalysisBean item) {
        // The image source comes from the item itself, so each tile can show its own picture,
        // loaded with the stored mContext.
        ImageLoaderUtil.loadImage(mContext, item.getDrawable(), holder.getView(R.id.iv_content));
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_subTitle, item.getSubtitle());
    }
}
