/*
 * Requests a Baidu OCR access token with an API key and secret key, as a startup task run on the
 * main thread that the main thread does not wait for. The request is asynchronous: create returns
 * its class name at once and the outcome arrives later in the listener.
 */
package com.evnovo.highwayplatform.logic.startup

import android.content.Context

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.rousetime.android_startup.AndroidStartup
import com.evnovo.highwayplatform.common.utils.Logger

/**
 * 百度OCR初始化
 */

class OCRInitStartup : AndroidStartup<String>(){
    override fun create(context: Context): String {
        initAccessTokenWithAkSk(context)

        return javaClass.simpleName
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    // 用明文ak，sk初始化
    private fun initAccessTokenWithAkSk(context: Context) {
        OCR.getInstance(context).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                result.accessToken
            }

            // A failure is only printed and logged; nothing here retries the request.
            override fun onError(error: OCRError) {
                error.printStackTrace()
                Logger.show("okgo,AK，SK方式获取token失败", error.message)
            }
        }, context, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY")
    }
}
