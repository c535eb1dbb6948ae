/*
 * Fetches four lists, for power, station, park and goods data, over HTTP with OkGo and saves each
 * parsed list into SharedPreferences under a fixed key. Each method builds a GET tagged with this
 * instance, with its own cache key, cache-first mode and a one-day cache lifetime, then runs it
 * asynchronously. Cached and network replies both pass through the same onSuccess, which parses
 * them with Factory's Gson before storing. A parse failure is caught and reported only as a toast,
 * so nothing new is stored in that case. The methods share no state and can be called in any
 * order.
 */
package com.evnovo.highwayplatform.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.GoodsBean;
import com.evnovo.highwayplatform.model.bean.PowerBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.StationBean;
import com.evnovo.highwayplatform.model.bean.scene.ParkBean;

import java.lang.reflect.Type;
import java.util.List;

public class DataPushModel {

    /**
     * 查询全部案由
     */
    public boolean loadpowerName() {
        // IF_NONE_CACHE_REQUEST serves the reply cached under cacheKey when one exists and goes to
        // the network only otherwise. 24 * 60 * 60 * 1000 ms is one day, after which the cached
        // entry expires.
        GetRequest<String> request = OkGo.<String>get("http://203.0.113.10:10090/power/getAllPower")
                .tag(this)
                .cacheKey("powerName")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(24 * 60 * 60 * 1000);

        // execute is asynchronous, so the method returns true at once whatever the outcome, and
        // the true says nothing about success.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.show("全部案由返回", response.body());
                try {
                    //对数据进行转换
                    Type type = new TypeToken<RspModel<List<PowerBean>>>() {
                    }.getType();
                    // An empty body makes fromJson return null, so the success() call below throws
                    // NullPointerException, and the catch turns that into the toast.
                    RspModel<List<PowerBean>> rspModel = Factory.getGson().fromJson(response.body(), type);
                    if (rspModel.success()) {
                        List<PowerBean> list = rspModel.getData();
                        // Only the data list is re-serialized and saved, replacing any earlier
                        // value under ALLPOWER_UR. On failure the old value is left in place.
                        SharedPreferencesUtil.getInstance().putString("ALLPOWER_UR", Factory.getGson().toJson(list));
                    } else {
                        //错误
                        Factory.decodeRspCode(rspModel);
                    }

                } catch (Exception e) {
                    BaseApplication.showToast("案由解析异常");
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                Logger.show("全部案由返回", "案由缓存");
                // Forwarding to onSuccess sends a cached body through the same parse-and-store
                // path as a network one.
                onSuccess(response);
            }
        });

        return true;
    }

    /**
     * 查询全部站点
     */
    public boolean loadStationName() {

        // deptId and userId from Account are sent as query parameters, but the cache key is the
        // fixed "overRunStation", so a cached reply is reused whatever those values are at call
        // time.
        GetRequest<String> request = OkGo.<String>get("http://203.0.113.10:10090/station/getStationform")
                .tag(this)
                .cacheKey("overRunStation")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(24 * 60 * 60 * 1000)
                .params("deptId", Account.getDeptId())
                .params("userId", Account.getUserId());

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.show("全部站点返回", response.body());
                try {
                    Type type = new TypeToken<RspModel<List<StationBean>>>() {
                    }.getType();
                    RspModel<List<StationBean>> rspModel = Factory.getGson().fromJson(response.body(), type);
                    if (rspModel.success()) {
                        List<StationBean> list = rspModel.getData();
                        SharedPreferencesUtil.getInstance().putString("ALLSTATION_UR", Factory.getGson().toJson(list));
                    } else {
                        //错误
                        Factory.decodeRspCode(rspModel);
                    }

                } catch (Exception e) {
                    BaseApplication.showToast("站点解析异常");
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                Logger.show("全部站点返回", "loadStationName 缓存 ");
                onSuccess(response);
            }
        });
        return true;
    }

    /**
     * 查询全部停车场
     */
    public void getParkData() {

        GetRequest<String> request = OkGo.<String>get("http://203.0.113.10:10090/sitesuper/getParkList")
                .tag(this)
                .cacheKey("ParkData")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(24 * 60 * 60 * 1000);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.show("全部停车场返回", "onSuccess");
                try {
                    // Unlike the first two methods, the park reply is parsed as a bare JSON list,
                    // with no RspModel wrapper and no success check.
                    Type type = new TypeToken<List<ParkBean>>() {
                    }.getType();
                    List<ParkBean> parkBeanList = Factory.getGson().fromJson(response.body(), type);
                    SharedPreferencesUtil.getInstance().putListValue("park_data", parkBeanList);

                } catch (Exception e) {
                    BaseApplication.showToast("停车场解析异常");
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                Logger.show("全部停车场返回", "停车场缓存");
                onSuccess(response);
            }
        });
    }

    /**
     * 查询全部货物
     */
    public void getGoodsData() {

        GetRequest<String> request = OkGo.<String>get("http://203.0.113.10:10090/sitesuper/getCarryGoods")
                .tag(this)
                .cacheKey("GoodsData")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(24 * 60 * 60 * 1000);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.show("全部货物返回", "onSuccess");
                try {
                    Type type = new TypeToken<List<GoodsBean>>() {
                    }.getType();
                    List<GoodsBean> goodsBeanList = Factory.getGson().fromJson(response.body(), type);
                    // The cache keeps the raw body and each parse builds a fresh list, so exactly
                    // one entry built from 0 and a single space sits at index 0 after every parse.
                    // A null list from an empty body throws here and ends in the toast.
                    goodsBeanList.add(0, new GoodsBean(0, " "));
                    SharedPreferencesUtil.getInstance().putListValue("GOODS_DATA", goodsBeanList);

                } catch (Exception e) {
                    BaseApplication.showToast("货物解析异常");
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                Logger.show("全部货物返回", "货物缓存");
                onSuccess(response);
            }
        });
    }
}
