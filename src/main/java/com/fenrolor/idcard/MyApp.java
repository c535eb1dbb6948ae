/*
 * Hands the application context to LoadDialog and ToastUtil once, when the process starts.
 */
package com.fenrolor.idcard;

import android.app.Application;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LoadDialog.getInstance().init(getApplicationContext());
        ToastUtil.init(getApplicationContext());
    }


}
