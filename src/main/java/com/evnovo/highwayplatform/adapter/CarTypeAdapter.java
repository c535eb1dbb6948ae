/*
 * Single-choice list of SimpleBean names. The row whose adapter position equals checkItemPosition
 * is drawn blue on white, and every other row is drawn in primary text on the home-line color.
 * setCheckItem moves the choice and redraws all rows.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.SimpleBean;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<SimpleBean, BaseViewHolder> {

    private Context context;

    /**
     * Starts at 0, so the first row shows as selected before any call to setCheckItem. A value of
     * -1 turns the coloring off.
     */
    private int checkItemPosition = 0;

    public CarTypeAdapter(Context context, List<SimpleBean> data) {
        super(R.layout.item_car_type, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SimpleBean temp) {
        TextView name = baseViewHolder.getView(R.id.tvName);
        name.setText(temp.getName());
        // With -1, no color is set, so rows keep whatever colors their recycled views last had.
        if (checkItemPosition != -1) {
            if (checkItemPosition == baseViewHolder.getAdapterPosition()) {
                name.setTextColor(context.getResources().getColor(R.color.textBlue));
                name.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                name.setTextColor(context.getResources().getColor(R.color.textPrimary));
                name.setBackgroundColor(context.getResources().getColor(R.color.colorHomeLine));
            }
        }
    }

    public void setCheckItem(int position) {
        this.checkItemPosition = position;
        // A full redraw is used so that both the old and the new selected rows repaint.
        notifyDataSetChanged();
    }


}
