/*
 * Binds inspection warnings into paged list rows: plate number with a plate-colour mark, status
 * name, axle count, warning time, overrun rate, control name, an action button and a rounded
 * photo. Status text and button label both come from JsonStatusCode, and taps on the button reach
 * the adapter's child-click listener because its id is registered in the constructor.
 */
package com.evnovo.highwayplatform.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;

import java.util.Locale;

public class InspectionListAdapter extends BaseQuickAdapter<InspectionItemBean, BaseViewHolder> implements LoadMoreModule {
    public InspectionListAdapter() {
        // Starts with no list, so rows appear only once data is set on the adapter.
        super(R.layout.item_inspection_list, null);
        addChildClickViewIds(R.id.btn_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectionItemBean listBean) {
        TextView carNoTV=helper.getView(R.id.tv_carNumber);
        carNoTV.setText(listBean.getCarNo());

        ImageView mark=helper.getView(R.id.iv_carColor);
        ImageLoaderUtil.loadImage(getContext(), StringUtils.getCarNoColor(listBean.getCarNoColor()), mark);
        TextView status = helper.getView(R.id.tv_nodeName);
        status.setText(JsonStatusCode.INSTANCE.getInspectStatusName(listBean.getInterceptStatus()));

        // A negative axle count means no value and shows "--"; otherwise a count such as 6 prints
        // as the number followed by the unit.
        if (listBean.getAxis() < 0)
            helper.setText(R.id.tv_axis, "轴数：--");
        else
            helper.setText(R.id.tv_axis, String.format(Locale.getDefault(), "轴数：%d轴", listBean.getAxis()));

        helper.setText(R.id.tv_enterTime, "预警时间：" + listBean.getWarningTime());

        // A negative rate likewise shows "--"; %% is a literal percent sign, so 12.5 prints as
        // 12.5%.
        if (listBean.getOverrunRate() < 0d)
            helper.setText(R.id.tv_overRun, "超限率：--");
        else
            helper.setText(R.id.tv_overRun, String.format(Locale.getDefault(), "超限率：%s%%", listBean.getOverrunRate()));

        helper.setText(R.id.tv_controlName, listBean.getControlName());
        // Set on every bind so a recycled row shows the status as enabled whatever state its view
        // had before.
        status.setEnabled(true);

        Button delBtn = helper.getView(R.id.btn_del);
        // The action button shows for interceptStatus 0 to 2, each of which has a label and an
        // action. INVISIBLE keeps its space, so row layout does not shift.
        if (listBean.getInterceptStatus() <= 2) {
            delBtn.setVisibility(View.VISIBLE);
        } else {
            delBtn.setVisibility(View.INVISIBLE);
        }
        delBtn.setText(JsonStatusCode.INSTANCE.getInspectBtnName(listBean));

        // CenterCrop runs before RoundedCorners in the MultiTransformation, so the corners are cut
        // on the already cropped image; the radius of 30 is in pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)));

        // A blank photo path loads the ic_no_pic drawable instead, with the same crop and corners.
        if (StringUtils.isNotBlank(listBean.getPhoto())) {
            ImageLoaderUtil.loadImage(getContext(), listBean.getPhoto(), helper.getView(R.id.iv_photo), options);
        } else {
            ImageLoaderUtil.loadImage(getContext(), R.drawable.ic_no_pic, helper.getView(R.id.iv_photo), options);
        }
    }
}
