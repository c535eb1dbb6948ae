/*
 * Binds each law enforcement personnel record into a list row inflated from
 * item_law_personnel_information, filling the name and enforcement code text views. Implementing
 * LoadMoreModule gives the adapter the load-more module that the hosting fragment drives.
 */
package com.evnovo.highwayplatform.ui.user;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.model.bean.search.LawPersonnelBean;

public class LawEnforcementPersonnelInformationAdapter extends BaseQuickAdapter<LawPersonnelBean, BaseViewHolder> implements LoadMoreModule {

    public LawEnforcementPersonnelInformationAdapter() {
        // Starts with no data; the fragment supplies rows later through setNewInstance and
        // addData.
        super(R.layout.item_law_personnel_information, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawPersonnelBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_code, item.getEnforcementCode());

        // Every row shows the same fixed drawable as its marker, whatever the item.
        ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_zfry, helper.getView(R.id.iv_mark));
    }

}
