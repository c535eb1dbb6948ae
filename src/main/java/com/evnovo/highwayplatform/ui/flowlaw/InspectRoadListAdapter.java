/*
 * Shows each RoadListBean as an item_inspect_drop_down row with a title and a checkbox. The
 * checkbox reflects the bean's checked flag, and the adapter itself writes nothing back when the
 * box changes.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.flow.RoadListBean;

public class InspectRoadListAdapter extends BaseQuickAdapter<RoadListBean, BaseViewHolder> {

    public InspectRoadListAdapter(Context context) {
        super(R.layout.item_inspect_drop_down, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoadListBean item) {
        CheckBox cxBox=helper.getView(R.id.ckBoxSelect);
        TextView textView=helper.getView(R.id.tvTitle);
        // The title uses the route name and falls back to the road name when the route name is
        // null or empty.
        if(TextUtils.isEmpty(item.getRouteName())){
            textView.setText(item.getRoadName());
        }else {
            textView.setText(item.getRouteName());
        }
        // The check state is set from the bean on every bind, so recycled rows show their own
        // item's state and not the previous one's.
        cxBox.setChecked(item.isChecked());
    }
}
