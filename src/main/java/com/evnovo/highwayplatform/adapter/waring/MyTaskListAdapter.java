/*
 * Binds WaringItemBeen warning records into task cards for a BaseQuickAdapter list with load-more
 * support. The library calls convert for each row with its record. convert writes plate, colour
 * image, axle count, warning time, weight, overrun rate, status label, button text, photo,
 * receiver and distance. Negative numeric fields mean there is no value and show dashes. carType
 * picks which of two sets of fields is visible, and clicks on the button and on the illegal-record
 * text go to the library's child click listener.
 */
package com.evnovo.highwayplatform.adapter.waring;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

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
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;

import java.util.Locale;

public class MyTaskListAdapter extends BaseQuickAdapter<WaringItemBeen, BaseViewHolder> implements LoadMoreModule {
    public MyTaskListAdapter() {
        super(R.layout.item_my_task_list, null);
        // Registers the action button and the illegal-record text so that their clicks reach
        // whatever child click listener the caller sets.
        addChildClickViewIds(R.id.btn_del, R.id.tv_illegal_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaringItemBeen item) {
        TextView carNumber = holder.getView(R.id.tv_carNumber);
        carNumber.setText(item.getCarNo());
        ImageLoaderUtil.loadImage(getContext(), StringUtils.getCarNoColor(item.getCarNoColor() + ""), holder.getView(R.id.iv_carColor));
        TextView tvNodeName = holder.getView(R.id.tv_nodeName);
        // An axle count below zero shows a single dash before the unit; 4 shows as 4轴.
        if (item.getAxis() < 0) {
            holder.setText(R.id.tv_axis, "-轴");
        } else {
            holder.setText(R.id.tv_axis, item.getAxis() + "轴");
        }
        holder.setText(R.id.tv_enterTime, "预警时间：" + item.getWarningTime());
        if (item.getOverrunRate() < 0) {
            holder.setText(R.id.tv_overrunRate, "超限率：--");
        } else {
            // %s followed by %% appends a percent sign, so 12.5 becomes 超限率：12.5%.
            holder.setText(R.id.tv_overrunRate, String.format(Locale.getDefault(), "超限率：%s%%", item.getOverrunRate()));
        }
        if (item.getTotalWeight() < 0) {
            holder.setText(R.id.tv_allWeight, "总重：--");
        } else {
            holder.setText(R.id.tv_allWeight, "总重：" + item.getTotalWeight());
        }
        // Set on every bind, so a recycled row is enabled whatever state it held before.
        tvNodeName.setEnabled(true);
        Button btn_del = holder.getView(R.id.btn_del);
        // The same status code drives both the button text and the state label, each looked up in
        // JsonStatusCode.
        btn_del.setText(JsonStatusCode.INSTANCE.getWaringBtnName(item.getStatus()));
        tvNodeName.setText(JsonStatusCode.INSTANCE.getInspectStateName(item.getStatus()));
        // Photos are centre-cropped, then given rounded corners with a radius of 30 pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)));
        if (TextUtils.isEmpty(item.getPhoto1())) {
            ImageLoaderUtil.loadImage(getContext(), R.drawable.ic_no_pic, holder.getView(R.id.iv_photo), options);
        } else {
            ImageLoaderUtil.loadImage(getContext(), item.getPhoto1(), holder.getView(R.id.iv_photo), options);
        }
        AppCompatTextView tvIllegalRecord = holder.getView(R.id.tv_illegal_record);
        AppCompatTextView tvReceptionStaff = holder.getView(R.id.tv_reception_staff);
        AppCompatTextView tvDistance = holder.getView(R.id.tv_distance);
        AppCompatTextView tvAllWeight = holder.getView(R.id.tv_allWeight);
        AppCompatTextView tvOverrunRate = holder.getView(R.id.tv_overrunRate);
        // Only carType 1 and 2 set the label and visibility: code 1 hides the record count and
        // shows weight and rate, code 2 does the reverse, and other codes leave these views as
        // last bound.
        if (item.getCarType() == 1) {
            holder.setText(R.id.tv_controlName, "实时车辆");
            tvIllegalRecord.setVisibility(View.GONE);
            tvAllWeight.setVisibility(View.VISIBLE);
            tvOverrunRate.setVisibility(View.VISIBLE);
        } else if (item.getCarType() == 2) {
            holder.setText(R.id.tv_controlName, "历史车辆");
            tvIllegalRecord.setText("未处理超限记录：" + item.getWaitDealRecord() + "条");
            tvIllegalRecord.setVisibility(View.VISIBLE);
            tvAllWeight.setVisibility(View.GONE);
            tvOverrunRate.setVisibility(View.GONE);
        }
        tvReceptionStaff.setText("接收人员：" + item.getReceiver());
        if (item.getDistance() < 0) {
            tvDistance.setText("距离：--");
        } else {
            // %.2f rounds to two decimals, so 3.456 shows as 距离：3.46KM.
            tvDistance.setText(String.format(Locale.getDefault(), "距离：%.2fKM", item.getDistance()));
        }
    }
}
