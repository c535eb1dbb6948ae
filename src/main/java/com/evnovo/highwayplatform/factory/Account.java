/*
 * Keeps the logged-in user's session and profile in static fields that every caller shares, and
 * persists them in a private SharedPreferences file named after this class. login copies a login
 * response bean into the fields and saves them, while load restores them from the file. logOut
 * clears the file and nulls only the token pair, so isLogin turns false at once; the other fields
 * keep their in-memory values until the next load or login. Until load or login runs, all fields
 * are null.
 */
package com.evnovo.highwayplatform.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.model.bean.user.RspLoginBean;

/**
 *
 * 登录用户信息
 */
public class Account {

    /**
     * Level codes that getAreaCode compares against userLevel to choose which area ID belongs to
     * the user. For example, "1" selects areaCity.
     */
    public static final String USER_LEVEL_PROVINCE="0";
    public static final String USER_LEVEL_CITY="1";
    public static final String USER_LEVEL_COUNTY="2";


    /**
     * Preference keys shared by save and load. Renaming any of these strings leaves values already
     * saved under the old key unreadable, because load reads with the same constants.
     */
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_TOKEN_TYPE = "KEY_TOKEN_TYPE";
    private static final String KEY_EXPIRESIN = "KEY_EXPIRESIN";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KET_NAME = "KET_NAME";
    private static final String KEY_DEPTIDS = "KEY_DEPTIDS";
    private static final String DEPARTMENT_ID = "department_Id";
    private static final String ROLE_ID = "role_id";
    private static final String KEY_DEPTNAMES = "KEY_DEPTNAMES";

    private static final String KET_AREAPROVINCE = "KET_AREAPROVINCE";//用户所在省ID
    private static final String KET_areaCity = "KET_areaCity";//用户所在市ID
    private static final String KET_areaCounty = "KET_areaCounty";//用户所在县ID
    private static final String KET_userLevel = "KET_userLevel";//用户级别
    private static final String KET_DEPTCODE = "KET_DEPTCODE";//部门编码
    private static final String KET_PHONE = "KET_PHONE";//手机号
    private static final String ENFORCE_MENT_CODE = "enforcementCode";//执法仪编码
    private static final String AREA_NAME = "areaName";//行政执法区划名称
    private static final String LNG = "lng";//行政区划中心点经度
    private static final String LAT = "lat";//行政区划中心点纬度




    /**
     * Session state shared by all callers. It stays null until login or load assigns it, and
     * expiresIn stays 0.
     */
    private static String tokenType;
    private static String accessToken;
    private static long expiresIn;
    private static String userId;
    private static String account;
    private static String deptIds;
    private static String userName;
    private static String departmentId;
    private static String roleId;
    private static String deptNames;
    private static String areaProvince;
    private static String areaCity;
    private static String areaCounty;
    private static String userLevel;
    private static String phone;
    private static String enforcementCode;
    private static String areaName;
    private static String lng;
    private static String lat;


