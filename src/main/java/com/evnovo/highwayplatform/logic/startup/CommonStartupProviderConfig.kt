/*
 * Supplies the global android-startup configuration: debug-level logging, a 12000 ms limit on how
 * long the main thread waits for startups, and no statistics collection. Once every startup
 * completes, the listener publishes the per-task cost times to App.costTimesLiveData and logs how
 * many tasks there were.
 */
package com.evnovo.highwayplatform.logic.startup

import com.rousetime.android_startup.StartupListener
import com.rousetime.android_startup.model.CostTimesModel
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import com.rousetime.android_startup.provider.StartupProviderConfig
import com.evnovo.highwayplatform.App
import com.evnovo.highwayplatform.common.utils.Logger

class CommonStartupProviderConfig : StartupProviderConfig{
    override fun getConfig(): StartupConfig {

        return StartupConfig.Builder()
                .setLoggerLevel(LoggerLevel.DEBUG)
                .setAwaitTimeout(12000)
                .setOpenStatistics(false)
                .setListener(object : StartupListener {
                    override fun onCompleted(totalMainThreadCostTime: Long, costTimesModels: List<CostTimesModel>) {
                        App.costTimesLiveData.value = costTimesModels
                        Logger.show("StartupTrack", "onCompleted: " + costTimesModels.size)
                    }
                })
                .build()
    }
}
