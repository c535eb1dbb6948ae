/*
 * Initializes the DCloud uni-app mini-program SDK with a capsule menu styled at 16px, normal
 * weight and color #ff00ff, and with background running turned off. The main thread does not wait
 * for this task; initialization completes asynchronously and its callback only logs the result.
 */
package com.evnovo.highwayplatform.logic.startup

import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.evnovo.highwayplatform.common.utils.Logger

import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK

/**
 * UniAPP初始化启动类
 */

class UniAPPStartup : AndroidStartup<String>(){
    override fun create(context: Context): String {
        val sdkInitConfig = DCSDKInitConfig.Builder()
                .setCapsule(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff")
                .setMenuDefFontWeight("normal")
                .setEnableBackground(false)
                .build()

        DCUniMPSDK.getInstance().initialize(context, sdkInitConfig) {
            Logger.show("okgo","uniApp onInitFinished----$it")
        }
        return javaClass.simpleName
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }
}
