/*
 * Binds RoadListBean items into rows of the shared item_station_drop_down layout. Each row shows
 * the route name, with the layout's checkbox hidden.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.flow.RoadListBean;

public class ReasonAdapter extends BaseQuickAdapter<RoadListBean, BaseViewHolder> {
    private Context context;

    public ReasonAdapter(Context context) {
        // The adapter starts with no data. Items are supplied by whoever uses it.
        super(R.layout.item_station_drop_down, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoadListBean item) {
        CheckBox ckBox = holder.getView(R.id.ckBoxSelect);
        // Hidden on every bind, because this list only shows names and needs no selection box.
        ckBox.setVisibility(View.GONE);

        TextView tvTitle = holder.getView(R.id.tvTitle);
        tvTitle.setText(item.getRouteName());
    }
}
