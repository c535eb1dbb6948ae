/*
 * Initializes the Pgyer SDK with the given context through its builder and returns the class name;
 * it runs on the main thread, and the main thread waits until it completes.
 */
package com.evnovo.highwayplatform.logic.startup

import android.content.Context

import com.pgyer.pgyersdk.PgyerSDKManager
import com.rousetime.android_startup.AndroidStartup

/**
 * 蒲公英SDK初始化
 */

class PgyerSdkStartup : AndroidStartup<String>(){
    override fun create(context: Context): String {
        //        蒲公英初始化
        PgyerSDKManager.Init()
                .setContext(context)
                .start()
        return javaClass.simpleName
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }
}
