/*
 * Wraps one preference file in two ways: a lazily built singleton for key/value and list access,
 * and static calls that take a Context and reopen the file by its current name. Both read the name
 * and mode that init records, so after init with another name, later reads of both kinds go to
 * that file. Lists are stored as a JSON array string through the shared Gson and read back one
 * element at a time.
 */
package com.evnovo.highwayplatform.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnovo.highwayplatform.factory.Factory;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 工具：one preference file, named by init (CommonStartup) or,
 * for the static context calls that run before it, "<package>_preference".
 */
public class SharedPreferencesUtil {

    private static final String KEY_FIRST = "is_first";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_PASSWORD = "password";

    private static SharedPreferencesUtil instance;
    private static String fileName;
    /**
     * Defaults to private mode, so static calls made before init still open the file privately.
     */
    private static int fileMode = Context.MODE_PRIVATE;
    private final SharedPreferences sp;

    private SharedPreferencesUtil(SharedPreferences sp) {
        this.sp = sp;
    }

    public static void init(Context context, String name, int mode) {
        fileName = name;
        fileMode = mode;
        // The application context is used, so the preferences object does not hold on to a passed
        // activity.
        instance = new SharedPreferencesUtil(context.getApplicationContext().getSharedPreferences(name, mode));
    }

    public static SharedPreferencesUtil getInstance() {
        if (instance == null) {
            // When nothing has called init, the instance is built with the default name, so
            // getInstance does not return null.
            init(Factory.app(), Factory.app().getPackageName() + "_preference", Context.MODE_PRIVATE);
        }
        return instance;
    }

    private static SharedPreferences sp(Context context) {
        // Until init records a name, static calls use the same "<package>_preference" name as
        // getInstance's fallback, so both kinds of call reach one file.
        String name = fileName != null ? fileName : context.getPackageName() + "_preference";
        return context.getApplicationContext().getSharedPreferences(name, fileMode);
    }

    /**
     * 是否第一次打开(未同意隐私协议)
     */
    public static boolean getFirst(Context context) {
        // Defaults to true, so a fresh install reads as first launch until setFirst(false) has
        // been stored.
        return sp(context).getBoolean(KEY_FIRST, true);
    }

    public static void setFirst(Context context, boolean isFirst) {
        sp(context).edit().putBoolean(KEY_FIRST, isFirst).apply();
    }

    /**
     * 保存登录账号和密码，下次登录时回填
     */
    public void saveAccount(Context context, String account, String password) {
        // Although this is an instance method, it writes through sp(context), the same file that
        // loadAccount and loadPassWord read.
        sp(context).edit().putString(KEY_ACCOUNT, account).putString(KEY_PASSWORD, password).apply();
    }

    public static String loadAccount(Context context) {
        // Returns an empty string when nothing has been saved.
        return sp(context).getString(KEY_ACCOUNT, "");
    }

    public static String loadPassWord(Context context) {
        return sp(context).getString(KEY_PASSWORD, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    /**
     * 以JSON保存列表
     */
    public void putListValue(String key, List<?> list) {
        // A null list stores a null string, which removes the key; getListValue then returns an
        // empty list.
        sp.edit().putString(key, list == null ? null : Factory.getGson().toJson(list)).apply();
    }

    public <T> List<T> getListValue(String key, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null || json.isEmpty()) return list;
        // Each element is converted separately with the given class because the list's element
        // type is not known at runtime; stored JSON that is not an array makes getAsJsonArray
        // throw.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(Factory.getGson().fromJson(element, clazz));
        }
        return list;
    }
}
