/*
 * Runs Factory.setup() on the main thread without making the main thread wait, returning its class
 * name; CommonStartup names it as a dependency, so it finishes first.
 */
package com.evnovo.highwayplatform.logic.startup

import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.evnovo.highwayplatform.factory.Factory

/**
 * Factory类初始化，其他初始化依赖此类
 */

class FactoryStartup : AndroidStartup<String>(){
    override fun create(context: Context): String {
        //Factory初始化
        Factory.setup()
        return javaClass.simpleName
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }
}
