/*
 * Fills each item_overrun_lisence row from an OverrunPermissionItemBean: certificate number,
 * validity range, weights, size, plate and trailer numbers, and issuing organization. A status
 * badge is coloured according to TimeUtils.isOverMonth on the end date.
 */
package com.evnovo.highwayplatform.ui.overrunpermissionquery;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.overrunpermission.OverrunPermissionItemBean;

public class OverrunPermissionAdapter extends BaseQuickAdapter<OverrunPermissionItemBean, BaseViewHolder> {

    public OverrunPermissionAdapter() {
        super(R.layout.item_overrun_lisence);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OverrunPermissionItemBean item) {
        AppCompatTextView cApCarNo = baseViewHolder.getView(R.id.tv_carNo);
        AppCompatTextView cApGcarNo = baseViewHolder.getView(R.id.tv_GCarNo);
        AppCompatTextView cTvStatus = baseViewHolder.getView(R.id.tv_status);

        baseViewHolder.setText(R.id.tv_license, "经营许可证号:" + item.getCert_NO());
        String startTime = item.getStart_DATE();
        String endTime = item.getEnd_DATE();
        // Both dates go through TimeUtils.StringFormat with yyyy-MM-dd and are joined by 至.
        baseViewHolder.setText(R.id.tv_pass_time, "通行时间：" + TimeUtils.StringFormat(startTime,"yyyy-MM-dd") + "至" + TimeUtils.StringFormat(endTime, "yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_totalWeight, item.getTotal_WEIGHT());
        baseViewHolder.setText(R.id.tv_goodsWeight, item.getCargo_WEIGHT());
        // Dimensions are joined with *, so length 18, width 2.5 and height 4 show as 18*2.5*4.
        baseViewHolder.setText(R.id.tv_size, item.getTotal_LENGTH() + "*" + item.getTotal_WIDTH() + "*" + item.getTotal_HEIGHT());

        cApCarNo.setText(item.getVehicle_NO());
        cApGcarNo.setText(item.getTrailer_NO());
        // The org name and main org name are concatenated with no separator.
        baseViewHolder.setText(R.id.tv_area, "受理机构：" + item.getOrg_NAME() + item.getMain_ORG_NAME());

        boolean overMonth = TimeUtils.isOverMonth(item.getEnd_DATE());
        // True marks the row 逾期 in red on a light red fill; false marks it 正常 in blue on a light
        // blue fill.
        if (overMonth) {//逾期
            cTvStatus.setText("逾期");
            cTvStatus.setTextColor(Color.parseColor("#F25643"));
            // mutate() gives this view its own drawable state, so recolouring one badge does not
            // change others loaded from the same resource; the cast requires a shape background.
            GradientDrawable drawable = (GradientDrawable) cTvStatus.getBackground().mutate();
            drawable.setColor(Color.parseColor("#FFEDED"));
        } else {
            cTvStatus.setText("正常");
            cTvStatus.setTextColor(Color.parseColor("#3274FA"));
            GradientDrawable drawable = (GradientDrawable) cTvStatus.getBackground().mutate();
            drawable.setColor(Color.parseColor("#E2F0FE"));
        }
    }
}
