/*
 * Acts as a static gateway between the app, a LitePal database and the server for lookup data:
 * dictionary entries, users and stations. Bulk loaders wipe a table asynchronously, re-insert the
 * downloaded list, and set a SharedPreferences flag when the save finishes. Synchronous helpers
 * read the rows back by category key, code or name. Paired local and network Observables supply
 * the same list from the table or from a request. The local one emits nothing when no row matches,
 * and the station request saves its result before passing it on.
 */
package com.evnovo.highwayplatform.db;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okrx2.adapter.ObservableBody;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.JsonConvert;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.common.AllParam;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class DbDao {


    /**
     * Key strings for the lookup methods, which compare their type argument with the categoryId
     * column.
     */
    public static final String ADMIN_STRATIVE_LEVEL = "行政等级";
    public static final String AXIS = "车辆轴数";
    public static final String SENSE_DIRECTION = "检测方向";
    public static final String CASE_SOURCE = "案件来源";
    public static final String ISSUE_TYPE = "督察问题类型";

    public static final String EVENT_LEVEL = "事件级别";
    public static final String EVENT_TYPE = "事件类型";
    public static final String EVENT_SOURCE = "事件来源";
    public static final String STATUS_ALL_LIST = "状态检索";
    public static final String STATUS_HIGH_SPEED_LIST = "高速公路出入口状态检索";

    public static final String SMS_TYPE = "短信类型";
    public static final String PUNISH_TYPE = "案件插入类型";
    public static final String GENERAL_PROCESS = "案件审核";
    public static final String CASE_PUNISH_RECORD = "处罚记录状态【标记】";
    public static final String CAR_NO_COLOR = "车牌颜色";
    public static final String AXIS_TYPE = "axisType";
    public static final String PARKING_STATUS = "停车状态";
    public static final String PARKING_AXIS = "车轴";
    public static final String PARKING_NO = "停车场地";
    public static final String SEX = "性别";
    public static final String CARTYPE4 = "cartype4";

    public static final String SJLY_USER = "数据来源";
    public static final String ISINTIATIVET = "是否主动";
    public static final String SDFS = "送达方式";
    public static final String LAW_DEPT = "执法部门";
    public static final String SITE_STATUS = "站点状态";
    public static final String CITY_TYPE = "国省道区县字段缩写";
    public static final String SOURCE_CAR_TYPE = "车型";
    public static final String SITE_TYPE = "站点类型";

    //查询所有的用户数据
    public static List<UserInfo> getAllUserName()
    {
        return LitePal.findAll(UserInfo.class);
    }

    //根据用户的唯一标识查询用户名字
    public static List<UserInfo> getUserName(String id)
    {
        // Matches the server id kept in realId and returns a list of zero or one user.
        return LitePal.where("realId = ?",id).limit(1).find(UserInfo.class);
    }

    //查询所有的字典数据 和索引数据
    public static List<CategoryData> getAllCategoryData()
    {
        return LitePal.findAll(CategoryData.class);
    }

    //根据一级标识查询集合
    public static List<CategoryData> getCategoryType(String type)
    {
        // Matches the key exactly and keeps only rows with status 1, which is bound as the string
        // "1" because LitePal where arguments are strings.
        return LitePal.where("categoryId = ? and status = ?",type ,"1").find(CategoryData.class);
    }

    //根据一级标识模糊查询集合
    public static List<CategoryData> getCategoryFuzzy(String type,String text)
    {
        // Wraps text in % wildcards, so text "A" matches any active row of that key whose name
        // contains A.
        return LitePal.where("categoryId = ? and status = ? and name like ?",
                type ,"1","%"+text+"%").find(CategoryData.class);
    }

    //根据一级标识查询具体的 code
    public static List<CategoryData> getCategoryCodeName(String type,String codeName)
    {
        // Unlike the two lookups above, this one does not filter on status, so inactive rows can
        // match.
        return LitePal.where("categoryId = ? and code = ?",type ,codeName).limit(1).find(CategoryData.class);
    }

    //根据一级标识以及code查询名字
    public static String getCategoryCodeOneName(String type,String codeName)
    {
        // Returns the name of the first matching row, or "" when none matches, so a missing code
        // shows as blank.
        List<CategoryData> temp = LitePal.where("categoryId = ? and code = ?",type ,codeName).limit(1).find(CategoryData.class);
        if(temp.size()>0)
        {
            return temp.get(0).getName();
        }
        return "";
    }

    //根据名字以及一级标识查询
    public static List<CategoryData> getCategoryNameByMark(String code,String codeName)
    {
        // The second argument is matched against categoryId and the first against name, so ("red",
        // CAR_NO_COLOR) finds the row named red whose categoryId is CAR_NO_COLOR.
        return LitePal.where("categoryId = ? and name = ?",codeName ,code).limit(1).find(CategoryData.class);
    }

    /**
     * Stamps each item's category field with type, then inserts the whole list synchronously
     * without deleting older rows; a null list is ignored.
     */
    public static void saveCategory(List<CategoryData> data,String type)
    {
        if(data==null)
        {
            return;
        }
        for(CategoryData categoryData:data)
        {
            categoryData.setCategory(type);
        }
        LitePal.saveAll(data);
    }

    /**
     * Replaces the user table; an empty or null list leaves it untouched and sets no flag.
     */
    public static void saveAllUser(List<UserInfo> data)
    {
        if(data==null)
        {
            return;
        }
        if(data.size()>0)
        {
            //先清空所有的记录
            LitePal.deleteAllAsync(UserInfo.class).listen(new UpdateOrDeleteCallback() {
                // The save is nested in the delete callback so it starts only after the wipe; if
                // both ran side by side, the delete could remove freshly saved rows.
                @Override
                public void onFinish(int rowsAffected) {
                    // Before saving, markAsDeleted clears the saved state, because objects saved
                    // earlier keep their row id and LitePal would otherwise treat them as updates
                    // to rows that no longer exist.
                    Logger.show("okgo","用户表删除"+rowsAffected);
                    //标记为未保存，以便重新保存
                    LitePal.markAsDeleted(data);
                    //进行保存操作
                    LitePal.saveAllAsync(data).listen(new SaveCallback() {
                        @Override
                        public void onFinish(boolean success) {
                            Logger.show("okgo","用户表保存"+success);
                            // Written whatever success reports, once the full user list has gone
                            // through the save.
                            SharedPreferencesUtil.getInstance().putBoolean("is_all_user", true);
                        }
                    });
                }
            });
        }
    }

    public static void saveAllCategory(List<AllParam> data)
    {
        if(data==null)
        {
            return;
        }
        if(data.size()>0)
        {
            // Flattens all groups into one list, stamping each child's categoryId with its group
            // name; a group named CAR_NO_COLOR with two children yields two rows keyed by that
            // name.
            List<CategoryData> channelList=new ArrayList<>();
            for (AllParam allParam : data) {
                List<CategoryData> temp = allParam.getChildren();
                for(CategoryData categoryData:temp)
                {
                    categoryData.setCategoryId(allParam.getName());
                }
                channelList.addAll(temp);
            }
            //先清空所有的记录
            LitePal.deleteAllAsync(CategoryData.class).listen(new UpdateOrDeleteCallback() {
                // Same delete-then-save order as saveAllUser, here for the whole dictionary table.
                @Override
                public void onFinish(int rowsAffected) {
                    //标记为未保存，以便重新保存
                    LitePal.markAsDeleted(channelList);
                    //进行保存操作
                    LitePal.saveAllAsync(channelList).listen(new SaveCallback() {
                        @Override
                        public void onFinish(boolean success) {
                            // Set once the save callback runs, whatever success reports.
                            SharedPreferencesUtil.getInstance().putBoolean("is_all_param", true);
                        }
                    });

                }
            });
        }
    }

    public static void cleanAllCategory()
    {
        LitePal.deleteAll(CategoryData.class);
    }
    public static Observable<List<CategoryData>> getLocalCategoryData(String type)
    {
        return Observable.create(new ObservableOnSubscribe<List<CategoryData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CategoryData>> e) {
                // Runs when subscribed, on the subscribing thread, since no scheduler is applied
                // here.
                List<CategoryData> localData= DbDao.getCategoryType(type);
                Logger.show("okgo","本地查询数量："+localData.size());
                // A non-empty result is emitted as one item; an empty one completes the stream
                // with no item.
                if(localData.size()>0)
                {
                    e.onNext(localData);
                }else
                {
                    e.onComplete();
                }
            }
        });
    }

    public static Observable<List<CategoryData>> getNetCategoryData(String categoryId)
    {
        // TypeToken keeps the nested generic type, so JsonConvert can build an RspModel holding a
        // list of CategoryData.
        Type type = new TypeToken<RspModel<List<CategoryData>>>(){}.getType();
        // Sends categoryId as the category parameter; the request runs on the IO scheduler and
        // results arrive on the Android main thread.
        return OkGo.<RspModel<List<CategoryData>>>get("http://203.0.113.1:10090/zc-biz/sysParamCategory/selectSysParamCategoryByCategory")
                .params("category", categoryId)
                .converter(new JsonConvert<RspModel<List<CategoryData>>>(type))
                .adapt(new ObservableBody<RspModel<List<CategoryData>>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<RspModel<List<CategoryData>>, List<CategoryData>>() {
                    @Override
                    public List<CategoryData> apply(RspModel<List<CategoryData>> listRspModel) throws Exception {
                        // Unwraps the payload only when success() holds; unlike the station
                        // request, nothing is saved locally here.
                        if(listRspModel.success())
                        {
                            return listRspModel.getData();
                        }
                        return null;
                    }
                });
    }

    public static List<SiteData> getStationType(int type)
    {
        // stationType is stored as an int but bound as its decimal string, so type 2 becomes "2".
        return LitePal.where("stationType = ?",String.valueOf(type)).find(SiteData.class);
    }

    public static List<SiteData> getStationByFuzzy(int type,String key)
    {
        // Same type filter plus a substring match on text, so key "A1" matches text "XA1Y".
        return LitePal.where("stationType = ? and text like ?",String.valueOf(type),"%"+key+"%").find(SiteData.class);
    }

    public static void saveStation(List<SiteData> data,int stationType)
    {
        if(data==null)
        {
            return;
        }
        for(SiteData categoryData:data)
        {
            categoryData.setStationType(stationType);
        }
        // Inserts synchronously without first deleting the stored rows of that type.
        LitePal.saveAll(data);
    }

    public static Observable<List<SiteData>> getLocalStationData(int code)
    {
        // Same contract as getLocalCategoryData, but for stations of one type.
        return Observable.create(new ObservableOnSubscribe<List<SiteData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SiteData>> e) throws Exception {
                List<SiteData> localData= DbDao.getStationType(code);
                Logger.show("okgo","本地查询站点数量："+localData.size());
                if(localData.size()>0)
                {
                    e.onNext(localData);
                }else
                {
                    e.onComplete();
                }
            }
        });
    }

    public static Observable<List<SiteData>> getNetStationData(int stationType)
    {
        // This endpoint returns a bare list rather than an RspModel envelope, so no success check
        // is made.
        Type type = new TypeToken<List<SiteData>>(){}.getType();
        return OkGo.<List<SiteData>>get("http://203.0.113.1:10090/zc-biz/sysStation/getStationNew")
                .params("deptCode", Account.getDeptId())
                .params("stationType", stationType)
                .converter(new JsonConvert<List<SiteData>>(type))
                .adapt(new ObservableBody<List<SiteData>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<SiteData>, List<SiteData>>() {
                    // Because map follows observeOn, the synchronous save inside runs on the main
                    // thread before the list reaches the subscriber.
                    @Override
                    public List<SiteData> apply(List<SiteData> siteDataList) throws Exception {
                        //保存到本地数据库后返回
                        saveStation(siteDataList,stationType);
                        return siteDataList;
                    }
                });
    }

}
