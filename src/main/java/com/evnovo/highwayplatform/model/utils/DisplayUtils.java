package com.evnovo.highwayplatform.model.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evnovo.highwayplatform.factory.Factory;

/**
 * 屏幕相关属性
 */
public class DisplayUtils {

    /**
     * DisplayMetrics 类描述了通用的信息，包括显示屏的大小、密度及字体的缩放系数
     * <p>
     * 1.设备独立像素dp ：用来在不同的屏幕上保持一致的比例大小 1dp = 1px （160 dpi）
     * <p>
     * 2.缩放无关像素sp ：它和dp很像。主要用于规范字体大小，保持字体的实际物理大小。sp会根据用户的字体大小喜好而改变
     * <p>
     * 3. 像素px ：用实际的像素作为基本单位
     * <p>
     * 4.密度 ：每英寸的像素数（每英寸点数）
     * <p>
     * 5.分辨率 ：表示屏幕按宽度和高度所有得到的像素值(例如：240x320)
     * <p>
     * 6.屏幕尺寸 ：它指屏幕的对角线的长度
     *
     */

    /**
     * 获取屏幕宽
     */
    public static int getScreenWidthPixels() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) Factory.app().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 获取屏幕高
     */
    public static int getScreenHeightPixels() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) Factory.app().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * dp 转 px
     */
    public static int dp2px(float dpValue) {
        final float scale = Factory.app().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static int px2dp(float pxValue) {
        final float scale = Factory.app().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
