/*
 * Binds each StationRecordBean to an item_control_station row, showing the out-station time, the
 * site name and the first photo.
 */
package com.evnovo.highwayplatform.adapter.control;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.model.bean.control.StationRecordBean;

public class ControlStationAdapter extends BaseQuickAdapter<StationRecordBean, BaseViewHolder> {
    public ControlStationAdapter() {
        super(R.layout.item_control_station, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationRecordBean item) {

        helper.setText(R.id.tv_time,item.getOutStationTime());
        helper.setText(R.id.tv_station,item.getSiteName());

        // photo1 is passed to ImageLoaderUtil without a check, so an empty or missing photo is
        // shown however that loader treats it.
        ImageLoaderUtil.loadImage(getContext(), item.getPhoto1(),helper.getView(R.id.iv_photo));

    }

}
