/*
 * Shows CompanyInoBean search results in the shared item_search_car row, putting each company's
 * name into tv_query_car; rows appear once data is supplied through the base adapter.
 */
package com.evnovo.highwayplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.search.CompanyInoBean;

public class SearchOwnerAdapter extends BaseQuickAdapter<CompanyInoBean, BaseViewHolder> {
    public SearchOwnerAdapter(){
        super(R.layout.item_search_car,null);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CompanyInoBean companyInoBean) {
        baseViewHolder.setText(R.id.tv_query_car, companyInoBean.getName());
    }
}
