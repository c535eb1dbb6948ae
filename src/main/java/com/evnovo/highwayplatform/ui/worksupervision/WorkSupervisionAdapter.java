/*
 * Fills one row of the supervision task list for each WorkSupervisionItemBean. Plan time, area,
 * target, route and person are shown as plain text, while the button label and the state tag's
 * text and colors are looked up from the item's status through JsonStatusCode. Taps on
 * btn_intercept reach the adapter's item-child click listener.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.model.bean.worksupervision.WorkSupervisionItemBean;

public class WorkSupervisionAdapter extends BaseQuickAdapter<WorkSupervisionItemBean, BaseViewHolder> {

  public WorkSupervisionAdapter() {
    // Registering btn_intercept here is what lets its taps reach setOnItemChildClickListener.
    super(R.layout.item_work_supervision);
    addChildClickViewIds(
        R.id.btn_intercept
        );
  }

  @Override
  protected void convert(BaseViewHolder helper, WorkSupervisionItemBean item) {
    helper.setText(R.id.tv_intercept_str_day, item.getPlanTime());
    helper.setText(R.id.tv_intercept_area, item.getAreaName());
    helper.setText(R.id.tv_object, item.getTarget());
    helper.setText(R.id.tv_route, item.getRoute());
    helper.setText(R.id.tv_user, item.getPerson());
    helper.setText(R.id.btn_intercept,
        JsonStatusCode.INSTANCE.getWorkSupervisionBtnStatusName(item.getStatus()));
    AppCompatTextView tv = helper.getView(R.id.tv_intercept_state);
    // mutate gives this row its own drawable, so setting its color does not change the tag
    // background of other rows that use the same resource.
    GradientDrawable myGrad = (GradientDrawable) tv.getBackground().mutate();
    tv.setText(JsonStatusCode.INSTANCE.getWorkSupervisionStatusName(item.getStatus()));
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
    // lookup must return a valid color string.
    tv.setTextColor(Color.parseColor(JsonStatusCode.INSTANCE.getWorkSupervisionStatusTvColor(item.getStatus())));
    myGrad.setColor(Color.parseColor(
        JsonStatusCode.INSTANCE.getWorkSupervisionStatusBgColor(item.getStatus())));
  }
}
