/*
 * Prepares content for AMap maps: it converts coordinates between GCJ-02 and WGS-84, computes
 * camera bounds over cars and people, formats durations, and renders marker icons. Icons are made
 * by inflating a layout or building a view, then capturing it with
 * BitmapDescriptorFactory.fromView. Each MarkerOptions builder sets a position and asks a bitmap
 * builder for its icon, so every call inflates a fresh view. Car and track positions are read as
 * WGS-84 and converted to GCJ-02. Person and follow-tag positions are used as given.
 */
package com.evnovo.highwayplatform.common.utils.fence

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.evnovo.dc.utils.CoordinateUtils
import com.evnovo.highwayplatform.R
import com.evnovo.highwayplatform.common.utils.StringUtils
import com.evnovo.highwayplatform.logic.mapcluster.ClusterMarkItem
import com.evnovo.highwayplatform.model.bean.flow.InspectGpsModel
import com.evnovo.highwayplatform.model.bean.waring.LawPeopleListBean
import com.evnovo.highwayplatform.model.bean.waring.fence.CarListBean
import com.evnovo.highwayplatform.model.bean.waring.fence.MakerBean
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen
import com.evnovo.highwayplatform.model.bean.waring.trace.TrackListBean
import com.evnovo.highwayplatform.widget.PortraitView
import java.util.Locale

object MapUtils {
    val STAY_TIME_INTERNAL = 600

    //高德地图坐标转换为WGS-84
    fun gcj02ToWGS84(lng: Double, lat: Double): String {
        // The converter returns longitude at index 0 and latitude at index 1. The result is a
        // single-quoted, JSON-like string, not strict JSON.
        val ds = CoordinateUtils.gcj02ToWGS84(lng, lat)
        return "{'lon':" + ds[0] + ",'lat':" + ds[1] + ",'ver':1}"
    }

    /**
     * Includes every car and user position, plus carRealGps when present. None of these positions
     * are coordinate-converted here.
     */
    fun getBounds(bean: MakerBean): LatLngBounds {
        val carList = bean.carList
        val userList = bean.userList

        val carLatLngList = carList.map { LatLng(it.latitude, it.longitude) }.toMutableList()

        val personLatLngList = userList.map { LatLng(it.latitude, it.longitude) }

        val carRealGps = bean.carRealGps
        // The positive-latitude check skips a zero (unset) fix. It also drops any
        // southern-hemisphere value.
        if (carRealGps != null && carRealGps.latitude > 0) {
            carLatLngList.add(LatLng(carRealGps.latitude, carRealGps.longitude))
        }

        val builder = LatLngBounds.builder()
        carLatLngList.forEach { builder.include(it) }
        personLatLngList.forEach { builder.include(it) }
        return builder.build()
    }

    /**
     * Treats time as seconds and splits it into days, hours, minutes and seconds, leaving out zero
     * parts. For example, 3725 gives 5 s, then 62 min, which becomes 1 h and 2 min, so the result
     * is "1小时2分钟5秒". An input of 0 returns an empty string, and a negative input returns "--".
     */
    fun getDurationTime(time: Long): String {
        if (time < 0) {
            return "--"
        }
        val second = time % 60
        val mTime = time / 60
        val minute = mTime % 60
        val hTime = mTime / 60
        val hour = hTime % 24
        val day = hTime / 24
        var string = ""

        if (day > 0) {
            string += day.toString() + "天"
        }

        if (hour > 0) {
            string += hour.toString() + "小时"
        }

        if (minute > 0) {
            string += minute.toString() + "分钟"
        }

        if (second > 0) {
            string += second.toString() + "秒"
        }
        return string
    }


    /**
     * Each point goes in as (lon, lat). The converted array keeps longitude first, so index 1 is
     * read back as latitude.
     */
    fun parseFenceMapTrack(list: List<TrackListBean>): List<LatLng> {
        return list.map {
            val ds = CoordinateUtils.wgs84ToGcj02(it.lon, it.lat)
            LatLng(ds[1], ds[0])
        }
    }

    fun getCarMarkOfSelfView(context: Context, carIfo: WaringItemBeen): MarkerOptions {
        val markerOptions = MarkerOptions()
        // The car position is taken as WGS-84 and converted to GCJ-02 before placement.
        val ds = CoordinateUtils.wgs84ToGcj02(carIfo.longitude, carIfo.latitude)
        val lng = LatLng(ds[1], ds[0])
        markerOptions.position(lng)
            .icon(getCarMarkOfSelfBitmap(context, carIfo))
        return markerOptions
    }

    /**
     * @Description: 生成自身车辆信息的bitmap
     */
    private fun getCarMarkOfSelfBitmap(context: Context, carIfo: WaringItemBeen): BitmapDescriptor {
        val infoWindow = LayoutInflater.from(context).inflate(R.layout.map_mark_car_view, null)
        val ivMark = infoWindow.findViewById<ImageView>(R.id.iv_mark)
        // carType 1 selects the red icon and any other type selects the yellow one. isHundredTons
        // then picks the "_100" variant of either colour.
        if (carIfo.carType == 1) {
            if (carIfo.isHundredTons) {
                ivMark.setBackgroundResource(R.drawable.ico_map_bdw_red_100)
            } else {
                ivMark.setBackgroundResource(R.drawable.ico_map_bdw_red)
            }
        } else {
            if (carIfo.isHundredTons) {
                ivMark.setBackgroundResource(R.drawable.ico_map_yujing_yellow_100)
            } else {
                ivMark.setBackgroundResource(R.drawable.ico_map_yujing_yellow)
            }
        }
        val tvTitle = infoWindow.findViewById<TextView>(R.id.tv_title)
        return BitmapDescriptorFactory.fromView(infoWindow)
    }

