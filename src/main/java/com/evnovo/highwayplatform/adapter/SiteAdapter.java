/*
 * Renders StationBean entries as checkbox rows labelled with tab_name. Each checkbox mirrors its
 * item's isSeleted flag, and toggling it writes the new state straight back to that item, so the
 * data list itself records the selection for callers to read. The list starts as a new empty
 * ArrayList.
 */
package com.evnovo.highwayplatform.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.StationBean;

import java.util.ArrayList;

public class SiteAdapter extends BaseQuickAdapter<StationBean, BaseViewHolder> {
    public SiteAdapter() {
        super(R.layout.check_item, new ArrayList<StationBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, StationBean item) {
        helper.setText(R.id.tvName,item.getTab_name());
        CheckBox checkBox =  helper.getView(R.id.ckBoxSelect);
        // The listener is attached after this call; a recycled checkbox's previous listener is
        // cleared first so it does not write to its previous item.
        checkBox.setOnCheckedChangeListener(null);
        // Set while no listener is attached, so restoring the stored state is not mistaken for a
        // user toggle.
        checkBox.setChecked(item.isSeleted);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    //选中
                    item.isSeleted = true;
                }else{
                    item.isSeleted = false;
                }
            }
        });
    }
}
