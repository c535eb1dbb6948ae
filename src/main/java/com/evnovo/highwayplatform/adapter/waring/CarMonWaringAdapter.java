/*
 * Feeds a banner carousel of vehicle warning cards, where each CarListBean becomes one page
 * inflated from item_mon_waring_car. Every bind fills in the plate, status, axle count, weights,
 * distance, receiver and photo. Numeric values below zero are treated as unknown and shown as
 * "--". Two click callbacks are registered from outside through SendDataBeanListener and
 * BtnDataBeanListener. Taps on the pending-record text and on the action button pass the bean to
 * them, looked up by position in the list the adapter was built with.
 */
package com.evnovo.highwayplatform.adapter.waring;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.waring.fence.CarListBean;

import java.util.List;
import java.util.Locale;

/**
 * 描述：车辆预警信息适配器
 */

public class CarMonWaringAdapter extends BannerAdapter<CarListBean, RecyclerView.ViewHolder> {
    private List<CarListBean> carListBeanList;
    private Context context;
    private int mapType;
    /**
     * Receives the bean when the pending-record text is tapped.
     */
    private SendDataBeanListener<CarListBean> sendDataBeanListener;
    /**
     * Receives the bean when the action button is tapped.
     */
    private SendDataBeanListener<CarListBean> btnDataBeanListener;

    /**
     * Must be set before the user can tap the pending-record text, because its click handler calls
     * this listener without checking for null.
     */
    public void SendDataBeanListener(SendDataBeanListener<CarListBean> sendDataBeanListener) {
        this.sendDataBeanListener = sendDataBeanListener;
    }

    /**
     * Must be set before the user can tap the action button, because its click handler calls this
     * listener without checking for null.
     */
    public void BtnDataBeanListener(SendDataBeanListener<CarListBean> sendDataBeanListener) {
        this.btnDataBeanListener = sendDataBeanListener;
    }

