/*
 * Binds company entries into rows of a list that supports the library's load-more paging, showing
 * a fixed mark icon, the company name and a labelled phone number for each item.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.model.bean.source.CompanyListItemBean;

import java.util.List;

public class CompanyListAdapter extends BaseQuickAdapter<CompanyListItemBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    /**
     * The context is kept only for image loading, which every bind passes to ImageLoaderUtil.
     */
    public CompanyListAdapter(Context mContext, List<CompanyListItemBean> data) {
        super(R.layout.item_company_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder outHelper, CompanyListItemBean listBean) {
        ImageLoaderUtil.loadImage(mContext,R.drawable.ico_cx_qy, outHelper.getView(R.id.iv_mark));

        outHelper.setText(R.id.tv_name,listBean.getSourceCompany());

        // The label is joined by string concatenation, so a null phone shows as the text "null"
        // after it.
        outHelper.setText(R.id.tv_phone,"负责人电话："+listBean.getPhone());
    }
}
