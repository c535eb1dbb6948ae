/*
 * Renders vehicle warning records as a paged list, where each WaringItemBeen fills one
 * item_mon_waring_list row with its plate, status, axle count, weights, distance, receiver and
 * photo. LoadMoreModule attaches the library's load-more support so the screen can append further
 * pages. Taps on the pending-record text and on the action button are not handled here. They are
 * registered as child clicks and reach whatever item-child click listener the screen sets on this
 * adapter.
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

/**
 * 描述：车辆预警信息适配器
 */

public class CarMonWaringListAdapter extends BaseQuickAdapter<WaringItemBeen, BaseViewHolder> implements LoadMoreModule {

    public CarMonWaringListAdapter() {
        super(R.layout.item_mon_waring_list, null);
        // Registering these two ids routes their taps to the adapter's item-child click listener
        // along with the row position.
        addChildClickViewIds(R.id.tv_illegal_record, R.id.btn_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaringItemBeen data) {
        holder.setText(R.id.tv_carNumber, data.getCarNo());       //车牌
        ImageLoaderUtil.loadImage(getContext(), StringUtils.getCarNoColor(String.valueOf(data.getCarNoColor())), holder.getView(R.id.iv_carColor));       //车牌颜色

        TextView itemMonWaringNodeName = holder.getView(R.id.tv_nodeName);

        // A negative axle count means unknown and shows "-轴"; otherwise a count of 5, for example,
        // shows "5轴".
        if (data.getAxis() < 0) {
            holder.setText(R.id.tv_axis, "-轴");
        } else {
            holder.setText(R.id.tv_axis, data.getAxis() + "轴");                        // 轴数
        }
        holder.setText(R.id.tv_enterTime, "预警时间：" + data.getWarningTime());                 // 预警时间

        // A negative rate or total weight is unknown and shows "--" after its label.
        if (data.getOverrunRate() < 0) {
            holder.setText(R.id.tv_overrunRate, "超限率：--");
        } else {
            holder.setText(R.id.tv_overrunRate, "超限率:" + data.getOverrunRate() + "%");         //超限率
        }

        if (data.getTotalWeight() < 0) {
            holder.setText(R.id.tv_allWeight, "总重：--");
        } else {
            holder.setText(R.id.tv_allWeight, "总重：" + data.getTotalWeight());       //总重
        }

        holder.setText(R.id.tv_controlName, JsonStatusCode.INSTANCE.getCarTypeByFence(data.getCarType()));     // 控制类型

        // The enabled state is reset to true on every bind because rows are recycled.
        itemMonWaringNodeName.setEnabled(true);
        itemMonWaringNodeName.setText(JsonStatusCode.INSTANCE.getInspectStateName(data.getStatus()));      //车辆状态
        Button btn = holder.getView(R.id.btn_del);
        btn.setText(JsonStatusCode.INSTANCE.getWaringBtnName(data.getStatus()));                     //按钮提示

        // The action button is shown only for status 0, 1 or 2. setVisible(false) makes it
        // INVISIBLE rather than GONE, so the row keeps the button's space.
        if (data.getStatus() == 0 || data.getStatus() == 1 || data.getStatus() == 2) {
            holder.setVisible(R.id.btn_del, true);
        } else {
            holder.setVisible(R.id.btn_del, false);
        }


        // Crops the image to fill the view, then rounds its corners by 30 pixels; these options
        // are rebuilt on each bind.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                //transformation
                //Adjust the picture size
                new CenterCrop(),
                //transformation
                //Round the picture
                new RoundedCorners(30)));


        // A null or empty photo URL falls back to the ic_no_pic placeholder.
        if (TextUtils.isEmpty(data.getPhoto1())) {
            ImageLoaderUtil.loadImage(getContext(), R.drawable.ic_no_pic, holder.getView(R.id.iv_photo), options);       //车辆照片
        } else {
            ImageLoaderUtil.loadImage(getContext(), data.getPhoto1(), holder.getView(R.id.iv_photo), options);       //车辆照片
        }

        AppCompatTextView tv_illegal_record = holder.getView(R.id.tv_illegal_record);

        AppCompatTextView tv_reception_staff = holder.getView(R.id.tv_reception_staff); //接收人
        AppCompatTextView tv_distance = holder.getView(R.id.tv_distance);    //距离

        AppCompatTextView tv_allWeight = holder.getView(R.id.tv_allWeight);    //总重量


        AppCompatTextView tv_overrunRate = holder.getView(R.id.tv_overrunRate);    //超限率

        // carType 1 shows total weight and rate and hides the pending-record count. Every other
        // type shows only the count; for example, 2 gives "未处理超限记录：2条". All three visibilities are
        // set in both branches, so a recycled row never carries over the previous item's layout.
        if (data.getCarType() == 1) {
            tv_illegal_record.setVisibility(View.GONE);
            tv_allWeight.setVisibility(View.VISIBLE);
            tv_overrunRate.setVisibility(View.VISIBLE);
        } else {
            tv_illegal_record.setText(String.format("未处理超限记录：%s条", data.getWaitDealRecord()));                 //未处理超限记录
            tv_illegal_record.setVisibility(View.VISIBLE);
            tv_allWeight.setVisibility(View.GONE);
            tv_overrunRate.setVisibility(View.GONE);
        }

        tv_reception_staff.setText(String.format("接收人员：%s", data.getIssueUserName()));       //接收人员

        // A negative distance means unknown; otherwise the value is rounded to two decimals in the
        // device locale, so 1.005 can show as "距离：1.00KM" or "距离：1.01KM" depending on its binary
        // value.
        if (data.getDistance() < 0) {
            tv_distance.setText("距离：--");
        } else {
            tv_distance.setText(String.format(Locale.getDefault(), "距离：%.2fKM", data.getDistance()));                          // 距离
        }


    }
}
