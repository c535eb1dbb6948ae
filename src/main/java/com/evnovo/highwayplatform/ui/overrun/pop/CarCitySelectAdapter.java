/*
 * Binds each CarCityBean to an item_station_drop_down row. The title shows the province or the
 * city name, chosen by the level fixed at construction, and both the title and the checkbox mirror
 * the bean's selected flag.
 */
package com.evnovo.highwayplatform.ui.overrun.pop;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.CarCityBean;

public class CarCitySelectAdapter extends BaseQuickAdapter<CarCityBean, BaseViewHolder> {

    private int level;

    public CarCitySelectAdapter(int level) {
        super(R.layout.item_station_drop_down, null);
        this.level = level;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarCityBean item) {
        CheckBox checkBox = helper.getView(R.id.ckBoxSelect);
        TextView tvTitle = helper.getView(R.id.tvTitle);

        // Only LEVEL_PROVINCE shows the province; every other level, including 0, shows the city.
        if (level == CarCitySelectBottomPopupView.LEVEL_PROVINCE) {
            tvTitle.setText(item.getProvince());
        } else {
            tvTitle.setText(item.getCity());
        }
        tvTitle.setSelected(item.isSelected());
        checkBox.setChecked(item.isSelected());
    }
}
