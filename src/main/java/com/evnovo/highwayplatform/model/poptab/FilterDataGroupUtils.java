/*
 * Supplies the option lists behind filter pickers and maps codes to display labels. Most lists are
 * fixed label/code pairs built fresh on each call as CategoryData or PowerBean. Others come from
 * JSON: asset files read through Gson, or JSON strings kept in shared preferences. Several
 * builders mark a default entry as selected before returning. getStatusData filters its entries by
 * the user's stored permission codes. getOverRunRatioSelf appends two entries carrying the
 * SELF_MARK and SELF_MARK_REST codes, which callers can compare against.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.PowerBean;
import com.evnovo.highwayplatform.model.bean.StationBean;
import com.evnovo.highwayplatform.model.bean.count.OverRunRateBean;
import com.evnovo.highwayplatform.model.bean.map.MapBoundaryResponse;
import com.evnovo.highwayplatform.model.utils.StreamUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterDataGroupUtils {

    /**
     * 自定义值，此值不为""
     */
    public static final String SELF_MARK = "-1";
    /**
     * 重置值，此值不为""
     */
    public static final String SELF_MARK_REST = "-2";

    /**
     * Type 1 starts the list with a "全部" entry whose code is null; any other type starts it with
     * an entry whose label and code are a single space. Both variants then list the same two
     * stations.
     */
    public static List<CategoryData> getStationSite(int type) {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        if (type == 1) {
            mCategoryDataList.add(new CategoryData("全部", null));
        } else {
            mCategoryDataList.add(new CategoryData(" ", " "));
        }
        mCategoryDataList.add(new CategoryData("211省道诸暨超限运输检测站", "330681_S211K29+050"));
        mCategoryDataList.add(new CategoryData("103省道诸暨超限运输检测站", "330681_S103K66+300"));
        return mCategoryDataList;
    }

    public static List<CategoryData> getPark() {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        mCategoryDataList.add(new CategoryData("浏阳停车场1", "330681_S211K29+050"));
        mCategoryDataList.add(new CategoryData("浏阳停车场2", "330681_S103K66+300"));
        mCategoryDataList.add(new CategoryData("浏阳停车场3", "330681_S103K66+300"));
        mCategoryDataList.add(new CategoryData("浏阳停车场4", "330681_S103K66+300"));
        return mCategoryDataList;
    }

    public static List<CategoryData> getSceneResult() {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        mCategoryDataList.add(new CategoryData("未处理", "2"));
        mCategoryDataList.add(new CategoryData("处理", "1"));
        return mCategoryDataList;
    }

    public static List<CategoryData> getOption() {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        mCategoryDataList.add(new CategoryData("通过", "1"));
        mCategoryDataList.add(new CategoryData("未通过", "2"));
        return mCategoryDataList;
    }

    public static List<CategoryData> getCarType() {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        mCategoryDataList.add(new CategoryData("普通货车", "0"));
        mCategoryDataList.add(new CategoryData("挂车", "1"));
        return mCategoryDataList;
    }

    public static List<CategoryData> getStatus() {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        // The leading "全部" entry carries a null code, unlike the numeric codes of the other
        // entries.
        mCategoryDataList.add(new CategoryData("全部", null));
        mCategoryDataList.add(new CategoryData("待处理", "0"));
        mCategoryDataList.add(new CategoryData("已移交", "1"));
        mCategoryDataList.add(new CategoryData("结案", "2"));
        return mCategoryDataList;
    }

    public static List<CategoryData> getAxisData() {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        mCategoryDataList.add(new CategoryData("全部", null));
        mCategoryDataList.add(new CategoryData("2轴", "2"));
        mCategoryDataList.add(new CategoryData("3轴", "3"));
        mCategoryDataList.add(new CategoryData("4轴", "4"));
        mCategoryDataList.add(new CategoryData("5轴", "5"));
        mCategoryDataList.add(new CategoryData("6轴", "6"));
        // The last entry packs several axle counts into one comma-separated code, so a single
        // choice covers 7, 8 and 9 axles.
        mCategoryDataList.add(new CategoryData("6轴以上", "7,8,9"));
        return mCategoryDataList;
    }

    public static List<CategoryData> getStatusData() {
        // Permission codes come from the "USER_POWER_BTN" preference and default to "0" when it is
        // unset, which leads to the full status list below.
        List<String> list = Arrays.asList(StringUtils.sToArray(SharedPreferencesUtil.getInstance().getString
                ("USER_POWER_BTN", "0")));
        List<CategoryData> mCategoryDataList = new ArrayList<>();

        if (list.contains("0")) {//权限全部显示时，按钮也全部显示
            // Any user holding permission "0" gets the list from JsonStatusCode; the first element
            // of that returned list is then marked selected below.
            mCategoryDataList = JsonStatusCode.INSTANCE.getUserShowStatus(0);
        } else {
            // Permission codes and status codes differ: permission "5" yields status "3" and
            // permission "3" yields status "12". Entries are added in this order, which is the
            // display order. For example, permissions "1" and "2" give 待采集, 待审核, 采集不通过, 审核不通过.
            if (list.contains("1")) {//采集权限
                mCategoryDataList.add(new CategoryData("待采集", "1"));
            }
            if (list.contains("2")) {//审核权限
                mCategoryDataList.add(new CategoryData("待审核", "2"));
            }
            if (list.contains("5")) {//判定权限
                mCategoryDataList.add(new CategoryData("待判定", "3"));
            }
            if (list.contains("3")) {//告知权限
                mCategoryDataList.add(new CategoryData("待告知", "12"));
            }
            if (list.contains("4")) {//立案权限
                mCategoryDataList.add(new CategoryData("已告知", "4"));
                mCategoryDataList.add(new CategoryData("已立案", "6"));
                mCategoryDataList.add(new CategoryData("已结案", "13"));
            }
            if (list.contains("1") || list.contains("2")) {//有采集或审核权限时
                mCategoryDataList.add(new CategoryData("采集不通过", "15"));
            }
            if (list.contains("2")) {//有审核权限时
                mCategoryDataList.add(new CategoryData("审核不通过", "0"));
            }
        }

        // With no matching permission the list stays empty and nothing is marked.
        if (mCategoryDataList.size() > 0) {//需要默认值默认
            mCategoryDataList.get(0).setSeleted(true);//第一个默认
        }
        return mCategoryDataList;
    }

    public static List<CategoryData> getHNStatus() {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        mCategoryDataList.add(new CategoryData("待采集", "1"));
        // Each entry shares its code with the matching entry in getStatusData; for example, "4" is
        // labelled 已告知 there but 待立案 here.
        mCategoryDataList.add(new CategoryData("待立案", "4"));
        mCategoryDataList.add(new CategoryData("已立案", "6"));
        mCategoryDataList.add(new CategoryData("已结案", "13"));
        if (mCategoryDataList.size() > 0) {//需要默认值默认
            mCategoryDataList.get(0).setSeleted(true);//第一个默认
        }
        return mCategoryDataList;
    }

    public static List<CategoryData> getLinkInterceptList() {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        mCategoryDataList.add(new CategoryData("拦截中", "2"));
        mCategoryDataList.add(new CategoryData("已拦截", "3"));

        if (mCategoryDataList.size() > 0) {//需要默认值默认
            mCategoryDataList.get(0).setSeleted(true);//第一个默认
        }
        return mCategoryDataList;
    }

    public static List<CategoryData> getControlStatus() {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        mCategoryDataList.add(new CategoryData("全部预警", ""));
        mCategoryDataList.add(new CategoryData("未拦截", "0"));
        mCategoryDataList.add(new CategoryData("拦截成功", "1"));
        mCategoryDataList.add(new CategoryData("拦截失败", "2"));

        if (mCategoryDataList.size() > 0) {//需要默认值默认
            mCategoryDataList.get(0).setSeleted(true);//第一个默认
        }
        return mCategoryDataList;
    }

    public static List<CategoryData> getRoadEventStatus() {
        List<CategoryData> mCategoryDataList = new ArrayList<>();
        mCategoryDataList.add(new CategoryData("全部", ""));
        mCategoryDataList.add(new CategoryData("待提交", "0"));
        mCategoryDataList.add(new CategoryData("处理中", "1"));
        mCategoryDataList.add(new CategoryData("已完成", "2"));

        //需要默认值默认
        mCategoryDataList.get(2).setSeleted(true);
        return mCategoryDataList;
    }

    public static List<StationBean> getOverRunRatioSelf() {
        // Asset entries come first, then user-saved entries from the "OVER_URL" preference, then
        // the 自定义筛选 and 重置 entries last.
        List<StationBean> mCategoryDataList = loadJsonContent("over_run.json");
        String overRunRatio = SharedPreferencesUtil.getInstance().getString("OVER_URL");
        if (!TextUtils.isEmpty(overRunRatio)) {//将用户自定义的筛选项添加进去
            Type collectionType = new TypeToken<List<StationBean>>() {
            }.getType();
            List<StationBean> overRunRatioList = Factory.getGson().fromJson(overRunRatio, collectionType);
            // Saved entries are appended after the bundled ones without removing duplicates.
            if (overRunRatioList != null) mCategoryDataList.addAll(overRunRatioList);
        }
        mCategoryDataList.add(new StationBean("自定义筛选", SELF_MARK));
        mCategoryDataList.add(new StationBean("重置", SELF_MARK_REST));
        return mCategoryDataList;
    }

    /**
     * Reads a UTF-8 asset and parses it as a list of StationBean. When the asset cannot be opened
     * or read, the resulting IOException yields an empty list. Gson parse errors are unchecked
     * exceptions, so they are not caught here and propagate to the caller. The finally block
     * closes the reader on both the normal and the IOException path.
     */
    public static List<StationBean> loadJsonContent(String fileName) {
        InputStreamReader isr = null;
        List<StationBean> mCategoryDataList;
        try {
            isr = new InputStreamReader(App.getInstance().getAssets().open(fileName), "UTF-8");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<StationBean>>() {
            }.getType();
            mCategoryDataList = gson.fromJson(isr, type);
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        } finally {
            StreamUtil.close(isr);
        }
        return mCategoryDataList;
    }

    /**
     * Same load pattern as loadJsonContent, but the asset holds a single object; it falls back to
     * an empty MapBoundaryResponse on IOException.
     */
    public static MapBoundaryResponse loadMapJsonContent(String fileName) {
        InputStreamReader isr = null;
        MapBoundaryResponse mCategoryDataList;
        try {
            isr = new InputStreamReader(App.getInstance().getAssets().open(fileName), "UTF-8");
            Gson gson = new Gson();
            Type type = new TypeToken<MapBoundaryResponse>() {
            }.getType();
            mCategoryDataList = gson.fromJson(isr, type);
        } catch (IOException e) {
            e.printStackTrace();
            return new MapBoundaryResponse();
        } finally {
            StreamUtil.close(isr);
        }
        return mCategoryDataList;
    }

    /**
     * Same load pattern, reading the fixed asset "test.json" into OverRunRateBean entries.
     */
    public static List<OverRunRateBean> loadJsonTestContent() {
        InputStreamReader isr = null;
        List<OverRunRateBean> mCategoryDataList;
        try {
            isr = new InputStreamReader(App.getInstance().getAssets().open("test.json"), "UTF-8");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<OverRunRateBean>>() {
            }.getType();
            mCategoryDataList = gson.fromJson(isr, type);
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        } finally {
            StreamUtil.close(isr);
        }
        return mCategoryDataList;
    }

    public static List<StationBean> getOverRunSite() {
        // Gson returns null when this preference is missing. The check below turns a missing, null
        // or empty value into a fresh empty list, so the caller always gets a list.
        String str = SharedPreferencesUtil.getInstance().getString("ALLSTATION_UR");
        Type collectionType = new TypeToken<List<StationBean>>() {
        }.getType();
        List<StationBean> stationList = Factory.getGson().fromJson(str, collectionType);
        if (stationList != null && stationList.size() > 0) {
            return stationList;
        }
        return new ArrayList<>();
    }

    public static List<PowerBean> getNodeList() {
        List<PowerBean> mCategoryDataList = new ArrayList<>();
        mCategoryDataList.add(new PowerBean("全部", null));
        mCategoryDataList.add(new PowerBean("案件登记", "1"));
        mCategoryDataList.add(new PowerBean("立案审批", "2"));
        mCategoryDataList.add(new PowerBean("调查取证", "3"));
        mCategoryDataList.add(new PowerBean("案件核审", "4"));
        mCategoryDataList.add(new PowerBean("集体讨论", "G"));
        mCategoryDataList.add(new PowerBean("处罚告知", "5"));
        mCategoryDataList.add(new PowerBean("处罚决定", "6"));
        mCategoryDataList.add(new PowerBean("送达回证", "7"));
        mCategoryDataList.add(new PowerBean("执行结果", "8"));
        mCategoryDataList.add(new PowerBean("案件结案", "9"));
        return mCategoryDataList;
    }

    public static List<PowerBean> getPowerList() {
        // The parsed value is returned as is, with no empty-list fallback.
        String mAllPower = SharedPreferencesUtil.getInstance().getString("ALLPOWER_UR");
        Type collectionType = new TypeToken<List<PowerBean>>() {
        }.getType();
        return Factory.getGson().fromJson(mAllPower, collectionType);
    }

    /**
     * Maps a node code to its label; an unknown code is returned unchanged. The argument must not
     * be null, because switching on a null String throws a NullPointerException.
     */
    public static String showNodeName(String type) {
        switch (type) {
            case "1":
                type = "案件登记";
                break;
            case "2":
                type = "立案审批";
                break;
            case "3":
                type = "调查取证";
                break;
            case "4":
                type = "案件审核";
                break;
            case "5":
                type = "处罚告知";
                break;
            case "6":
                type = "处罚决定";
                break;
            case "7":
                type = "送达回证";
                break;
            case "8":
                type = "执行结果";
                break;
            case "9":
                type = "案件结案";
                break;
            case "G":
                type = "集体讨论";
                break;
        }
        return type;
    }

    /**
     * Maps a two-digit vehicle type code to its label, so "03" becomes 铰接列车. Unknown codes pass
     * through unchanged, and null throws as in showNodeName.
     */
    public static String showCarType(String type) {
        switch (type) {
            case "01":
                type = "载货汽车";
                break;
            case "02":
                type = "中置轴挂车列车";
                break;
            case "03":
                type = "铰接列车";
                break;
            case "04":
                type = "全挂汽车列车";
                break;
            case "05":
                type = "拖拉机";
                break;
            case "06":
                type = "农用车";
                break;
            case "07":
                type = "低速货车";
                break;
        }
        return type;
    }
}