    fun getUserMarkOfSelfView(context: Context, userInfo: LawPeopleListBean): MarkerOptions {
        val markerOptions = MarkerOptions()
        // The user position goes onto the map without coordinate conversion, unlike car positions.
        val lng = LatLng(userInfo.latitude, userInfo.longitude)
        markerOptions.position(lng)
            .icon(getUserMarkOfSelfBitmap(context, userInfo))
        return markerOptions
    }

    fun getUserMarkOfSelfBitmap(context: Context, userInfo: LawPeopleListBean): BitmapDescriptor {
        val infoWindow = LayoutInflater.from(context).inflate(R.layout.avator_view, null)
        val ivPortrait: PortraitView = infoWindow.findViewById(R.id.iv_portrait)
        ivPortrait.setBorderColor(ContextCompat.getColor(context, R.color.textBlue))
        ivPortrait.setPic(Glide.with(context), R.drawable.ic_user_deafault_man)
        val tvDistance = infoWindow.findViewById<TextView>(R.id.tv_distance)
        // A negative distance leaves the label blank. Otherwise the value is shown with two
        // decimals in the device locale, e.g. 3.456 becomes "3.46km".
        if (userInfo.distance < 0) {
            tvDistance.text = ""
        } else {
            tvDistance.text =
                String.format(Locale.getDefault(), "%.2fkm", userInfo.distance)
        }
        return BitmapDescriptorFactory.fromView(infoWindow)
    }

    fun getControlBitmapDescriptor(context: Context, clusterMarkItem: ClusterMarkItem): BitmapDescriptor? {
        // Only an item that is both a CarListBean and a WaringItemBeen gets a car icon. Every
        // other item falls through to null.
        when (clusterMarkItem) {
            is CarListBean -> (clusterMarkItem as? WaringItemBeen)?.let { return getCarMarkOfSelfBitmap(context, it) }
        }
        return null
    }

    fun getTextBitmap(context: Context, num: Int, color: Int): BitmapDescriptor {
        val view = TextView(context)
        view.text = num.toString()
        view.gravity = Gravity.CENTER
        view.setTextColor(Color.BLACK)
        view.textSize = 14f
        view.setBackgroundResource(R.drawable.bg_blue_big_circle)

        // The cast requires bg_blue_big_circle to load as a GradientDrawable, or it throws.
        // setColor then replaces the circle's fill with the given color.
        val drawable: GradientDrawable = view.background as GradientDrawable
        drawable.setColor(color)

        val bitmapDescriptor = BitmapDescriptorFactory.fromView(view)
        return bitmapDescriptor
    }

    fun getFollowTagOfSelfView(context: Context, inspectGpsModel: InspectGpsModel): MarkerOptions {
        var latitude: Double = inspectGpsModel.latitude
        var longitude: Double = inspectGpsModel.longitude
        val lng = LatLng(latitude, longitude)
        // Anchoring at (0.5, 1) puts the bottom centre of the icon on the point, so the tag sits
        // above the location.
        val markerOptions = MarkerOptions()
            .position(lng)
            .icon(getFollowTagOfSelfBitmap(context, inspectGpsModel))
            .anchor(0.5f, 1f)
        return markerOptions
    }

    /**
     * @Description: 生成跟踪标记（含备注）的bitmap
     */
    @SuppressLint("SetTextI18n")
    fun getFollowTagOfSelfBitmap(context: Context, inspectGpsModel: InspectGpsModel): BitmapDescriptor {
        val infoWindow = LayoutInflater.from(context).inflate(R.layout.map_follow_icon, null)
        val ivPortrait = infoWindow.findViewById<ImageView>(R.id.iv_portrait)
        ivPortrait.setImageResource(R.drawable.ico_map_tag)
        val tvContent = infoWindow.findViewById<TextView>(R.id.tv_map_content)
        // Blank notes hide the content view so the tag shows only the icon. The text is still
        // assigned either way.
        if (StringUtils.isBlank(inspectGpsModel.notes)) {
            tvContent.visibility = View.GONE
        }
        tvContent.text = inspectGpsModel.notes
        return BitmapDescriptorFactory.fromView(infoWindow)
    }

    fun getStationTypeByDrawable(stationType: Int): Int {
        // Maps station type codes to icons. Codes 41 and 42 share one icon, and any unlisted code
        // gets the default ico_zz_jcz.
        when (stationType) {
            31 -> return R.drawable.ico_station_offsite
            41, 42 -> return R.drawable.ico_station_high
            21 -> return R.drawable.ico_station_highway
            71 -> return R.drawable.ico_station_source
            else -> return R.drawable.ico_zz_jcz
        }
    }
}
