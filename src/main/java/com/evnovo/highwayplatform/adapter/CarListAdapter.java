/*
 * Fills each item_car_list row from a CarListItemBean: plate text and color icon, operating
 * nature, vehicle type name, transport certificate and its end time. Implementing LoadMoreModule
 * lets the owning list use the library's paged load-more footer.
 */
package com.evnovo.highwayplatform.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.source.CarListItemBean;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarListItemBean, BaseViewHolder> implements LoadMoreModule {

    public CarListAdapter(List<CarListItemBean> data) {
        super(R.layout.item_car_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarListItemBean temp) {

        TextView textView;
        textView = baseViewHolder.getView(R.id.tv_carNumber);

        // StringUtils.getCarNoColor maps the color code to a numeric string, and Integer.valueOf
        // parses it before ImageLoaderUtil loads it into the icon. Text that is not a number
        // throws NumberFormatException.
        ImageLoaderUtil.loadImage(getContext(), Integer.valueOf(StringUtils.getCarNoColor(temp.getCarNoColor())), baseViewHolder.getView(R.id.iv_carColor));

        textView.setText(temp.getCarNo());
        // Only carNature 1 reads as operating; any other value, including 0, shows non-operating.
        baseViewHolder.setText(R.id.tv_userType, temp.getCarNature() == 1 ? "营运" : "非营运");
        // DbDao looks up the vehicle type code under the vehicle-type category to get its display
        // name.
        baseViewHolder.setText(R.id.tv_comName, String.format("车辆类型： %s", DbDao.getCategoryCodeOneName("车型", temp.getVehicleType())));
        baseViewHolder.setText(R.id.tv_roadNumber, "道路运输证：" + temp.getTransportCertificate());
        baseViewHolder.setText(R.id.tv_endTime, "运输证截止时间：" + temp.getCertificateEndTime());

    }
}
