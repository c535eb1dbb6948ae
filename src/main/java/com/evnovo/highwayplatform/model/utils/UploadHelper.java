/*
 * Uploads local pictures and file paths in one synchronous multipart POST and returns the server's
 * data string. Both uploadImage overloads skip the request and return NO_PATH when there is
 * nothing to send; upload builds the form, executes it on the calling thread and parses the JSON
 * reply into RspModel<String>.
 */
package com.evnovo.highwayplatform.model.utils;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 上传工具类
 */
public class UploadHelper {
    private static final String TAG = "UploadHelper";
    /**
     * Marker meaning no upload was attempted, distinct from null, which upload returns when the
     * request or the server reply fails.
     */
    public static final String NO_PATH = "NO_PATH";
    /**
     * 以同步的方式上传图片
     */
    public static String uploadImage(List<LocalMedia> photoList) {
        if (photoList.size() > 0) {
            return upload(photoList, null);
        }
        return NO_PATH;

    }

    public static String uploadImage(List<LocalMedia> photoList, List<String> fileList) {
        if (photoList.size() > 0 || fileList.size() > 0) {
            return upload(photoList, fileList);
        }
        return NO_PATH;

    }

    private static String upload(List<LocalMedia> photoList, List<String> fileList) {
        Logger.show("上传的文件数量", "" + photoList.size());
        // 使用Http的client post的请求方式
        try {
            // All form parts are added to this one request, so every file travels in a single
            // call.
            PostRequest postRequest = OkGo.post("http://203.0.113.10:10090/file/upload");
            // 文件
            if (photoList != null && photoList.size() > 0) {
                for (int i = 0; i < photoList.size(); i++) {
                    Logger.show("上传的文件地址", "" + photoList.get(i).getCompressPath());
                    File file = new File(photoList.get(i).getCompressPath());
                    // Keys are numbered per list, file0, file1 and so on for compressed photos and
                    // image0, image1 and so on for paths, so no two entries share a key.
                    postRequest.params("file" + i, file);
                }
            }
            // 图片
            if (fileList != null && fileList.size() > 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    File file = new File(fileList.get(i));
                    postRequest.params("image" + i, file);
                }
            }
            // execute() blocks the calling thread until the response arrives.
            okhttp3.Response response = postRequest.execute();
            String data = response.body().string();
            Logger.show("上传的文件返回", data);
            // 转换泛型为RspModel<String>
            Type jsonType = new TypeToken<RspModel<String>>() {
            }.getType();
            // 转换为RspModel<>对象
            RspModel<String> rspModel = Factory.getGson().fromJson(data, jsonType);
            if (rspModel.success()) {
                // 从rspModel中获取回送的数据实体
                return rspModel.getData();
            } else {
                // A non-success reply shows a toast and returns null; an exception only prints its
                // stack trace and also ends in null.
                App.showToast("图片上传失败");
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
