/*
 * Binds each InspectItemBean to an item_inspect row: plate number, a plate-colour image, a status
 * label, the seizure reason, officer, time and place, and a photo. Tapping the photo opens it in
 * an XPopup full-screen viewer. The constructor passes a null list, so the adapter starts empty
 * and gets its rows later through the base adapter's setNewInstance.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.flow.InspectItemBean;
import com.evnovo.highwayplatform.widget.ImageLoader;

public class InspectAdapter extends BaseQuickAdapter<InspectItemBean, BaseViewHolder> {

    public InspectAdapter() {
        super(R.layout.item_inspect, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectItemBean item) {
        helper.setText(R.id.tv_carNo, item.getCarNo());
        // The numeric colour code is turned into a string by appending "" before
        // StringUtils.getCarNoColor picks the image source for it.
        ImageLoaderUtil.loadImage(getContext(), StringUtils.getCarNoColor(item.getCarNoColor() + ""), helper.getView(R.id.iv_carColor));
        // Status below 0 shows "--", 0 shows pending and 1 shows handled. Any other value leaves
        // tv_carState untouched, so a recycled row keeps the text of the item it showed before.
        if (item.getStatus()<0) {
            helper.setText(R.id.tv_carState, "--");
        } else if (item.getStatus()==0) {
            helper.setText(R.id.tv_carState, "待处置");
        } else if (item.getStatus()==1) {
            helper.setText(R.id.tv_carState, "已处置");
        }
        helper.setText(R.id.tv_seized_reason, "查获理由：" + item.getReason());
        helper.setText(R.id.tv_law_person, "执法人员:" + item.getLawPeopleName());
        helper.setText(R.id.tv_seized_time, "查获时间:" + item.getCreateTime());
        helper.setText(R.id.tv_seized_place, "查获地点:" + item.getCapturePlace());
        AppCompatImageView imageView = helper.getView(R.id.img);
        ImageLoaderUtil.loadImage(getContext(), item.getPhoto(), imageView);
        // A new listener is set on every bind, replacing the one from the view's previous item. It
        // captures this row's item, so the viewer opens this row's photo.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext())
                        .asImageViewer(imageView, item.getPhoto(), new ImageLoader())
                        .show();
            }
        });
    }
}
