/*
 * Shows each law or rule item as a list row with a fixed law icon and the rule name in 《》 title
 * marks, with load-more paging support.
 */
package com.evnovo.highwayplatform.adapter;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.model.bean.search.LawItemBean;

import java.util.ArrayList;

public class LawListAdapter extends BaseQuickAdapter<LawItemBean, BaseViewHolder> implements LoadMoreModule {

    public LawListAdapter() {
        super(R.layout.lawlist_item, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LawItemBean item) {
        ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_law, holder.getView(R.id.iv_mark));
        // The name is wrapped in book-title marks, so a rule name R shows as 《R》, and a null name
        // shows as 《null》 through string concatenation.
        holder.setText(R.id.tv_name, "《" + item.getRuleName() + "》");
    }
}