    /**
     * The list is handed to the banner as its data and also kept here for click lookups; mapType
     * is only stored.
     */
    public CarMonWaringAdapter(List<CarListBean> carListBeanList, Context context, int mapType) {
        super(carListBeanList);
        this.context = context;
        this.carListBeanList = carListBeanList;
        this.mapType = mapType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every page uses the same card layout, so viewType is not consulted; BannerUtils.getView
        // inflates the layout into the banner's page container.
        return new CarMonWaringHolder(BannerUtils.getView(parent, R.layout.item_mon_waring_car));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, CarListBean data, int position, int size) {
        // The cast holds because onCreateHolder is the only source of holders and always builds a
        // CarMonWaringHolder.
        CarMonWaringHolder carHolder = (CarMonWaringHolder) holder;

        Log.d("PictureSelector", "onBindView: " + data.getCarNo());
        carHolder.itemMonWaringCarNumber.setText(data.getCarNo());       //车牌
        // The numeric plate colour is turned into a String before it is mapped to an image; for
        // example, a colour code of 1 becomes "1".
        ImageLoaderUtil.loadImage(context, StringUtils.getCarNoColor(String.valueOf(data.getCarNoColor())), carHolder.itemMonWaringCarColorImg);       // 车牌颜色
        // The same status value drives both the button caption and the state label, so the two
        // always change together.
        carHolder.btn.setText(JsonStatusCode.INSTANCE.getWaringBtnName(data.getStatus()));                     //按钮提示
        carHolder.itemMonWaringNodeName.setText(JsonStatusCode.INSTANCE.getInspectStateName(data.getStatus()));      //车辆状态
        // A negative axle count means unknown and shows "--轴"; otherwise a count of 6, for
        // example, shows "6轴".
        if (data.getAxis() < 0) {
            carHolder.itemMonWaringCarAxle.setText("--轴");
        } else {
            carHolder.itemMonWaringCarAxle.setText(String.format("%s轴", data.getAxis()));                        // 轴数
        }
        carHolder.itemMonWaringControlName.setText(JsonStatusCode.INSTANCE.getCarTypeByFence(data.getCarType()));     // 控制类型
        carHolder.itemMonWaringEnterTime.setText(String.format("预警时间：%s", data.getWarningTime()));                 // 预警时间
        if (data.getOverrunRate() < 0) {
            carHolder.itemMonWaringOverrunRate.setText("--");
        } else {
            // In the pattern, %% produces a literal percent sign after the rate.
            carHolder.itemMonWaringOverrunRate.setText(String.format("%s%%", data.getOverrunRate()));         //超限率
        }
        if (data.getTotalWeight() < 0) {
            carHolder.itemMonWaringTotalWeight.setText("--");
        } else {
            carHolder.itemMonWaringTotalWeight.setText(String.format("%s", data.getTotalWeight()));       //总重
        }
        if (data.getOverrun() < 0) {
            carHolder.itemMonWaringOverrunWeight.setText("--");
        } else {
            carHolder.itemMonWaringOverrunWeight.setText(String.format("%s", data.getOverrun()));        //超重
        }

        carHolder.itemTvReceptionStaff.setText(String.format("接收人员：%s", data.getReceiver()));       //接收人员

        if (data.getDistance() < 0) {
            carHolder.itemMonWaringDistance.setText("距离：--");
        } else {
            // Rounds to two decimals in the device locale; for example, 3.456 shows as
            // "距离：3.46KM", and a locale with a comma decimal separator prints 3,46.
            carHolder.itemMonWaringDistance.setText(String.format(Locale.getDefault(), "距离：%.2fKM", data.getDistance()));                          // 距离
        }

        // CenterCrop runs first so the image fills the view, then RoundedCorners rounds the
        // corners of that cropped bitmap by 30 pixels; these options are rebuilt on every bind.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                //transformation
                //Adjust the picture size
                new CenterCrop(),
                //transformation
                //Round the picture
                new RoundedCorners(30)));

        // TextUtils.isEmpty covers both null and "", so a missing photo URL loads the ic_no_pic
        // placeholder instead.
        if (TextUtils.isEmpty(data.getPhoto1())) {
            ImageLoaderUtil.loadImage(context, R.drawable.ic_no_pic, carHolder.itemCarPhoto, options);       //车辆照片
        } else {
            ImageLoaderUtil.loadImage(context, data.getPhoto1(), carHolder.itemCarPhoto, options);       //车辆照片
        }

        // carType 1 gets no pending-record line: its text is reset and the view is hidden. Other
        // types show the count; for example, 3 gives "待处理违法记录3条". Visibility is set in both
        // branches because banner pages are reused.
        if (data.getCarType() == 1) {
            carHolder.itemTvIllegalRecord.setText("待处理违法记录:--");
            carHolder.itemTvIllegalRecord.setVisibility(View.GONE);
        } else {
            carHolder.itemTvIllegalRecord.setVisibility(View.VISIBLE);
            carHolder.itemTvIllegalRecord.setText(String.format("待处理违法记录%s条", data.getWaitDealRecord()));        //未处理超限记录
        }

        // The listener receives the bean at this bind's position in the list kept from
        // construction, not the data argument itself.
        carHolder.itemTvIllegalRecord.setOnClickListener(v -> sendDataBeanListener.sendBean(carListBeanList.get(position)));       //查看超限记录

        // The action button uses the same position lookup but goes to the second listener.
        carHolder.btn.setOnClickListener(v ->
                btnDataBeanListener.sendBean(carListBeanList.get(position))
        );


    }

    /**
     * 描述：车辆预警适配器holder
     */
    class CarMonWaringHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView itemMonWaringCarImg;
        private AppCompatTextView itemMonWaringDetectionTime;
        private AppCompatTextView itemMonWaringDetection_Time;
        private AppCompatButton itemMonWaringIllegalRecord;
        private LinearLayout itemMonWaringLine;
        private AppCompatTextView itemMonWaringPushPerson;
        private TextView itemMonWaringCarNumber;
        private ImageView itemMonWaringCarColorImg;
        private TextView itemMonWaringCarAxle;
        private TextView itemMonWaringControlName;
        private TextView itemMonWaringNodeName;
        private TextView itemMonWaringEnterTime;
        private AppCompatTextView itemTvReceptionStaff;
        private AppCompatTextView itemMonWaringDistance;
        private ImageView itemCarPhoto;
        private Button btn;
        private AppCompatTextView itemTvIllegalRecord;

        private AppCompatTextView itemMonWaringOverrunRate;
        private AppCompatTextView itemMonWaringTotalWeight;
        private AppCompatTextView itemMonWaringOverrunWeight;

        private AppCompatTextView itemMonWaringSiteName;

        /**
         * Finds each bound view once, when the page is inflated, so onBindView only writes values.
         * The ids differ from the field names; for example, btn_del backs btn, the action button.
         */
        public CarMonWaringHolder(View view) {
            super(view);
            itemMonWaringCarNumber = view.findViewById(R.id.tv_carNumber);
            itemMonWaringCarColorImg = view.findViewById(R.id.iv_carColor);
            itemMonWaringCarAxle = view.findViewById(R.id.tv_axis);
            itemMonWaringControlName = view.findViewById(R.id.tv_controlName);
            itemMonWaringNodeName = view.findViewById(R.id.tv_nodeName);
            itemMonWaringEnterTime = view.findViewById(R.id.tv_enterTime);
            itemTvReceptionStaff = view.findViewById(R.id.tv_reception_staff);
            itemMonWaringDistance = view.findViewById(R.id.tv_distance);
            itemCarPhoto = view.findViewById(R.id.iv_photo);
            btn = view.findViewById(R.id.btn_del);
            itemTvIllegalRecord = view.findViewById(R.id.tv_illegal_record);

            itemMonWaringOverrunRate = view.findViewById(R.id.tv_overrunRate);
            itemMonWaringTotalWeight = view.findViewById(R.id.tv_allWeight);
            itemMonWaringOverrunWeight = view.findViewById(R.id.tv_overrunWeight);
            itemMonWaringSiteName = view.findViewById(R.id.tv_siteName);
        }
    }

}
