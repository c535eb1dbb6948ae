/*
 * Wraps PictureSelector so the user can pick or capture media and get back one local file path
 * through OnPathCallbackListener. Gallery flows go through getPictureSelectorType, which sets up
 * Glide image loading, file compression and the camera intercept listener. getSelectorType opens
 * the camera directly instead. Each result callback reads only the first returned item and picks
 * its path by compression state and SDK level. startActivityPreview rewrites each item's URL head
 * in place before opening the preview screen.
 */
package com.evnovo.highwayplatform.common.utils

import android.content.Context
import android.os.Build
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evnovo.highwayplatform.common.utils.image.GlideEngine
import com.evnovo.highwayplatform.common.utils.image.ImageFileCompressEngine
import com.evnovo.highwayplatform.common.utils.image.MeOnCameraInterceptListener

object PictureSelectorUtils {

    interface OnPathCallbackListener {
        fun onResult(path: String)
    }

    /**
     * 选择图片或拍照
     */
    fun getSelectPic(
        context: Context?,
        listener: OnPathCallbackListener?,
        isDisplayCamera: Boolean = true
    ) {
        // Forwards with maxSelectVideoNum left at its default of 1.
        getPictureSelectorType(context, SelectMimeType.ofImage(), listener, isDisplayCamera = isDisplayCamera)
    }

    /**
     * 选择视频或拍照
     */
    fun getSelectVideo(context: Context?, listener: OnPathCallbackListener?) {
        // The positional 3 fills maxSelectVideoNum, so up to three videos can be chosen, yet only
        // the first is reported.
        getPictureSelectorType(
            context,
            SelectMimeType.ofVideo(),
            listener,
            3
        )
    }

    /**
     * 直接打开相机
     **/
    fun getSelectorType(context: Context?, type: Int, listener: OnPathCallbackListener?, time: Int) {
        // Unlike the gallery flow, this sets no image or compress engine, and the intercept
        // listener gets the caller's time instead of the fixed 60.
        PictureSelector.create(context).openCamera(type).setCameraInterceptListener(
            MeOnCameraInterceptListener(
                time
            )
        )
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val localMedia = result[0]
                    val path =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) localMedia.realPath else localMedia.path
                    listener?.onResult(path)
                }

                override fun onCancel() {}
            })
    }

    fun getPictureSelectorType(
        context: Context?,
        type: Int,
        listener: OnPathCallbackListener?,
        maxSelectVideoNum: Int = 1,
        isDisplayCamera: Boolean = true,
    ) {
        PictureSelector.create(context).openGallery(type)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine.createEngine())
            .setCameraInterceptListener(MeOnCameraInterceptListener(60))
            .setSelectionMode(1)
            .isDisplayCamera(isDisplayCamera)
            .setMaxVideoSelectNum(maxSelectVideoNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val localMedia = result[0]
                    val path =
                        if (localMedia.isCompressed) localMedia.compressPath
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) localMedia.realPath else localMedia.path
                    listener?.onResult(path)
                }

                // Cancelling leaves the listener uncalled.
                override fun onCancel() {

                }
            })
    }

    fun startActivityPreview(context: Context?, position: Int, list: List<LocalMedia>) {
        val mediaList = ArrayList<LocalMedia?>(list.size)
        for (i in list.indices) {
            val media = list[i]
            // This changes the caller's LocalMedia objects, so the rewritten URL head stays in the
            // passed list.
            media.path = StringUtils.replaceUrlHead(
                media.path,
                "http://203.0.113.10:9017/",
                "http://203.0.113.20:9017/"
            )
            mediaList.add(media)
        }
        PictureSelector.create(context).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(position, false, mediaList)
    }

}