    /**
     * 保存当前用户信息到XML
     */
    private static void save(Context context) {
        // save, load and logOut all open the same file, because the name is this class's fully
        // qualified name.
        SharedPreferences sp = context.getSharedPreferences(Account.class.getName(),
                Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk asynchronously
        // without reporting failure. SharedPreferences treats a null string value as removing that
        // key.
        sp.edit()
                .putString(KEY_TOKEN, accessToken)
                .putString(KEY_TOKEN_TYPE, tokenType)
                .putLong(KEY_EXPIRESIN, expiresIn)
                .putString(KEY_USER_ID, userId)
                .putString(KEY_ACCOUNT, account)
                .putString(KET_NAME, userName)
                .putString(KEY_DEPTIDS, deptIds)
                .putString(DEPARTMENT_ID, departmentId)
                .putString(ROLE_ID, roleId)
                .putString(KEY_DEPTNAMES, deptNames)
                .putString(KET_AREAPROVINCE, areaProvince)
                .putString(KET_areaCity, areaCity)
                .putString(KET_areaCounty, areaCounty)
                .putString(KET_userLevel, userLevel)
                .putString(KET_PHONE, phone)
                .putString(ENFORCE_MENT_CODE, enforcementCode)
                .putString(AREA_NAME, areaName)
                .putString(LNG, lng)
                .putString(LAT, lat)
                .apply();

    }

    /**
     * 加载数据
     */
    public static void load(Context context) {
        SharedPreferences sp = context.getSharedPreferences(Account.class.getName(),
                Context.MODE_PRIVATE);
        // Each missing key defaults to "", so after load every string field is non-null. A file
        // that was never written leaves the token empty, and isLogin stays false.
        deptNames = sp.getString(KEY_DEPTNAMES, "");
        userName = sp.getString(KET_NAME, "");
        accessToken = sp.getString(KEY_TOKEN, "");
        tokenType = sp.getString(KEY_TOKEN_TYPE, "");
        expiresIn = sp.getLong(KEY_EXPIRESIN, 0);
        userId = sp.getString(KEY_USER_ID, "");
        account = sp.getString(KEY_ACCOUNT, "");
        deptIds = sp.getString(KEY_DEPTIDS, "");
        departmentId = sp.getString(DEPARTMENT_ID, "");
        roleId = sp.getString(ROLE_ID, "");

        areaProvince = sp.getString(KET_AREAPROVINCE, "");
        areaCity = sp.getString(KET_areaCity, "");
        areaCounty = sp.getString(KET_areaCounty, "");
        userLevel = sp.getString(KET_userLevel, "");
        phone = sp.getString(KET_PHONE, "");
        enforcementCode =  sp.getString(ENFORCE_MENT_CODE, "");
        areaName =  sp.getString(AREA_NAME, "");
        lng =  sp.getString(LNG, "");
        lat =  sp.getString(LAT, "");
    }

    //退出
    public static void logOut(Context context) {
        SharedPreferences sp = context.getSharedPreferences(Account.class.getName(),
                Context.MODE_PRIVATE);
        // Unlike save, this uses commit, which writes synchronously and returns success. On
        // failure it only logs, and the in-memory token is still nulled below.
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        boolean sure = edit.commit();
        if (!sure) {
            Logger.show("移除Shared", "移除所有失败");
        }
        // Nulling both parts makes isLogin false at once, so Network's interceptor stops attaching
        // the auth header on the next request.
        accessToken = null;
        tokenType = null;
    }

    /**
     * 是否登陆；true；代表已经登陆
     *
     * @return
     */
    public static boolean isLogin() {
        // Both parts must be non-empty; a token without its type counts as logged out.
        return !TextUtils.isEmpty(accessToken) &&
                !TextUtils.isEmpty(tokenType);
    }

    //部门
    public static String getDeptName() {
        // Most getters turn null into "" so callers can use the result without a null check.
        return deptNames == null ? "" : deptNames;
    }

    //获取app登录用户
    public static String getAccount() {
        return account == null ? "" : account;
    }

    public static String getUserName() {
        return userName == null ? "" : userName;
    }

    //app登录用户ID
    public static String getUserId() {
        return userId == null ? "" : userId;
    }

    //登录赋值
    public static void login(RspLoginBean loginBean) {
        // Copies every field from the bean in memory first, so save then writes the new values. A
        // null from the bean removes that key, and the next load reads it back as "".
        Account.accessToken = loginBean.getAccess_token();
        Account.tokenType = loginBean.getToken_type();
        Account.expiresIn = loginBean.getExpires_in();
        Account.userName = loginBean.getUser_name();
        Account.account = loginBean.getAccount();
        Account.deptNames = loginBean.getDeptName();
        Account.deptIds = loginBean.getDept_id();
        Account.departmentId = loginBean.getDepartmentId();
        Account.userId = loginBean.getUser_id();
        Account.areaProvince = loginBean.getAreaProvince();
        Account.areaCity = loginBean.getAreaCity();
        Account.areaCounty = loginBean.getAreaCounty();
        Account.userLevel = loginBean.getUserLevel();
        Account.phone = loginBean.getPhone();
        Account.roleId = loginBean.getRole_id();
        Account.roleId = loginBean.getRole_id();
        Account.enforcementCode = loginBean.getEnforcementCode();
        Account.areaName = loginBean.getAreaName();
        Account.lat = loginBean.getLat();
        Account.lng = loginBean.getLng();


        // The whole bean is also stored as JSON under "USER_INFO" through SharedPreferencesUtil,
        // separately from the per-field file this class manages.
        SharedPreferencesUtil.getInstance().putString("USER_INFO", Factory.getGson().toJson(loginBean));

        //保存信息到XML
        save(Factory.app());
    }

    public static String getDeptId() {
        return deptIds == null ? "" : deptIds;
    }

    public static String getDepartmentId() {
        return departmentId == null ? "" : departmentId;
    }

    /**
     * 得到完整的token，包含Token类型
     */
    public static String getToken() {
        // Joins type and token with one space; for example, type "bearer" and token "abc" give
        // "bearer abc". Network sends this value as the Blade-Auth header only when isLogin is
        // true.
        return tokenType + " " + accessToken;
    }

    public static String getRoleId() {
        return roleId == null ? "" : roleId;
    }

    public static String getEnforceNumber() {
        return "enforceNumber";
    }

    //手机
    public static String getUserPhone() {
        // Returns the raw field, so it may be null before load or login, unlike the null-safe
        // getters.
        return phone;
    }

    //省
    public static String getAreaProvince() {
        // Returns the raw field, so it may be null before load or login.
        return areaProvince;
    }

    //市
    public static String getAreaCity() {
        return areaCity == null ? "" : areaCity;
    }

    //区县
    public static String getAreaCounty() {
        return areaCounty == null ? "" : areaCounty;
    }

    //用户级别
    public static String getUserLevel() {
        return userLevel == null ? "" : userLevel;
    }

    //获取用户所在区域ID
    public static String getAreaCode(){
        // Returns null when userLevel is null or is none of the three level codes. After load, an
        // empty userLevel matches no code, so the result is also null. For example, userLevel "2"
        // returns areaCounty.
        String areaCode = null;
        if (userLevel == null)return areaCode;
        if (userLevel.equals(USER_LEVEL_PROVINCE)){
            areaCode = areaProvince;
        } else if (userLevel.equals(USER_LEVEL_CITY)){
            areaCode = areaCity;
        } else if (userLevel.equals(USER_LEVEL_COUNTY)){
            areaCode = areaCounty;
        }

        return areaCode;
    }

    public static String getEnforcementCode() {
        return enforcementCode != null ? enforcementCode:"";
    }

    public static String getAreaName() {
        return areaName != null ? areaName:"";
    }

    public static String getLng() {
        return lng != null ? lng:"";
    }
    public static String getLat() {
        return lat != null ? lat:"";
    }
}
