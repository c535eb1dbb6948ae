/*
 * Shows the single VideoBean passed in the arguments as one marker on the map held by
 * BaseMapFragment and centres on it. initData sets the title and calls addMapMark. addMapMark
 * clears the map, has addAllStateMark turn beans with usable coordinates into marker options, adds
 * the markers, attaches each bean to its marker and records the marker in markerMap by id.
 * Clicking a marker that carries a VideoBean runs the marker animation and shows its info window,
 * and the back view goes back.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.evnovo.dc.utils.CoordinateUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.ui.base.BaseMapFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VideoMapFragment extends BaseMapFragment {

    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;

    public static final String VIDEO_BEAN = "videoBean";
    /**
     * May be null if the arguments lacked it; addMapMark then returns without drawing anything.
     */
    private VideoBean bean;


    /**
     * Fragment的静态创建
     *
     * @return Fragment
     */
    public static VideoMapFragment newInstance(Serializable serializable) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VIDEO_BEAN, serializable);
        VideoMapFragment fragment = new VideoMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 接受外来参数
     *
     * @param bundle 参数Bundle
     */
    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        this.bean = (VideoBean) bundle.getSerializable(VIDEO_BEAN);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_video_map;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    protected void initData() {
        super.initData();

        txtTitle.setText("视频监控");
        addMapMark(bean);
    }

    /**
     * Rebuilt on every addMapMark call; entry i matches entry i of that call's bean list.
     */
    private final ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
    private List<Marker> markerList = new ArrayList<>();
    private boolean isFirst = true;

    // 展示 marker
    private void addMapMark(VideoBean data) {
        if (data == null) {
            return;
        }
        // Clears the previous markers before new ones are added, so repeated calls never stack
        // markers.
        aMap.clear();
        List<VideoBean> dataList = new ArrayList<>();
        dataList.add(data);
        markerOptionsList.clear();
        // Removes from dataList every bean that gets no marker option, so both lists keep the same
        // length and order and the loop below can pair them by index. For example, a bean with a
        // blank latitude leaves both lists empty, so no marker is added and the map is not moved.
        addAllStateMark(dataList);

        markerList.clear();
        // The false argument keeps the map from moving to the markers; centring is done by
        // moveCenter below, and only when a marker exists.
        markerList = aMap.addMarkers(markerOptionsList, false);
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setObject(dataList.get(i));
            // Keyed by bean id, so a later marker with the same id replaces the earlier entry.
            markerMap.put(dataList.get(i).getId(), markerList.get(i));
        }
        if (!StringUtils.isBlank(data.getLat()) && !StringUtils.isBlank(data.getLon()) && !markerOptionsList.isEmpty()) {
            // Centres on the marker's converted GCJ-02 position.
            LatLng latLng = markerOptionsList.get(0).getPosition();
            moveCenter(latLng);
        }
    }

    /**
     * ConcurrentHashMap rejects null keys, so every bean reaching the put in addMapMark needs a
     * non-null id.
     */
    Map<String, Marker> markerMap = new ConcurrentHashMap<>();

    /**
     * Turns each bean into a marker option, and removes the bean when its coordinates are blank or
     * fall below the bounds.
     */
    private void addAllStateMark(List<VideoBean> dataList) {
        Iterator<VideoBean> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            VideoBean bean = iterator.next();
            if (!StringUtils.isBlank(bean.getLat()) && !StringUtils.isBlank(bean.getLon())) {
                // Parses the raw text; non-blank text that is not a number throws
                // NumberFormatException and stops the whole marker build.
                double jingdu = Double.parseDouble(bean.getLat());
                double weidu = Double.parseDouble(bean.getLon());
                // 排除 一些不在中国的点
                if (jingdu < 17.0 || weidu < 73.0) {
                    iterator.remove();
                    continue;
                }

                // Passes weidu first and jingdu second. The result is read back with points[1] as
                // the LatLng latitude and points[0] as its longitude.
                double[] points = CoordinateUtils.wgs84ToGcj02(weidu, jingdu);

                LatLng latLng = new LatLng(points[1], points[0]);


                BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ico_map_video_mark);
                markerOptionsList.add(new MarkerOptions()
                        .position(latLng)
                        .icon(markerIcon)
                        .title(bean.getMonitorName())
                        .snippet(bean.getStationName()));

            } else {
                iterator.remove();
            }
        }
    }

    private LoadingPopupView popupView;


    /**
     * 控件的点击事件
     *
     * @param v View
     */
    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        // Only the back view is bound to this handler; any other id is ignored.
        if (v.getId() == R.id.iv_back) {
            _mActivity.onBackPressed();
        }

    }


    @Override
    protected void onRetry() {
    }

    private BottomSheetBehavior<?> sheetBehavior;

    /**
     * Returns true in every case, so the map's default marker click handling never runs. Markers
     * without an attached object get no animation and no window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() == null) return true;
        Logger.show("okgo", "onMarkerClick: " + marker.getObject());
        showMarkAnim(marker);
        if (marker.getObject() instanceof VideoBean) {
            showMarkerWindow(marker);
        }
        return true;
    }


}
