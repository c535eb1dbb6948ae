/*
 * Shows a list of CarListBean records as rows and passes the tapped record to a listener. Each row
 * has a plate colour image, plate number, axle count, warning time and distance. The caller builds
 * the adapter with a Context and registers the listener through SendDataBeanListener.
 * setNewInstance then replaces the whole list and redraws every row. onCreateViewHolder inflates
 * one row layout per holder, and onBindViewHolder reads the record at the row's position and
 * writes its fields into the holder's views.
 */
package com.evnovo.highwayplatform.adapter.waring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.waring.fence.CarListBean;

import java.util.ArrayList;
import java.util.List;

public class MonSearchCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is zero before any data arrives.
     */
    private List<CarListBean> carListBeanList = new ArrayList<>();

    private Context context;


    /**
     * Receives the tapped record; it must be set before a row is clicked, since the click handler
     * calls it directly.
     */
    private SendDataBeanListener<CarListBean> sendDataBeanListener;

    public MonSearchCarAdapter(Context context) {
        this.context = context;
    }

    public void SendDataBeanListener(SendDataBeanListener<CarListBean> sendDataBeanListener) {
        this.sendDataBeanListener = sendDataBeanListener;
    }

    /**
     * Keeps the given list object itself and refreshes every row; null is accepted and shows no
     * rows.
     */
    public void setNewInstance(List<CarListBean> carListList) {
        this.carListBeanList = carListList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mon_waring_search_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The plate colour is turned into text by appending an empty string, then StringUtils maps
        // it to what ImageLoaderUtil loads into the colour image.
        ImageLoaderUtil.loadImage(context, StringUtils.getCarNoColor(carListBeanList.get(position).getCarNoColor() + ""), viewHolder.itemMonWaringCarColorImg);
        viewHolder.itemMonWaringCarNumber.setText(carListBeanList.get(position).getCarNo());
        viewHolder.itemMonWaringPushTime.setText(carListBeanList.get(position).getWarningTime());
        // A negative axle count prints dashes before the unit; otherwise the number is formatted
        // with %s, so 3 shows as 3轴.
        if (carListBeanList.get(position).getAxis() < 0) {
            viewHolder.itemMonWaringCarAxle.setText("--轴");
        } else {
            viewHolder.itemMonWaringCarAxle.setText(String.format("%s轴", carListBeanList.get(position).getAxis()));
        }
        // %s prints the distance in its plain string form with no rounding, so 12.5 becomes
        // 距离：12.5km.
        viewHolder.itemMonWaringDistance.setText(String.format("距离：%skm", carListBeanList.get(position).getDistance()));
        viewHolder.btnDel.setText("提交");
        // The click sends the record at the position captured when this row was bound.
        viewHolder.itemView.setOnClickListener(v -> sendDataBeanListener.sendBean(carListBeanList.get(position)));
    }

    @Override
    public int getItemCount() {
        if (carListBeanList == null) {
            return 0;
        }
        return carListBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_mon_waring_carColor_img)
        AppCompatImageView itemMonWaringCarColorImg;
        @BindView(R.id.item_mon_waring_carNumber)
        AppCompatTextView itemMonWaringCarNumber;
        @BindView(R.id.item_mon_waring_carAxle)
        AppCompatTextView itemMonWaringCarAxle;
        @BindView(R.id.item_mon_waring_pushTime)
        AppCompatTextView itemMonWaringPushTime;
        @BindView(R.id.item_mon_waring_distance)
        AppCompatTextView itemMonWaringDistance;
        @BindView(R.id.btn_del)
        AppCompatButton btnDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
