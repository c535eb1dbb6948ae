package com.evnovo.highwayplatform;

import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.highwayplatform.factory.Account;
import com.rousetime.android_startup.model.CostTimesModel;

import java.io.File;
import java.util.List;

/**
 * The application: the startup chain's listener posts its cost times here when it has run.
 */
public class App extends BaseApplication {

    public static MutableLiveData<List<CostTimesModel>> costTimesLiveData = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // one per process start: the launch screen waits for this run of the startup chain
        costTimesLiveData = new MutableLiveData<>();
    }

    /**
     * Ends the session (log out, a 401, a password change): the account is logged out and every screen closes.
     */
    @Override
    public void finishAll() {
        Account.logOut(this);
        super.finishAll();
    }

    /**
     * The file the map screenshot is written to before it is uploaded.
     */
    public static String getMapShotFile() {
        return new File(picturesDir(), "map_shot.png").getAbsolutePath();
    }

    /**
     * The file a signature is saved to; with clear, an earlier signature is removed first.
     */
    public static String getSignatureFile(boolean clear) {
        File file = new File(picturesDir(), "signature.png");
        if (clear && file.exists()) {
            file.delete();
        }
        return file.getAbsolutePath();
    }

    private static File picturesDir() {
        File dir = getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getInstance().getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }
}
