/*
 * Binds MyTaskRecordItemBean interception records into cards for a BaseQuickAdapter list. For each
 * row the library passes a record to convert. convert writes plate, colour image, axle count,
 * intercept time, photo, total and overrun weight with a T unit, time taken and the users
 * involved. Negative weights or axle counts mean there is no value and are shown as dashes.
 */
package com.evnovo.highwayplatform.adapter.waring;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.utils.fence.MapUtils;
import com.evnovo.highwayplatform.model.bean.waring.MyTaskRecordItemBean;

public class MyTaskRecordAdapter extends BaseQuickAdapter<MyTaskRecordItemBean, BaseViewHolder> {
    private Context context;

    public MyTaskRecordAdapter(Context context) {
        super(R.layout.item_my_task_record, null);
        this.context = context;
        // Clicks on each row's btn_del are reported to the child click listener the caller
        // registers.
        addChildClickViewIds(R.id.btn_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyTaskRecordItemBean item) {
        TextView carNumber = holder.getView(R.id.tv_carNumber);
        carNumber.setText(item.getCarNo());
        ImageLoaderUtil.loadImage(getContext(), StringUtils.getCarNoColor(item.getCarNoColor() + ""), holder.getView(R.id.iv_carColor));
        if (item.getAxis() < 0) {
            holder.setText(R.id.tv_axis, "-轴");
        } else {
            holder.setText(R.id.tv_axis, item.getAxis() + "轴");
        }
        // The intercept time is shown as the raw string, with no prefix.
        holder.setText(R.id.tv_enterTime, item.getInterceptTime());

        // Uses the same centre crop and 30-pixel rounded corners as the task list, with a
        // placeholder drawable when photo1 is null or empty.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)));
        if (TextUtils.isEmpty(item.getPhoto1())) {
            ImageLoaderUtil.loadImage(getContext(), R.drawable.ic_no_pic, holder.getView(R.id.iv_photo), options);
        } else {
            ImageLoaderUtil.loadImage(getContext(), item.getPhoto1(), holder.getView(R.id.iv_photo), options);
        }

        // A total weight of 49.5 shows as 总重：49.5T; below zero, the number is replaced by dashes.
        if (item.getTotalWeight() < 0) {
            holder.setText(R.id.tv_totalWeight, "总重：--T");
        } else {
            holder.setText(R.id.tv_totalWeight, "总重：" + item.getTotalWeight() + "T");
        }
        if (item.getOverrun() < 0) {
            holder.setText(R.id.tv_overrunWeight, "超限：--T");
        } else {
            holder.setText(R.id.tv_overrunWeight, "超限：" + item.getOverrun() + "T");
        }
        // MapUtils formats the duration before the label is added.
        holder.setText(R.id.tv_push_time, "拦截用时：" + MapUtils.INSTANCE.getDurationTime(item.getInterceptDuration()));
        holder.setText(R.id.tv_push_staff, "接收人员:" + item.getInterceptUser());
        holder.setText(R.id.tv_help_staff, "协同人员:" + item.getSynergyUser());
    }
}
