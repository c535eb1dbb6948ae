/*
 * Runs most app-wide setup in one android-startup task: account, LitePal database, X5 web view,
 * shared preferences, dialogs and toasts, keep-alive service, push, Bugly, AutoSize, speech,
 * Sophix patching and crash-restart screens. The framework calls create on the main thread and
 * holds the main thread until it returns, and only after FactoryStartup has finished; that task's
 * result is kept in mResult.
 */
package com.evnovo.highwayplatform.logic.startup

import android.content.Context

import cat.ereza.customactivityoncrash.config.CaocConfig

import com.fenrolor.idcard.LoadDialog
import com.fenrolor.idcard.ToastUtil
import com.iflytek.cloud.SpeechUtility
import com.igexin.sdk.PushManager
import com.lxj.xpopup.XPopup
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.taobao.sophix.SophixManager
import com.tencent.bugly.Bugly
import com.obtevel.hellodaemon.DaemonEnv
import com.ycbjie.webviewlib.utils.X5LogUtils
import com.ycbjie.webviewlib.utils.X5WebUtils
import com.evnovo.highwayplatform.R
import com.evnovo.highwayplatform.activies.ErrorActivity
import com.evnovo.highwayplatform.activies.LaunchActivity
import com.evnovo.highwayplatform.common.utils.Logger
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil
import com.evnovo.highwayplatform.factory.Account
import com.evnovo.highwayplatform.factory.Factory
import com.evnovo.highwayplatform.service.gps.WorkService

import io.dcloud.common.util.RuningAcitvityUtil

import me.jessyan.autosize.AutoSizeConfig

import net.qiujuer.genius.ui.compat.UiCompat

import org.litepal.LitePal

/**
 * App初始化进程启动类
 */
class CommonStartup : AndroidStartup<String>() {

    /**
     * Result of the last reported dependency; null until one reports or when its result is not a
     * String.
     */
    private var mResult: String? = null
    override fun create(context: Context): String {
        Logger.show("okgo", "App初始化进程执行了1次 " + RuningAcitvityUtil.getAppName(context))
        Account.load(context)
        LitePal.initialize(context)
        //x5浏览器初始化
        X5WebUtils.init(context)
        X5LogUtils.setIsLog(false)
        //SharedPreferences 初始化
        SharedPreferencesUtil.init(context, Factory.app().packageName + "_preference", Context.MODE_MULTI_PROCESS)
        //Dialog 初始化
        LoadDialog.getInstance().init(context)
        ToastUtil.init(context)

//        保活启动
        DaemonEnv.initialize(context, WorkService::class.java, 360000)
//        个推初始化
        PushManager.getInstance().initialize(context)
        //bugly初始化
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false)
        // Makes AutoSize ignore the system font scale, so text size does not follow the user's
        // font setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        XPopup.setPrimaryColor(UiCompat.getColor(context.resources, R.color.colorPrimary))
        SpeechUtility.createUtility(context, "appid=" + "YOUR_IFLYTEK_APP_ID")
        //  sophix热修复
        SophixManager.getInstance().queryAndLoadNewPatch()

        //崩溃退出重启
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(false)
                .showRestartButton(false)
                .logErrorOnRestart(false)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(LaunchActivity::class.java)
                 .errorActivity(ErrorActivity::class.java)
                .apply()

        // The class name, "CommonStartup", is the result passed to any startup that depends on
        // this one.
        return javaClass.simpleName
    }

    /**
     * Together with waitOnMainThread below, this makes create run synchronously during app start.
     */
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    /**
     * Main Thread is blocked until execute completed, otherwise continue
     * (Direct Blocked）
     * @return Boolean
     */
    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun dependenciesByName(): MutableList<String> {
        // Listing FactoryStartup by class name makes the framework finish its Factory.setup()
        // before create here reads Factory.app().
        return mutableListOf(FactoryStartup::class.java.name)
    }

    override fun onDependenciesCompleted(startup: Startup<*>, result: Any?) {
        // The safe cast stores null instead of throwing if a dependency's result is not a String.
        mResult = result as? String
        Logger.show("okgo", "CommonStartup onInitFinished")
    }
}
