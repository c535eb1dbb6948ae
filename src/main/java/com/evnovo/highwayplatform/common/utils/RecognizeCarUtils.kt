/*
 * Recognizes a licence plate from the file at FileUtil.getSaveFile(context) through
 * RecognizeService and passes the plate text to the listener. The JSON reply is parsed with Gson
 * into BaiDuCarNumber. A blank plate or a service error ends in a toast instead of a callback.
 */
package com.evnovo.highwayplatform.common.utils

import android.content.Context
import com.evnovo.dc.utils.FileUtil
import com.evnovo.highwayplatform.App
import com.evnovo.highwayplatform.factory.Factory
import com.evnovo.highwayplatform.factory.RecognizeService
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber

object RecognizeCarUtils {

    interface OnPathCallbackListener {
        fun onResult(carNo: String)
    }

    fun getCarNo(context: Context?, listener: OnPathCallbackListener?) {
        RecognizeService.recLicensePlate(
            context,
            FileUtil.getSaveFile(context).absolutePath,
            object : RecognizeService.ServiceListener{

                override fun onResult(result: String) {
                    Logger.show("okgo","获取到request:$result")
                    val carNumber = Factory.getGson().fromJson(
                        result,
                        BaiDuCarNumber::class.java
                    )
                    val number = carNumber?.words_result?.number

                    if (StringUtils.isNotBlank(number)){
                        // The !! relies on isNotBlank having already rejected null.
                        listener?.onResult(number!!)
                    }else{
                        // error_msg is only logged; the user sees a fixed toast.
                        val error_msg = carNumber?.error_msg ?: ""
                        App.showToast("识别出错,未识别成功")
                        Logger.show("okgo", error_msg)
                    }
                }

                override fun onError(result: String) {
                    // Errors show the raw message and never reach the listener.
                    App.showToast(result)
                  }
            }
        )
    }
}
